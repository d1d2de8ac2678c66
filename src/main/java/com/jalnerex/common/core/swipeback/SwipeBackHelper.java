package com.jalnerex.common.core.swipeback;

import android.app.Activity;
import android.view.MotionEvent;

/**
 * Closes an activity when a touch that starts at the left edge is dragged to the right past a
 * third of the window width, more sideways than up or down.
 */
class SwipeBackHelper {

    private static final int EDGE_DP = 24;

    private final Activity mActivity;
    private boolean mTracking;
    private float mDownX;
    private float mDownY;

    SwipeBackHelper(Activity activity) {
        mActivity = activity;
    }

    /**
     * @return true when the swipe closed the activity and the event is used up
     */
    boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float edge = EDGE_DP * mActivity.getResources().getDisplayMetrics().density;
                mTracking = event.getX() <= edge;
                mDownX = event.getX();
                mDownY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (!mTracking) break;
                mTracking = false;
                float dx = event.getX() - mDownX;
                float dy = Math.abs(event.getY() - mDownY);
                int width = mActivity.getWindow().getDecorView().getWidth();
                if (dx > width / 3f && dx > dy) {
                    mActivity.onBackPressed();
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                mTracking = false;
                break;
            default:
                break;
        }
        return false;
    }
}
