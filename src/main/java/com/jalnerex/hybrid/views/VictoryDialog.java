/*
 * Shows a full-screen match result that compares this team's distance and arrival time with the
 * opponent's. Its bonus button closes the dialog, serializes the whole competition site object to
 * JSON for the bonus page, and logs an analytics event.
 */
package com.jalnerex.hybrid.views;

import android.view.View;
import android.widget.TextView;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.common.views.dialog.BaseDialog;
import com.jalnerex.hybrid.R;
import com.jalnerex.hybrid.data.pojo.CompetitionSitePojo;
import com.jalnerex.hybrid.data.pojo.EndDialogBean;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class VictoryDialog extends BaseDialog {
  private String channel;

  @Override
  protected int getLayoutId() {
    return R.layout.hybrid_victory_dialog;
  }

  private EndDialogBean mResultBean;
  private CompetitionSitePojo mCompetitionSitePojo;

  public VictoryDialog(BaseActivity context, CompetitionSitePojo competitionSitePojo,
      String channel) {
    super(context);
    this.channel = channel;
    this.mCompetitionSitePojo = competitionSitePojo;
    TextView tvTeamScore = rootView.findViewById(R.id.tvTeamScore);
    TextView tvTime1 = rootView.findViewById(R.id.tvTime1);
    TextView tvTime2 = rootView.findViewById(R.id.tvTime2);
    TextView ttvTeamScore2 = rootView.findViewById(R.id.tvTeamScore2);
    TextView tvWinPower = rootView.findViewById(R.id.tvWinPower);
    tvWinPower.setOnClickListener(this);

    setMatchWidthHeight();

    // With a null site object the texts keep their layout values, and a later bonus tap serializes
    // null.
    if (competitionSitePojo != null) {
      mResultBean = competitionSitePojo.getEndDialog();
      // Distances get an "m" suffix, so 120 shows as "120m"; both times get the same "到达时间:"
      // prefix.
      tvTeamScore.setText(mResultBean.getMyTeamDistance() + "m");
      tvTime1.setText("到达时间:" + mResultBean.getDistanceTime());
      ttvTeamScore2.setText(mResultBean.getOpponentDistance() + "m");
      tvTime2.setText("到达时间:" + mResultBean.getOpponentDistanceTime());
    }


  }

  @Override public void onClick(View v) {
    VdsAgent.onClick(this, v);
    super.onClick(v);
    dismiss();
    if (v.getId() == R.id.tvWinPower) {
      // The whole site object is sent to the bonus page, not just the end-dialog bean shown here.
      String json = GsonConverter.getGson().toJson(mCompetitionSitePojo);
      CommonRouter.navigateToBonusPage(mContext, json);
      GIOUtil.trackEventWithKV("Cash_Withdrawal_11", "Cash_Type_11", "瓜分奖金");
    }
  }
}
