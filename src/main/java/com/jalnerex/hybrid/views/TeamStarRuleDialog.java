/*
 * Shows a fixed star-rules dialog whose only wired control, the close icon, dismisses it.
 */
package com.jalnerex.hybrid.views;

import android.view.View;
import android.widget.ImageView;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.common.views.dialog.BaseDialog;
import com.jalnerex.hybrid.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class TeamStarRuleDialog extends BaseDialog {

  @Override
  protected int getLayoutId() {
    return R.layout.hybrid_star_rule_dialog;
  }

  public TeamStarRuleDialog(BaseActivity context) {
    super(context);
    ImageView ivClose = rootView.findViewById(R.id.ivClose);
    ivClose.setOnClickListener(this);
  }
  @Override
  public void onClick(View v) {
    VdsAgent.onClick(this, v);
    super.onClick(v);
    // No id check is made, so any click routed here closes the dialog.
    dismiss();
  }
}
