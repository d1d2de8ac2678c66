/*
 * GIF-capable image view drawn inside rounded corners of a fixed 8 dp radius, using
 * RoundImageView's shared clip helper.
 */
package com.jalnerex.common.views.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import pl.droidsonroids.gif.GifImageView;

/**
 * GIF-capable ImageView with rounded corners.
 */
public class GifRoundImageView extends GifImageView {

    private final Path mClipPath = new Path();
    /**
     * 8 dp in pixels, e.g. 24 px at density 3.
     */
    private final float mRadius = 8 * getResources().getDisplayMetrics().density;

    public GifRoundImageView(Context context) {
        super(context);
    }

    public GifRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The clip is set before the GIF draws and restored afterwards.
        int save = RoundImageView.clipRound(this, canvas, mClipPath, mRadius);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
