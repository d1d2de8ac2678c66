/*
 * Shows a team-game rules dialog that fills seven text slots from a rule object. When the
 * acknowledge button is tapped, it closes and asks the view model to join the game. The
 * constructor runs after super(context) has set rootView, binds the views, and registers the
 * dialog itself as the click listener.
 */
package com.jalnerex.hybrid.views;

import android.view.View;
import android.widget.TextView;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.common.views.dialog.BaseDialog;
import com.jalnerex.hybrid.R;
import com.jalnerex.hybrid.data.pojo.TeamRulePojo;
import com.jalnerex.hybrid.viewmodel.WebViewModel;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class TeamGameRuleDialog extends BaseDialog {

  /**
   * The only caller of postJoinGame here; it is reached only through a click on tvUnderStand.
   */
  private WebViewModel mViewModel;

  @Override
  protected int getLayoutId() {
    return R.layout.hybrid_team_game_rule_dialog;
  }

  public TeamGameRuleDialog(BaseActivity context, TeamRulePojo rulePojo, WebViewModel viewModel) {
    super(context);
    mViewModel = viewModel;
    TextView tvUnderStand = rootView.findViewById(R.id.tvUnderStand);
    TextView tvRule0 = rootView.findViewById(R.id.tvRule0);
    TextView tvRule1 = rootView.findViewById(R.id.tvRule1);
    TextView tvRule2 = rootView.findViewById(R.id.tvRule2);
    TextView tvRule3 = rootView.findViewById(R.id.tvRule3);
    TextView tvRule4 = rootView.findViewById(R.id.tvRule4);
    TextView tvRule5 = rootView.findViewById(R.id.tvRule5);
    TextView tvRule6 = rootView.findViewById(R.id.tvRule6);
    tvUnderStand.setOnClickListener(this);
    // The getters are offset by one from the view ids, so getRule1 fills tvRule0 and getRule7
    // fills tvRule6. A rule that fails isAvailable leaves that view's text as the layout set it.
    if (UIUtils.isAvailable(rulePojo.getRule1())){
      tvRule0.setText(rulePojo.getRule1());
    }
    if (UIUtils.isAvailable(rulePojo.getRule2())){
      tvRule1.setText(rulePojo.getRule2());
    }
    if (UIUtils.isAvailable(rulePojo.getRule3())){
      tvRule2.setText(rulePojo.getRule3());
    }
    if (UIUtils.isAvailable(rulePojo.getRule4())){
      tvRule3.setText(rulePojo.getRule4());
    }
    if (UIUtils.isAvailable(rulePojo.getRule5())){
      tvRule4.setText(rulePojo.getRule5());
    }
    if (UIUtils.isAvailable(rulePojo.getRule6())){
      tvRule5.setText(rulePojo.getRule6());
    }
    if (UIUtils.isAvailable(rulePojo.getRule7())){
      tvRule6.setText(rulePojo.getRule7());
    }
  }
  @Override
  public void onClick(View v) {
    // The click is reported to the GrowingIO agent before the base dialog handles it.
    VdsAgent.onClick(this, v);
    super.onClick(v);
    // Any click routed here closes the dialog before the id check; only tvUnderStand goes on to
    // post the join request.
    dismiss();
    if (v.getId() == R.id.tvUnderStand){
      mViewModel.postJoinGame();
    }
  }
}
