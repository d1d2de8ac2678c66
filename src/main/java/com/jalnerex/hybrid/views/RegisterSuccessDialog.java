/*
 * Shows the registered user's name and avatar from a DialogPojo. Either button closes the dialog,
 * and the invite button then also opens the share page.
 */
package com.jalnerex.hybrid.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.common.data.pojo.DialogPojo;
import com.jalnerex.common.data.pojo.SharePojo;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.views.dialog.BaseDialog;
import com.jalnerex.hybrid.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class RegisterSuccessDialog extends BaseDialog {

    private TextView tvName;
    private ImageView ivHead;

    private DialogPojo mResult;

    @Override
    protected int getLayoutId() {
        return R.layout.hybrid_register_success_dialog;
    }

    public RegisterSuccessDialog(BaseActivity context, DialogPojo pojo) {
        super(context);
        setWidthHeight(true);
        mResult = pojo;
        tvName = findViewById(R.id.tvName);
        ivHead = findViewById(R.id.ivHead);
        findViewById(R.id.ivClose).setOnClickListener(this);
        findViewById(R.id.tvInviteFriend).setOnClickListener(this);

        tvName.setText(pojo.getUser_name());
        // Loads the avatar address from the pojo into ivHead through GlideHelper.
        GlideHelper.load(mContext, mResult.getUser_avatar(), ivHead);
    }


    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        // Dismisses before navigating, so the share page opens with the dialog already gone; the
        // close button does nothing more.
        dismiss();
        if (v.getId() == R.id.tvInviteFriend) {
            //邀请数据，来源customType
            CommonRouter.navigateToSharePage(mContext, new SharePojo().setCustomType("2"));
        }
    }
}
