/*
 * Shows a full-width welcome overlay at the top of the screen with no dimming, offering "look" and
 * "jump" choices. Each click is handed to the caller's OnClickListener and then closes the dialog.
 */
package com.jalnerex.views;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.jalnerex.R;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.common.views.dialog.BaseDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class WelcomeDialog extends BaseDialog {
    /**
     * These lookups run after super(mActivity) returns, so they find the views only if the layout
     * from getLayoutId() is already in place by then.
     */
    private TextView tvJump = findViewById(R.id.tvJump);
    private TextView tvLook = findViewById(R.id.tvLook);
    private OnClickListener listener;

    public WelcomeDialog(BaseActivity mActivity) {
        super(mActivity);
        tvLook.setOnClickListener(this);
        tvJump.setOnClickListener(this);
        setDimAmount(0.0f);
        // The back key cannot close the dialog, so it ends only through onClick.
        setCancelable(false);
    }

    @Override
    protected boolean isMatchParent() {
        return true;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_welcome_dialog;
    }

    @Override
    protected int getGravity() {
        return Gravity.TOP;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        // A click on the root view counts as "look". Every click, including ids not listed here,
        // ends in dismiss. A listener must be set before the first click, because it is called
        // without a null check.
        if (v.getId() == R.id.tvLook || v.getId() == R.id.root) {
            listener.onLook();
        }else if (v.getId() == R.id.tvJump){
            listener.onGiveUp();
        }
        dismiss();
    }

    public WelcomeDialog setOnClickListener(OnClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * A class with empty methods, so callers override only the callback they need.
     */
    public static class OnClickListener {
        public void onLook() {
        }
        public void onGiveUp() {
        }
    }
}
