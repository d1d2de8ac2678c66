/*
 * A ViewFlipper that tells a listener which child is displayed after each showNext, including
 * flips made by auto-flipping. showPrevious and setDisplayedChild do not notify the listener.
 */
package com.jalnerex.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

public class MyViewFlipper extends ViewFlipper {
    private OnViewCountListener mOnViewCountListener;

    public MyViewFlipper(Context context) {
        super(context);
    }

    public MyViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void showNext() {
        super.showNext();
        if (mOnViewCountListener != null) {
            // This passes the zero-based index of the current child, not a count. After the last
            // child it wraps back to 0.
            mOnViewCountListener.viewCount(getDisplayedChild());
        }
    }

    public void setOnViewCountListener(OnViewCountListener onViewCountListener) {
        // A null listener simply turns notification off.
        mOnViewCountListener = onViewCountListener;
    }


    //--------------------------------------interface define  start
    public interface OnViewCountListener {
        void viewCount(int count);
    }
    //--------------------------------------interface define  end
}
