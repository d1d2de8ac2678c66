/*
 * Prompt offering coins for logging in, with a give-up button and a login-accept button. It keeps
 * BaseDialog's default gravity and size, and neither the back key nor an outside tap closes it.
 * Each tap dismisses the dialog first, then calls onGiveUp or onAccept on the listener from
 * setOnClickListener. That listener has to be set before the dialog is shown.
 */
package com.jalnerex.views;

import android.view.View;
import android.widget.TextView;

import com.jalnerex.R;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.common.views.dialog.BaseDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 登陆得金币提示
 */

public class GiveUpGoldDialog extends BaseDialog {

    private TextView tvGiveUp, tvLoginAccept;

    public GiveUpGoldDialog(BaseActivity context) {
        super(context);
        tvGiveUp = (TextView) findViewById(R.id.tvGiveUp);
        tvLoginAccept = (TextView) findViewById(R.id.tvLoginAccept);
        tvGiveUp.setOnClickListener(this);
        tvLoginAccept.setOnClickListener(this);
        setDimAmount(0f);
        setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        // Dismissing first means the callback runs with this dialog already closed.
        dismiss();
        if (v.getId() == R.id.tvGiveUp) {
            listener.onGiveUp();
        } else if (v.getId() == R.id.tvLoginAccept) {
            listener.onAccept();
        }
    }

    public GiveUpGoldDialog setOnClickListener(OnClickListener listener) {
        this.listener = listener;
        return this;
    }

    public static class OnClickListener {
        public void onGiveUp() {
        }

        public void onAccept() {
        }
    }

    private OnClickListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.main_give_up_gold_dialog;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return false;
    }
}
