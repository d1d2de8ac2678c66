package com.jalnerex.common.views.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

/**
 * ImageView drawn inside a circle, for head pictures.
 */
public class RoundImageView extends AppCompatImageView {

    private final Path mClipPath = new Path();

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = clipRound(this, canvas, mClipPath, Math.min(getWidth(), getHeight()) / 2f);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }

    /**
     * Clips the canvas to the view's bounds with rounded corners of the given radius; returns the
     * save count to restore.
     */
    static int clipRound(View view, Canvas canvas, Path path, float radius) {
        int save = canvas.save();
        path.reset();
        path.addRoundRect(0, 0, view.getWidth(), view.getHeight(), radius, radius, Path.Direction.CW);
        canvas.clipPath(path);
        return save;
    }
}
