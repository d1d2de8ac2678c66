/*
 * Shows a team-cancelled notice whose one wired button routes to
 * CommonRouter.navigateToCompetiteSite. It passes the inviter's channel, copied from the
 * InvitedTeamPojo at construction.
 */
package com.jalnerex.views;

import android.view.View;
import android.widget.TextView;

import com.jalnerex.R;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.views.dialog.BaseDialog;
import com.jalnerex.data.pojo.InvitedTeamPojo;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class TeamCancelDialog extends BaseDialog {
    private String channel;

    public TeamCancelDialog(BaseActivity context, InvitedTeamPojo pojo) {
        super(context);
        // Only the channel string is taken from the pojo, and the pojo itself is not kept.
        channel = pojo.getUserChannel();
        TextView tvGoSite = rootView.findViewById(R.id.tvGoSite);
        tvGoSite.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        // Any click closes the dialog first, and only tvGoSite goes on to navigate.
        dismiss();
        if (v.getId() == R.id.tvGoSite){
            CommonRouter.navigateToCompetiteSite(mContext, channel);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_team_cancel_dialog;
    }
}
