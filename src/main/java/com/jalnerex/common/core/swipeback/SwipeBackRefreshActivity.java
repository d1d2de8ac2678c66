package com.jalnerex.common.core.swipeback;

import android.view.MotionEvent;

import com.jalnerex.common.core.refeshload.ReFreshLoadActivity;
import com.jalnerex.common.core.refeshload.ReFreshLoadViewModel;

/**
 * A {@link ReFreshLoadActivity} that a swipe from the left edge closes, like the back key.
 */
public abstract class SwipeBackRefreshActivity<T extends ReFreshLoadViewModel> extends ReFreshLoadActivity<T> {

    private SwipeBackHelper mSwipeBackHelper;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mSwipeBackHelper == null) {
            mSwipeBackHelper = new SwipeBackHelper(this);
        }
        return mSwipeBackHelper.onTouchEvent(ev) || super.dispatchTouchEvent(ev);
    }
}
