package com.jalnerex.common.core.swipeback;

import android.view.MotionEvent;

import com.jalnerex.common.core.status.StatusActivity;
import com.jalnerex.common.core.status.StatusViewModel;

/**
 * A {@link StatusActivity} that a swipe from the left edge closes, like the back key.
 */
public abstract class SwipeBackStatusActivity<T extends StatusViewModel> extends StatusActivity<T> {

    private SwipeBackHelper mSwipeBackHelper;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mSwipeBackHelper == null) {
            mSwipeBackHelper = new SwipeBackHelper(this);
        }
        return mSwipeBackHelper.onTouchEvent(ev) || super.dispatchTouchEvent(ev);
    }
}
