/*
 * Shows an invitation to join a team, filling in the inviter's name, power and avatar from an
 * InvitedTeamPojo, and routes the join tap through MainViewModel. Tapping either wired button
 * closes the dialog first. Only the join button does more: a logged-in user's join request goes to
 * the view model, and otherwise an analytics event is recorded and the login screen opens.
 */
package com.jalnerex.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.R;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.common.util.StrFormatUtil;
import com.jalnerex.common.util.UserUtil;
import com.jalnerex.common.views.dialog.BaseDialog;
import com.jalnerex.data.pojo.InvitedTeamPojo;
import com.jalnerex.viewmodel.MainViewModel;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.HashMap;
import java.util.Map;

public class InvitedTeamDialog extends BaseDialog {
    private InvitedTeamPojo mInvitedTeamBean;
    private MainViewModel mViewModel;

    /**
     * The bean and view model are kept in fields because onClick needs the invite and team ids and
     * the join call after construction. rootView is read only after super(context), which is where
     * the superclass provides it.
     */
    public InvitedTeamDialog(BaseActivity context, InvitedTeamPojo bean, MainViewModel viewModel) {
        super(context);
        mInvitedTeamBean = bean;
        mViewModel =viewModel;
        TextView tvTeamName = rootView.findViewById(R.id.tvTeamName);
        TextView tvTeamPower = rootView.findViewById(R.id.tvTeamPower);
        TextView tvGiveUp = rootView.findViewById(R.id.tvGiveUp);
        TextView tvJoinTeam = rootView.findViewById(R.id.tvJoinTeam);
        ImageView ivTeamHead = rootView.findViewById(R.id.ivTeamHead);
        tvGiveUp.setOnClickListener(this);
        tvJoinTeam.setOnClickListener(this);
        tvTeamName.setText(StrFormatUtil.getFormat(R.string.main_team_name, bean.getUserName()));
        tvTeamPower.setText(StrFormatUtil.getFormat(R.string.main_team_power, bean.getCurrentPower()));
        // The avatar URL and R.mipmap.main_frog are both handed to GlideHelper for ivTeamHead, so
        // the frog drawable is the image supplied alongside the remote avatar.
        GlideHelper.load(mContext, bean.getUserImageUrl(), ivTeamHead, R.mipmap.main_frog);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        dismiss();
        // The join path runs only when UIUtils.isAvailable accepts both ids, otherwise the tap
        // just closes the dialog. Because dismiss runs before this check, the dialog closes
        // whatever the outcome, including for tvGiveUp.
        if (v.getId() == R.id.tvJoinTeam && UIUtils.isAvailable(mInvitedTeamBean.getInviteId(), mInvitedTeamBean.getTeamId())) {
            if (UserUtil.isLogin()){
                // 加入团队
                mViewModel.getJoinShareTeam(mInvitedTeamBean.getInviteId(),mInvitedTeamBean.getTeamId());
            }else {
                // The event is sent before navigation, so the inviter's channel is recorded for
                // this login attempt even if the user backs out of the auth screen.
                trackEventWithKVs();
                CommonRouter.navigateToAuth(mContext, "");
            }

        }
    }

    /**
     * Sends one "Login_11" event whose only key, "Promotion_Channel_11", carries the inviter's
     * channel from the bean.
     */
    private void trackEventWithKVs(){
        Map<String, String> paramsOfValues = new HashMap<>();
        paramsOfValues.put("Promotion_Channel_11", mInvitedTeamBean.getUserChannel());
        GIOUtil.trackEventWithKVs("Login_11", paramsOfValues);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_inviated_team_dialog;
    }

}
