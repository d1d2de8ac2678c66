package com.jalnerex.views;

import android.view.View;
import android.widget.TextView;

import com.jalnerex.R;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.common.views.dialog.BaseDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * Shows a sign-in success notice with one accept button. It cannot be cancelled with back or an
 * outside tap, and there is no dimming. Tapping accept calls the listener's onNext and then closes
 * the dialog.
 */
public class SignInSuccessDialog extends BaseDialog {
    private TextView tvAccept = findViewById(R.id.tvAccept);
    private OnClickListener listener;
    public SignInSuccessDialog(BaseActivity context) {
        super(context);
        tvAccept.setOnClickListener(this);
        setDimAmount(0f);
        setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        // Here onNext runs before dismiss, so the callback sees the dialog still showing. Clicks
        // from any other view routed here leave it open.
        if (v.getId() == R.id.tvAccept){
            listener.onNext();
            dismiss();
        }
    }

    public SignInSuccessDialog setOnClickListener(OnClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_sign_in_success_dialog;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return false;
    }

    public static class OnClickListener{
        public void onNext(){

        }
    }
}
