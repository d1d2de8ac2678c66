package com.jalnerex.common.core.refeshload.besselcurve;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.jalnerex.common.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Pull-down header of a SmartRefreshLayout: a Bessel (quadratic Bézier) curve whose bulge grows
 * with how far the header has been pulled into view, over the classic status line (pull, release,
 * refreshing).
 */
public class BesselCurveClassicsHeader extends View {

    private final Paint mCurvePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final float mDensity;

    public BesselCurveClassicsHeader(Context context) {
        this(context, null);
    }

    public BesselCurveClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mCurvePaint.setColor(ContextCompat.getColor(context, R.color.common_color_main_ff5b0f));
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.common_color_999999));
        mTextPaint.setTextSize(13 * getResources().getDisplayMetrics().scaledDensity);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : (int) (60 * mDensity);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The refresh layout moves the header down as it is pulled: redraw for the new depth.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // The header's bottom edge is as far as it has been pulled into the parent.
        float visible = Math.max(0, Math.min(height, getBottom()));
        float base = height - visible;
        mPath.reset();
        mPath.moveTo(0, 0);
        mPath.lineTo(0, base);
        mPath.quadTo(width / 2f, base + visible, width, base);
        mPath.lineTo(width, 0);
        mPath.close();
        canvas.drawPath(mPath, mCurvePaint);
        canvas.drawText(getResources().getString(statusText(visible >= height)),
                width / 2f, height - 12 * mDensity, mTextPaint);
    }

    private int statusText(boolean fullyPulled) {
        if (getParent() instanceof SmartRefreshLayout
                && ((SmartRefreshLayout) getParent()).getState() == RefreshState.Refreshing) {
            return R.string.common_refresh_refreshing;
        }
        return fullyPulled ? R.string.common_refresh_release : R.string.common_refresh_pull;
    }
}
