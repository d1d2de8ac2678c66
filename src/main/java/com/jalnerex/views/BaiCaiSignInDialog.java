/*
 * Top-anchored, full-width prompt with an OK button and a skip label, and no image load. The
 * constructor binds both labels, routes their clicks to onClick, and turns off dimming and
 * back-key cancel. A tap dismisses the dialog, then calls onNext for tvOk or onGiveUp for tvJump
 * on the listener from setOnClickListener. That listener is read at tap time, so it must be set
 * before showing.
 */
package com.jalnerex.views;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.jalnerex.R;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.common.views.dialog.BaseDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class BaiCaiSignInDialog extends BaseDialog{

    private TextView tvJump,tvOk;

    public BaiCaiSignInDialog(BaseActivity context) {
        super(context);
        tvJump = (TextView) findViewById(R.id.tvJump);
        tvOk = (TextView) findViewById(R.id.tvOk);
        tvOk.setOnClickListener(this);
        tvJump.setOnClickListener(this);
        setDimAmount(0f);
        setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        // Dismissing before the callback means the listener runs with this dialog already closed.
        dismiss();
        if (v.getId() == R.id.tvOk) {
            listener.onNext();
        } else if (v.getId() == R.id.tvJump) {
            listener.onGiveUp();
        }
    }

    public BaiCaiSignInDialog setOnClickListener(OnClickListener listener) {
        this.listener = listener;
        return this;
    }

    public static class OnClickListener {
        public void onNext() {
        }

        public void onGiveUp() {
        }
    }

    private OnClickListener listener;

    @Override
    protected int getGravity() {
        return Gravity.TOP;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_baicai_sign_in_dialog;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    protected boolean isMatchParent() {
        return true;
    }
}
