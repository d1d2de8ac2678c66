/*
 * Shows a current-gold screen with a remote background image and two buttons. It overrides
 * BaseDialog hooks to return match-parent size, top gravity and no outside-tap cancel, and also
 * turns off dimming and back-button cancel. OK closes it and calls onNext, while the jump button
 * closes it and calls onGiveUp.
 */
package com.jalnerex.views;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.R;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.common.views.dialog.BaseDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class SignInCurrentGoldDialog extends BaseDialog {
    private TextView tvJump = findViewById(R.id.tvJump);
    private ImageView imageBg = findViewById(R.id.imageBg);
    private TextView tvOk = findViewById(R.id.tvOk);
    private OnClickListener listener;
    public SignInCurrentGoldDialog(BaseActivity context) {
        super(context);
        tvOk.setOnClickListener(this);
        tvJump.setOnClickListener(this);
        // The remote image and R.mipmap.main_current_gold_bg are both handed to GlideHelper for
        // imageBg, so the mipmap is the local image supplied with the remote one.
        GlideHelper.load(mContext,"https://static.shop.example/current_gold.png",imageBg,R.mipmap.main_current_gold_bg);
        setDimAmount(0f);
        setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        // Dismissal comes before the callback, so the dialog is already closing when onNext or
        // onGiveUp runs.
        dismiss();
        if (v.getId() == R.id.tvOk){
            listener.onNext();
        }else if (v.getId() == R.id.tvJump){
            listener.onGiveUp();
        }
    }

    public SignInCurrentGoldDialog setOnClickListener(OnClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_sign_in_current_gold_dialog;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    protected boolean isMatchParent() {
        return true;
    }

    @Override
    protected int getGravity() {
        return Gravity.TOP;
    }

    /**
     * Empty defaults, so callers override only the callbacks they need.
     */
    public static class OnClickListener{
        public void onNext(){

        }
        public void onGiveUp(){

        }
    }

}
