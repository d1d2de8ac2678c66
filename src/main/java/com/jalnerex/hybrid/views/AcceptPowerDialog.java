/*
 * Shows the invite-reward dialog: the constructor fills the inflated layout from an InvitePojo,
 * and a tap on the accept button dismisses it. Type 1 marks a successful friend invite and reveals
 * the invited user's name; any other type shows the new-user reward tip instead.
 */
package com.jalnerex.hybrid.views;

import android.view.View;
import android.widget.TextView;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.common.views.dialog.BaseDialog;
import com.jalnerex.hybrid.R;
import com.jalnerex.hybrid.data.pojo.InvitePojo;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 领取邀请奖励
 */
public class AcceptPowerDialog extends BaseDialog {
    @Override
    protected int getLayoutId() {
        return R.layout.hybrid_take_power_dialog;
    }

    public AcceptPowerDialog(BaseActivity context, InvitePojo dialogPojo) {
        super(context);

        TextView tvName = rootView.findViewById(R.id.tvName);
        TextView tvReward = rootView.findViewById(R.id.tvReward);
        TextView tvAccept = rootView.findViewById(R.id.tvAccept);
        TextView tvRewardTip = rootView.findViewById(R.id.tvRewardTip);
        tvAccept.setOnClickListener(this);
        // Power is shown with the unit appended, e.g. a current power of 50 reads "50能量".
        tvReward.setText(dialogPojo.getCurrentPower() + "能量");
        // Only type 1 makes tvName visible; for other types it keeps whatever visibility the
        // layout gives it.
        if(dialogPojo.getType()==1){
            tvName.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvName, View.VISIBLE);
            tvName.setText("成功邀请好友："+dialogPojo.getUserName());
            tvRewardTip.setText(R.string.hybrid_reward_tip);
        }else{
            tvRewardTip.setText(R.string.hybrid_new_reward);
        }
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        dismiss();
    }
}
