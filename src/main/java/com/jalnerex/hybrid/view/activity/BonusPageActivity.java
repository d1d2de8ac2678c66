/*
 * Shows a game bonus result page. initViews sets up the data-binding layout and click handling.
 * initViewModel parses the JSON passed under "key_content", fills the reward and distance texts,
 * and fades in the multiplier text. When that fade ends, startRunMoney fills a ViewFlipper with
 * running totals, flips through them once, and then reveals the final amount.
 */
package com.jalnerex.hybrid.view.activity;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.base.utils.StatusBarUtil;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.util.AnimUtil;
import com.jalnerex.hybrid.R;
import com.jalnerex.hybrid.data.pojo.CompetitionSitePojo;
import com.jalnerex.hybrid.data.pojo.EndDialogBean;
import com.jalnerex.hybrid.databinding.HybridActivityBonusPageBinding;
import com.jalnerex.hybrid.viewmodel.WebViewModel;
import com.billy.cc.core.component.CCUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class BonusPageActivity extends BaseActivity<WebViewModel> {

    private HybridActivityBonusPageBinding mBinding;

    private EndDialogBean mResultBean;
    private CompetitionSitePojo mCompetitionSitePojo;

    @Override
    public void initViews() {
        // mBinding is set here and read by initViewModel and startRunMoney, so those rely on this
        // having run first.
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.hybrid_activity_bonus_page);
        mBinding.include.tvTitle.setText(UIUtils.getString(R.string.hybrid_game_title));

        StatusBarUtil.setStatusBarDarkTheme(mActivity, true);
        ScreenUtil.fitNotchScreen(mActivity, mBinding.include.clTitle);

        mBinding.include.ivBack.setOnClickListener(this);
        mBinding.tvWithDrawal.setOnClickListener(this);
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();

        String contentStr = CCUtil.getNavigateParam(mActivity, "key_content", "");
        // The parsed pojo and its end-dialog bean are kept in fields because startRunMoney and the
        // withdrawal click read them later.
        mCompetitionSitePojo = GsonConverter.getGson().fromJson(contentStr, CompetitionSitePojo.class);
        mResultBean = mCompetitionSitePojo.getEndDialog();

        mBinding.tvFinalMoney.setText(mResultBean.getReward());
        mBinding.tvAllScore.setText(mCompetitionSitePojo.getTeamDistance()+"m");
        mBinding.tvPersonScore.setText(mCompetitionSitePojo.getMyTeamDistance()+"m");

        // The multiplier is turned into a string before formatting, so the format string receives
        // two string arguments.
        String s = String.format(UIUtils.getString(R.string.hybrid_five_star_format), mResultBean.getStarName(), mResultBean.getRewardMultiple()+"");
        mBinding.tvFiveTimes.setText(s);
        // The 1000 ms fade runs first, and the money roll starts only from its completion
        // callback.
        AnimUtil.startViewAlphaAnim(mBinding.tvFiveTimes, 1000, true, 0f, 0.5f, () -> {
            //延时结束后 启动跑马灯动画和最终金额动画
            startRunMoney();
        });
    }

    private void startRunMoney() {
        // The reward text must parse as a float, or Float.valueOf throws NumberFormatException.
        // For example, reward "1.50" with multiple 3 gives i=1 → 3.00 and i=2 → 4.50, adding two
        // views. A multiple of 1 or less adds none.
        float everyAdd = Float.valueOf(mResultBean.getReward());
        float addValue = everyAdd;
        for (int i = 1; i < mResultBean.getRewardMultiple(); i++) {
            addValue = addValue + everyAdd;
            TextView tvMoney = (TextView) UIUtils.inflate(mActivity, R.layout.hybrid_viewflipper_money_big);
            tvMoney.setText(String.format("%.2f", addValue));
            mBinding.flipper.addView(tvMoney);
        }
        mBinding.flipper.startFlipping();
        mBinding.flipper.getInAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // This is checked after each incoming animation. Once the last child is showing,
                // flipping stops, so the totals play through once instead of looping.
                if (mBinding.flipper.getDisplayedChild() == mBinding.flipper.getChildCount() - 1) {
                    mBinding.flipper.stopFlipping();
                    //停止滚动 ，最终金额和五连星金额数字交替出现
                    mBinding.tvFiveTimes.setVisibility(View.INVISIBLE);
                    // Reports the same visibility change to the VdsAgent hook as the line above.
                    VdsAgent.onSetViewVisibility(mBinding.tvFiveTimes, View.INVISIBLE);
                    // Fades in the final amount over 200 ms with no completion callback.
                    AnimUtil.startViewAlphaAnim(mBinding.tvFinalMoneys, 200, true, null);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    public void onClick(int ids) {
        // The base handler runs first, and then the back and withdrawal ids are handled here.
        super.onClick(ids);
        if (ids == R.id.ivBack) {
            finish();
        } else if (ids == R.id.tvWithDrawal) {
            // Withdrawal opens the game record URL taken from the parsed end dialog in the shared
            // web view page.
            CommonRouter.navigateToCommonWebView(mActivity,
                    mResultBean.getMyGameRecordUrl(), true, true);
        }
    }
}
