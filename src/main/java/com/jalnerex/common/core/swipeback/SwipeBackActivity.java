package com.jalnerex.common.core.swipeback;

import android.view.MotionEvent;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.core.BaseViewModel;

/**
 * A {@link BaseActivity} that a swipe from the left edge closes, like the back key.
 */
public abstract class SwipeBackActivity<T extends BaseViewModel> extends BaseActivity<T> {

    private SwipeBackHelper mSwipeBackHelper;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mSwipeBackHelper == null) {
            mSwipeBackHelper = new SwipeBackHelper(this);
        }
        return mSwipeBackHelper.onTouchEvent(ev) || super.dispatchTouchEvent(ev);
    }
}
