/*
 * Shows a sign-in completion prompt whose buttons depend on the login state read once at
 * construction. A logged-in user sees one button with the main_look_look text, while others see
 * the give-up button plus one with the main_login_receive text. Either tap dismisses the dialog
 * and reports to the listener. onAccept receives the captured login state so the caller knows
 * which label was shown.
 */
package com.jalnerex.views;

import android.view.View;
import android.widget.TextView;

import com.jalnerex.R;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.common.util.UserUtil;
import com.jalnerex.common.views.dialog.BaseDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class SignInCompleteDialog extends BaseDialog {
    private TextView tvGiveUp = findViewById(R.id.tvGiveUp);
    private TextView tvLoginAccept = findViewById(R.id.tvLoginAccept);
    /**
     * A snapshot of UserUtil.isLogin taken in initView. It is not refreshed if the login state
     * changes while the dialog is showing.
     */
    private boolean isLogin;
    private OnClickListener listener;
    public SignInCompleteDialog(BaseActivity context) {
        super(context);
        tvGiveUp.setOnClickListener(this);
        tvLoginAccept.setOnClickListener(this);
        initView();
        setDimAmount(0f);
        setCancelable(false);
    }

    private void initView(){
        isLogin = UserUtil.isLogin();
        if (isLogin){
            tvGiveUp.setVisibility(View.GONE);
            // Each visibility change is mirrored to VdsAgent right after it is applied, in both
            // branches.
            VdsAgent.onSetViewVisibility((View) tvGiveUp, View.GONE);
            tvLoginAccept.setText(UIUtils.getString(R.string.main_look_look));
        }else {
            tvGiveUp.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) tvGiveUp, View.VISIBLE);
            tvLoginAccept.setText(UIUtils.getString(R.string.main_login_receive));
        }
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        // The dialog closes before the listener is told, so any dialog the callback opens does not
        // stack on this one.
        dismiss();
        // Give-up can only be tapped when the user was logged out at construction, because the
        // button is GONE otherwise.
        if (v.getId() == R.id.tvGiveUp){
            listener.onGiveUp();
        }else if (v.getId() == R.id.tvLoginAccept){
            listener.onAccept(isLogin);
        }
    }

    public SignInCompleteDialog setOnClickListener(OnClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_sign_in_complete_dialog;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return false;
    }

    /**
     * Both callbacks default to doing nothing, so callers override only what they use.
     */
    public static class OnClickListener{
        public void onGiveUp(){

        }

        public void onAccept(boolean isLogin){

        }
    }
}
