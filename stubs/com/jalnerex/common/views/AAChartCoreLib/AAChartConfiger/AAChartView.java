// Stand-in for the chart library copied into this package, which renders through a web view:
// a plain line chart of the first series drawn on a canvas, reporting the point under a touch.
package com.jalnerex.common.views.AAChartCoreLib.AAChartConfiger;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class AAChartView extends View {

    public interface AAChartViewCallBack {
        void chartViewDidFinishLoad(AAChartView aaChartView);

        void chartViewMoveOverEventMessage(AAChartView aaChartView, AAMoveOverEventMessageModel messageModel);
    }

    public AAChartViewCallBack callBack;

    private AAChartModel mModel;
    private double[] mValues = new double[0];
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridPaint = new Paint();
    private final Path mPath = new Path();
    private final float mPadding;

    public AAChartView(Context context) {
        this(context, null);
    }

    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPadding = 12 * getResources().getDisplayMetrics().density;
        mLinePaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setColor(Color.LTGRAY);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    /**
     * Calls chartViewDidFinishLoad before returning, on the caller's thread, where the library
     * calls it once its web page has loaded. Chart type, title, tooltip, legend, axis title, tick
     * interval, grid width and marker radius are ignored, so the result is always a plain line of
     * the first series.
     */
    public void aa_drawChartWithChartModel(AAChartModel model) {
        mModel = model;
        Object[] data = new Object[0];
        if (model.series != null && model.series.length > 0 && model.series[0] instanceof AASeriesElement) {
            AASeriesElement series = (AASeriesElement) model.series[0];
            data = series.data != null ? series.data : data;
            mLinePaint.setColor(series.color != null ? Color.parseColor(series.color) : Color.RED);
            float density = getResources().getDisplayMetrics().density;
            mLinePaint.setStrokeWidth((series.lineWidth != null ? series.lineWidth : 1f) * density);
        }
        mValues = new double[data.length];
        for (int i = 0; i < data.length; i++) {
            mValues[i] = data[i] instanceof Number ? ((Number) data[i]).doubleValue() : 0;
        }
        invalidate();
        if (callBack != null) {
            callBack.chartViewDidFinishLoad(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mValues.length == 0) {
            return;
        }
        double min = mValues[0], max = mValues[0];
        for (double v : mValues) {
            min = Math.min(min, v);
            max = Math.max(max, v);
        }
        float top = mPadding, bottom = getHeight() - mPadding;
        for (int i = 0; i < 4; i++) {
            float y = top + i * (bottom - top) / 3;
            canvas.drawLine(mPadding, y, getWidth() - mPadding, y, mGridPaint);
        }
        mPath.reset();
        for (int i = 0; i < mValues.length; i++) {
            float x = xOf(i);
            float y = (float) (max == min ? (top + bottom) / 2 : bottom - (mValues[i] - min) / (max - min) * (bottom - top));
            if (i == 0) {
                mPath.moveTo(x, y);
            } else {
                mPath.lineTo(x, y);
            }
        }
        canvas.drawPath(mPath, mLinePaint);
    }

    private float xOf(int index) {
        return mValues.length == 1 ? getWidth() / 2f
                : mPadding + index * (getWidth() - 2 * mPadding) / (mValues.length - 1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mModel == null || mValues.length == 0 || !Boolean.TRUE.equals(mModel.touchEventEnabled)) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            requestFocus();
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN || event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float step = mValues.length == 1 ? 1 : (getWidth() - 2 * mPadding) / (mValues.length - 1);
            int index = Math.round((event.getX() - mPadding) / step);
            index = Math.max(0, Math.min(mValues.length - 1, index));
            AAMoveOverEventMessageModel message = new AAMoveOverEventMessageModel();
            message.index = index;
            message.x = (double) index;
            message.y = mValues[index];
            message.category = mModel.categories != null && index < mModel.categories.length ? mModel.categories[index] : null;
            message.name = message.category;
            if (callBack != null) {
                callBack.chartViewMoveOverEventMessage(this, message);
            }
        }
        return true;
    }
}
