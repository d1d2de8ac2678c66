/*
 * Draws a horizontally centered row of dots. initData sets the dot count and highlighted index,
 * setCurrentPage moves only the highlight, and both call invalidate so that onDraw repaints.
 */
package com.jalnerex.pageviewer.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots, one per page, the current page's dot filled white and the others grey.
 */
public class CircleIndicator extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private int mCount;
    private int mCurrent;

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Three density-independent pixels converted to pixels; at density 2 the radius is 6 px.
        mRadius = 3 * getResources().getDisplayMetrics().density;
    }

    public void initData(int count, int current) {
        mCount = count;
        mCurrent = current;
        invalidate();
    }

    public void setCurrentPage(int current) {
        mCurrent = current;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = mRadius * 4;
        // Center of the first dot, chosen so the row is centered. At radius 6 the gap is 24, so a
        // width of 300 with a count of 3 gives x = (300 - 48) / 2 = 126 and dots at 126, 150 and
        // 174. A count of 0 draws nothing, and a current index outside 0 to count-1 leaves every
        // dot grey.
        float x = (getWidth() - gap * (mCount - 1)) / 2f;
        for (int i = 0; i < mCount; i++) {
            mPaint.setColor(i == mCurrent ? Color.WHITE : Color.GRAY);
            canvas.drawCircle(x + i * gap, getHeight() / 2f, mRadius, mPaint);
        }
    }
}
