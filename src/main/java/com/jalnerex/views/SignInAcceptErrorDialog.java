/*
 * Shows a sign-in error notice with one OK button. It cannot be cancelled with back or an outside
 * tap, and the window behind is not dimmed. Tapping OK closes it and calls the listener's
 * onGiveUp, so setOnClickListener has to be called before the user can tap.
 */
package com.jalnerex.views;

import android.view.View;
import android.widget.TextView;

import com.jalnerex.R;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.common.views.dialog.BaseDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class SignInAcceptErrorDialog extends BaseDialog {
    private OnClickListener listener;
    /**
     * Field initializers run right after the super constructor returns, so this lookup sees
     * whatever content BaseDialog has set up by then.
     */
    private TextView tvOk = findViewById(R.id.tvOk);
    public SignInAcceptErrorDialog(BaseActivity context) {
        super(context);
        tvOk.setOnClickListener(this);

        setCancelable(false);
        setDimAmount(0f);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        dismiss();
        if (v.getId() == R.id.tvOk){
            listener.onGiveUp();
        }
    }

    public SignInAcceptErrorDialog setOnClickListener(OnClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_sign_in_error_dialog;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return false;
    }

    /**
     * A plain class with an empty default body, so callers override only the callback they need.
     */
    public static class OnClickListener{
        public void onGiveUp(){

        }
    }

}
