/*
 * LinearLayout that claims every touch event, so neither its children nor its own touch handling
 * ever react to touches.
 */
package com.jalnerex.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class InterceptLinearLayout extends LinearLayout {

    private final static String TAG = "MyLinearLayout=============";

    public InterceptLinearLayout(Context context) {
        super(context);
    }

    public InterceptLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true without calling super skips dispatch to the children and to this view's
        // own onTouchEvent.
        return true;
    }
}
