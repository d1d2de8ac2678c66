package com.jalnerex.common.views.popupwindow;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.common.R;

/**
 * Base of the app's popup windows: inflates getLayoutId() into {@link #view}, closes on a touch
 * outside, and can dim the activity behind it while shown.
 */
public abstract class BasePopupWindow extends PopupWindow implements View.OnClickListener {

    public enum AnimStyle {
        BOTTOM
    }

    public enum LayoutStyle {
        WRAP_HEIGHT
    }

    protected View view;
    protected BaseActivity mContext;
    /** Alpha of the activity window while the popup shows; 1 leaves it undimmed. */
    private float mShadowLevel = 1f;

    public BasePopupWindow(BaseActivity context) {
        super(context);
        mContext = context;
        view = LayoutInflater.from(context).inflate(getLayoutId(), null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        setOnDismissListener(() -> setActivityAlpha(1f));
    }

    protected abstract int getLayoutId();

    public void setAnimationStyles(AnimStyle style) {
        if (style == AnimStyle.BOTTOM) {
            setAnimationStyle(R.style.common_anim_popup_bottom);
        }
    }

    public void setWidthHeight(LayoutStyle style) {
        if (style == LayoutStyle.WRAP_HEIGHT) {
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * @param level alpha of the activity behind the popup while it shows, from 0 (black) to 1
     */
    public void setShadowLevel(float level) {
        mShadowLevel = level;
    }

    /**
     * Shows the popup along the bottom of the window that holds the given view.
     */
    public void showAtBottom(View parent) {
        setActivityAlpha(mShadowLevel);
        showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Shows the popup just above the anchor, right-aligned with it.
     */
    public void showAsUp(View anchor) {
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int x = location[0] + anchor.getWidth() - view.getMeasuredWidth();
        int y = location[1] - view.getMeasuredHeight();
        setActivityAlpha(mShadowLevel);
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    private void setActivityAlpha(float alpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = alpha;
        mContext.getWindow().setAttributes(lp);
    }
}
