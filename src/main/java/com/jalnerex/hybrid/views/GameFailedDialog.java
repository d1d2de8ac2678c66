/*
 * End-of-game dialog for a lost match: the constructor fills both teams' distances and arrival
 * times from an EndDialogBean, then an on-show listener fades in the multiplier texts. When that
 * fade finishes, startRunMoney adds one flipper page per multiplier step and flips through the
 * growing totals, showing the final-amount label once the last page is reached. The withdraw
 * button dismisses the dialog and opens the game record page in a web view. mResultBean is shared
 * across these stages and stays null when no bean is passed.
 */
package com.jalnerex.hybrid.views;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.util.AnimUtil;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.common.views.dialog.BaseDialog;
import com.jalnerex.hybrid.R;
import com.jalnerex.hybrid.data.pojo.EndDialogBean;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 游戏失败弹窗
 */
public class GameFailedDialog extends BaseDialog {

    private String channel;
    private TextView tvMoney;
    private TextView tvFiveTimes, tvFinalMoney, tvMultiple;
    private EndDialogBean mResultBean;
    private ViewFlipper flipper;

    @Override
    protected int getLayoutId() {
        return R.layout.hybrid_game_faild_dialog;
    }

    public GameFailedDialog(BaseActivity context, EndDialogBean dialogPojo, String channel) {
        super(context);
        this.channel = channel;
        TextView tvTeamScore = rootView.findViewById(R.id.tvTeamScore);
        TextView tvTime1 = rootView.findViewById(R.id.tvTime1);
        TextView tvTime2 = rootView.findViewById(R.id.tvTime2);
        TextView tvTeamScore2 = rootView.findViewById(R.id.tvTeamScore2);
        TextView tvWinPower = rootView.findViewById(R.id.tvWinPower);
        flipper = (ViewFlipper) findViewById(R.id.flipper);

        tvMoney = rootView.findViewById(R.id.tvMoney);
        tvFiveTimes = rootView.findViewById(R.id.tvFiveTimes);
        tvFinalMoney = rootView.findViewById(R.id.tvFinalMoneyName);
        tvMultiple = rootView.findViewById(R.id.tvMultiple);
        tvWinPower.setOnClickListener(this);

        // A null bean leaves the layout's default texts in place and mResultBean null, which also
        // keeps the money animation from starting.
        if (dialogPojo != null) {
            mResultBean = dialogPojo;
            tvTeamScore.setText(dialogPojo.getMyTeamDistance() + "m");
            tvTime1.setText("到达时间:" + dialogPojo.getDistanceTime());
            tvTeamScore2.setText(dialogPojo.getOpponentDistance() + "m");
            tvTime2.setText("到达时间:" + dialogPojo.getOpponentDistanceTime());
            tvMultiple.setText("*" + dialogPojo.getRewardMultiple());
            tvMoney.setText(dialogPojo.getReward());
            tvFiveTimes.setText(String.format(UIUtils.getString(R.string.hybrid_five_star_format), dialogPojo.getStarName(), dialogPojo.getRewardMultiple()));
        }

        setOnShowListener(dialog -> {
            AnimUtil.startViewAlphaAnim(tvMultiple, 1000, true, null);
            // The reward run starts only in this fade's completion callback, so the totals begin
            // rolling after the multiplier has appeared.
            AnimUtil.startViewAlphaAnim(tvFiveTimes, 1000, true, 0f, 0.5f, () -> {
                if (mResultBean != null) {
                    startRunMoney();
                }
            });
        });
    }

    private void startRunMoney() {
        // getReward must parse as a float; each new page adds the base reward once more, e.g.
        // reward "1.50" with multiple 3 adds pages 3.00 and 4.50.
        float firstMoney = Float.valueOf(mResultBean.getReward());
        float currentMoney = firstMoney;
        for (int i = 1; i < mResultBean.getRewardMultiple(); i++) {
            currentMoney = currentMoney + firstMoney;
            TextView textView = (TextView) UIUtils.inflate(mContext,
                    R.layout.hybrid_viewflipper_money);
            textView.setText(String.format("%.2f", currentMoney));
            flipper.addView(textView);
        }

        flipper.startFlipping();

        flipper.getInAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Each finished in-animation checks whether the last child is now shown; only then
                // does flipping stop, the multiplier texts hide and the final-amount label fade
                // in.
                if (flipper.getDisplayedChild() == flipper.getChildCount() - 1) {
                    flipper.stopFlipping();
                    tvMultiple.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(tvMultiple, View.GONE);
                    tvFiveTimes.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(tvFiveTimes, View.GONE);
                    AnimUtil.startViewAlphaAnim(tvFinalMoney, 200, true, null);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        dismiss();
        // Every click dismisses first; only the withdraw button also logs the event and opens the
        // record URL.
        if (v.getId() == R.id.tvWinPower) {
            GIOUtil.trackEventWithKV("Cash_Withdrawal_11", "Cash_Type_11", "去提现");
            CommonRouter.navigateToCommonWebView(mContext, mResultBean.getMyGameRecordUrl(),true,true);

        }
    }
}
