/*
 * A RecyclerView that measures itself against an effectively unlimited height. Its height then
 * follows its content, so a surrounding ScrollView does the scrolling.
 */
package com.jalnerex.common.views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 类说明: 用于处理ScrollView内部滑动冲突
 */
public class NestingRecyclerView extends RecyclerView {
    public NestingRecyclerView(Context context) {
        super(context);
    }

    public NestingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestingRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The shift keeps the size within the 30 bits a MeasureSpec allows for size. AT_MOST with
        // this bound lets the layout manager's content height set the final height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
