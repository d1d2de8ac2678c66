/*
 * Base for the app's dialogs: the constructor inflates the subclass layout, sets it as the content
 * and applies the cancel and size options read from overridable hooks. show and dismiss wrap the
 * platform calls with an enter and an exit animation on the root view. The hooks run inside the
 * constructor, so overrides of getLayoutId, isCancelable, isCanceledOnTouchOutside, isMatchParent
 * and getGravity must not depend on subclass fields, which are not yet assigned. animEnable is
 * read at each show and dismiss, so setAnimationEnable affects the next call of either.
 */
package com.jalnerex.common.views.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.common.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 所有Dialog的基类
 */
public abstract class BaseDialog extends Dialog implements View.OnClickListener {

    /**
     * Inflated from getLayoutId with no parent; subclasses look up their child views in it after
     * the base constructor returns.
     */
    public View rootView;
    public BaseActivity mContext;
    private Animation animation = null;
    private boolean animEnable = true;
    private int themeStyle = R.style.common_style_dialog;

    public BaseDialog(BaseActivity context) {
        super(context, R.style.common_style_dialog);
        this.mContext = context;
        rootView = LayoutInflater.from(mContext).inflate(getLayoutId(), null);
        setContentView(rootView);
        setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        setCancelable(isCancelable());
        setWidthHeight(isMatchParent());
    }

    public void setDimAmount(float dimAmount) {
        getWindow().setDimAmount(dimAmount);
    }

    /**
     * 设置宽高
     */
    public void setWidthHeight(boolean isMatchParent) {
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = getGravity();
        if (isMatchParent) {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        } else {
            // Not full size: the width is the screen width minus the common_dp_70 dimension, so a
            // 1080 px screen and a 210 px dimension give 870 px, and the height wraps the content.
            lp.width = UIUtils.getScreenWidth(mContext) - UIUtils.getDimens(R.dimen.common_dp_70);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        dialogWindow.setAttributes(lp);
    }

    /**
     * 设置宽高填充父控件
     */
    public void setMatchWidthHeight() {
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = getGravity();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
    }

    protected int getThemeStyle() {
        return themeStyle;
    }


    /**
     * 获取对话框位置，默认居中，子类可以重写来改变对话框位置
     */
    protected int getGravity() {
        return Gravity.CENTER;
    }

    protected abstract int getLayoutId();

    protected boolean isCanceledOnTouchOutside() {
        return true;
    }

    protected boolean isCancelable() {
        return true;
    }

    protected boolean isMatchParent() {
        return false;
    }

    public void setAnimationEnable(boolean enable) {
        this.animEnable = enable;
    }


    /**
     * 重写父类Dialog的show() 动画显示
     */
    @Override
    public void show() {
        // The platform show only runs when the dialog is not already visible, but the enter
        // animation below runs on every call, so calling show on a visible dialog restarts its
        // animation.
        if (!isShowing()) {
            super.show();
            VdsAgent.showDialog((Dialog) this);
        }
        if (rootView != null && animEnable) {
            animation = AnimationUtils.loadAnimation(mContext, R.anim.common_push_center_in);
            rootView.startAnimation(animation);
        }

    }


    /**
     * 重写父类Dialog的dismiss() 动画关闭
     */
    @Override
    public void dismiss() {
        // Any running enter animation is cleared first so that it doesn't overlap the exit
        // animation.
        if (rootView != null) {
            rootView.clearAnimation();
        }

        if (rootView != null && animEnable) {
            animation = AnimationUtils.loadAnimation(mContext, R.anim.common_push_center_out);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation a) {
                }

                @Override
                public void onAnimationEnd(Animation a) {
                    // The real dismissal waits until the exit animation ends; this check skips the
                    // platform dismiss when the dialog is no longer showing by then.
                    if (isShowing()) {
                        BaseDialog.super.dismiss();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation a) {
                }
            });
            rootView.startAnimation(animation);
            // Returning here keeps the immediate dismiss below from cutting the exit animation
            // short.
            return;
        }
        if (isShowing()) {
            super.dismiss();
        }
    }


    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
    }
}
