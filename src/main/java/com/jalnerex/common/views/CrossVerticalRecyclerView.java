/*
 * A RecyclerView that decides during each drag whether its parent may intercept the touch stream.
 * On down it records the start point and blocks the parent. On every move it picks the dominant
 * axis and keeps blocking only while it can still scroll in that direction; up and cancel release
 * the parent again.
 */
package com.jalnerex.common.views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CrossVerticalRecyclerView extends RecyclerView{

    private int startX, startY;

    public CrossVerticalRecyclerView(Context context) {
        super(context);
    }

    public CrossVerticalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CrossVerticalRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // getAction keeps the pointer-index bits, so secondary-pointer events match none of these
        // cases and go straight to super.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) event.getX();
                startY = (int) event.getY();
                getParent().requestDisallowInterceptTouchEvent(true); // 通知父尽量不要干扰
                break;
            case MotionEvent.ACTION_MOVE:
                int endX = (int) event.getX();
                int endY = (int) event.getY();
                int disX = Math.abs(endX - startX);
                int disY = Math.abs(endY - startY);
                // Example: down at (100,200) and a move to (60,210) give disX 40 and disY 10, so
                // the drag counts as horizontal and canScrollHorizontally(40) decides. A tie falls
                // to the vertical check.
                if (disX > disY) { // 认为是左右滑动
                    // 自身还能滑动时不让父类拦截,否则交给父类
                    getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(startX - endX));
                } else { // 认为是上下滑动
                    getParent().requestDisallowInterceptTouchEvent(canScrollVertically(startY - endY));
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }

        return super.dispatchTouchEvent(event);
    }
}
