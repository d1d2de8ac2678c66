/*
 * Shows a team upgrade notice built from a star pojo: a message, the star name, and a star image
 * picked by the team's star level. The OK button only closes it.
 */
package com.jalnerex.hybrid.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.common.views.dialog.BaseDialog;
import com.jalnerex.hybrid.R;
import com.jalnerex.hybrid.data.pojo.TeamStarDialogPojo;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class TeamUpGradeDialog extends BaseDialog {

  @Override
  protected int getLayoutId() {
    return R.layout.hybrid_team_upgrade_dialog;
  }

  public TeamUpGradeDialog(BaseActivity context, TeamStarDialogPojo pojo) {
    super(context);
    ImageView ivStar = rootView.findViewById(R.id.ivStar);
    TextView tvStarCount = rootView.findViewById(R.id.tvStarCount);
    TextView tvGameTip = rootView.findViewById(R.id.tvGameTip);
    TextView tvOk = rootView.findViewById(R.id.tvOk);
    tvOk.setOnClickListener(this);
    // The pojo is dereferenced without a null check, so callers must pass a non-null object.
    tvGameTip.setText(pojo.getStarMsg());
    tvStarCount.setText(pojo.getStarName());
    // Only levels 2 to 5 map to an image; any other value, such as 1 or 6, leaves the image the
    // layout set.
    if (pojo.getTeamStar() == 2) {
      ivStar.setImageResource(R.mipmap.hybrid_star2);
    } else if (pojo.getTeamStar() == 3) {
      ivStar.setImageResource(R.mipmap.hybrid_star3);
    } else if (pojo.getTeamStar() == 4) {
      ivStar.setImageResource(R.mipmap.hybrid_star4);
    } else if (pojo.getTeamStar() == 5) {
      ivStar.setImageResource(R.mipmap.hybrid_star5);
    }

  }

  @Override
  public void onClick(View v) {
    VdsAgent.onClick(this, v);
    super.onClick(v);
    dismiss();
  }
}
