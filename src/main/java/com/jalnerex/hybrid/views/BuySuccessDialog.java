/*
 * Purchase-success dialog that shows the buyer's name and avatar from a DialogPojo; tapping the
 * invite-friend button only dismisses it, with no other action in this class.
 */
package com.jalnerex.hybrid.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.common.data.pojo.DialogPojo;
import com.jalnerex.common.views.dialog.BaseDialog;
import com.jalnerex.hybrid.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 购买成功弹窗
 */
public class BuySuccessDialog extends BaseDialog {

    private DialogPojo mResult;
    private ImageView ivHead;
    private TextView tvName;

    @Override
    protected int getLayoutId() {
        return R.layout.hybrid_buy_success_dialog;
    }

    public BuySuccessDialog(BaseActivity context, DialogPojo dialogPojo) {
        super(context);
        this.mResult = dialogPojo;
        ivHead = findViewById(R.id.ivHead);
        tvName = findViewById(R.id.tvName);
        TextView tvInviteFriend=findViewById(R.id.tvInviteFriend);

        tvInviteFriend.setOnClickListener(this);
        tvName.setText(dialogPojo.getUser_name());
        // The avatar loads through GlideHelper using mContext from BaseDialog, since this class
        // declares no context field of its own.
        GlideHelper.load(mContext, mResult.getUser_avatar(), ivHead);
    }

    @Override
    public void onClick(View v) {
        // The click is reported to VdsAgent before the base handler runs and the dialog closes.
        VdsAgent.onClick(this, v);
        super.onClick(v);
        dismiss();
    }
}
