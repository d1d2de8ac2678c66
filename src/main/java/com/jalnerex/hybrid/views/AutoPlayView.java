/*
 * Image view that, while playing, draws its drawable twice, stacked vertically. Both copies shift
 * down by a fraction of the view height that runs from 0 to 1 every 3 seconds and then restarts,
 * so the picture seems to scroll downward with no gap. startPlay builds a fresh animator whose
 * updates store the fraction and redraw. After stopPlay the next draw is a normal one.
 */
package com.jalnerex.hybrid.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

/**
 * 赛场背景：图片自上而下循环滚动，startPlay开始，stopPlay停止
 */
public class AutoPlayView extends AppCompatImageView {

    private ValueAnimator mAnimator;
    private float mOffset;//0..1，滚动进度

    public AutoPlayView(Context context) {
        super(context);
    }

    public AutoPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startPlay() {
        // Cancels any earlier animator first, so repeated calls never leave two animators writing
        // mOffset.
        stopPlay();
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(3000);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mOffset = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    public void stopPlay() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        // Without a drawable or an animator, the view draws like a normal ImageView.
        if (drawable == null || mAnimator == null) {
            super.onDraw(canvas);
            return;
        }
        // 画两份图片，首尾相接，随进度下移
        int height = getHeight();
        // The bounds stretch the drawable to the full view size, ignoring the scale type.
        drawable.setBounds(0, 0, getWidth(), height);
        canvas.save();
        // Example: with height 800 and offset 0.25, the first copy spans y 200 to 1000, and the
        // second, moved up by 800, spans -600 to 200, so the two meet at y 200.
        canvas.translate(0, mOffset * height);
        drawable.draw(canvas);
        canvas.translate(0, -height);
        drawable.draw(canvas);
        canvas.restore();
    }
}
