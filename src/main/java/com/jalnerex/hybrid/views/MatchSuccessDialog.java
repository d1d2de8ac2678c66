/*
 * Pairing-success dialog that shows the matched team's name, power and avatar from a GameIndexPojo
 * and passes the user's choice to a WebViewModel. Both buttons close the dialog, and joining and
 * giving up each send a different code to getJoinTeam.
 */
package com.jalnerex.hybrid.views;

import android.view.View;
import android.widget.TextView;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.common.util.StrFormatUtil;
import com.jalnerex.common.views.dialog.BaseDialog;
import com.jalnerex.common.views.imageview.RoundImageView;
import com.jalnerex.hybrid.R;
import com.jalnerex.hybrid.data.pojo.GameIndexPojo;
import com.jalnerex.hybrid.viewmodel.WebViewModel;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 配对成功弹窗
 */
public class MatchSuccessDialog extends BaseDialog {
    private TextView tvTeamName, tvTeamPower, tvGiveUp, tvJoinTeam;
    /**
     * Supplied by the caller and read only on click, so it must be non-null before either button
     * is tapped.
     */
    private WebViewModel mViewModel;
    private RoundImageView ivTeamHead;

    @Override
    protected int getLayoutId() {
        return R.layout.hybrid_match_success_dialog;
    }

    public MatchSuccessDialog(BaseActivity context, GameIndexPojo dialogPojo, WebViewModel webViewModel) {
        super(context);
        this.mViewModel = webViewModel;
        tvTeamName = rootView.findViewById(R.id.tvTeamName);
        tvTeamPower = rootView.findViewById(R.id.tvTeamPower);
        tvGiveUp = rootView.findViewById(R.id.tvGiveUp);
        tvJoinTeam = rootView.findViewById(R.id.tvJoinTeam);
        ivTeamHead = rootView.findViewById(R.id.ivTeamHead);
        tvGiveUp.setOnClickListener(this);
        tvJoinTeam.setOnClickListener(this);
        tvTeamName.setText(StrFormatUtil.getFormat(R.string.hybrid_team_name, dialogPojo.getUserName()));
        tvTeamPower.setText(StrFormatUtil.getFormat(R.string.hybrid_team_power, dialogPojo.getCurrentPower()));
        GlideHelper.load(mContext,dialogPojo.getUserImageUrl(),ivTeamHead,R.mipmap.hybrid_frog);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        dismiss();
        // Join sends "1" and give-up sends "2"; the call is made after dismiss, so nothing here
        // depends on the dialog still being shown.
        if (v.getId() == R.id.tvJoinTeam) {
            mViewModel.getJoinTeam("1");
        } else if (v.getId() == R.id.tvGiveUp) {
            mViewModel.getJoinTeam("2");
        }

    }
}
