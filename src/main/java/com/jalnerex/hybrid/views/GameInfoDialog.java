/*
 * PK status dialog built from a GameIndexPojo: the header image and start label depend on whether
 * this is the first open, and the result tip depends on the distance status. The back button only
 * dismisses.
 */
package com.jalnerex.hybrid.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.common.util.StrFormatUtil;
import com.jalnerex.common.views.dialog.BaseDialog;
import com.jalnerex.hybrid.R;
import com.jalnerex.hybrid.data.pojo.GameIndexPojo;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * PK信息弹窗
 */
public class GameInfoDialog extends BaseDialog {
    @Override
    protected int getLayoutId() {
        return R.layout.hybrid_game_info_dialog;
    }

    public GameInfoDialog(BaseActivity context, GameIndexPojo dialogPojo) {
        super(context);
        TextView tvBackRoom = rootView.findViewById(R.id.tvBackRoom);
        TextView tvResultTip = rootView.findViewById(R.id.tvResultTip);
        TextView tvGameStart = rootView.findViewById(R.id.tvGameStart);
        ImageView ivSuccess=rootView.findViewById(R.id.ivSuccess);
        tvBackRoom.setOnClickListener(this);
               // A first open shows the match-success image with a visible start label; later
               // opens show the welcome-back image and hide the label with INVISIBLE, so it keeps
               // its space in the layout.
               if(dialogPojo.isFirstOpen()){
            ivSuccess.setImageResource(R.mipmap.hybrid_match_success);
            tvGameStart.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvGameStart, View.VISIBLE);
        }else{
            tvGameStart.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(tvGameStart, View.INVISIBLE);
            ivSuccess.setImageResource(R.mipmap.hybrid_welcome_back);
        }
        // Status 1 formats the victory tip and status 2 the failure tip with the distance gap; 0
        // and every other value fall back to the draw text.
        if (dialogPojo.getDistanceStatus() == 1) {
            tvResultTip.setText(StrFormatUtil.getFormat(R.string.hybrid_victory_tip, dialogPojo.getDistanceDiff()));

        } else if (dialogPojo.getDistanceStatus() == 2) {
            tvResultTip.setText(StrFormatUtil.getFormat(R.string.hybrid_failed_tip, dialogPojo.getDistanceDiff()));

        } else if (dialogPojo.getDistanceStatus() == 0) {
            tvResultTip.setText(R.string.hybrid_game_draw);

        } else {
            tvResultTip.setText(R.string.hybrid_game_draw);
        }
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        dismiss();
    }
}
