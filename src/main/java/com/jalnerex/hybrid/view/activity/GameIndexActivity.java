/*
 * Shows the team game home page. Every resume requests the index data, and the observed result
 * fills the user, prize pool, power and red-dot views. The server's index status picks both the
 * main button label and where a tap on it leads: the rule dialog, the player-selection web page,
 * team matching or the user's team. The rule dialog receives the view model, and each value from
 * the join live data opens the player-selection page through joinGame.
 */
package com.jalnerex.hybrid.view.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.view.View;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.base.utils.StatusBarUtil;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.hybrid.R;
import com.jalnerex.hybrid.data.pojo.GameIndexPojo;
import com.jalnerex.hybrid.databinding.HybridActivityTeamGameIndexBinding;
import com.jalnerex.hybrid.viewmodel.WebViewModel;
import com.jalnerex.hybrid.views.TeamGameRuleDialog;
import com.billy.cc.core.component.CCUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 游戏首页
 */
public class GameIndexActivity extends BaseActivity<WebViewModel> {

    private HybridActivityTeamGameIndexBinding mBinding;
    /**
     * Last index response. It is null until the first one arrives, and the record and join buttons
     * ignore taps until then.
     */
    private GameIndexPojo mGameIndexBean;
    private String channel;

    @Override
    public void initViews() {
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.hybrid_activity_team_game_index);
        mBinding.include.tvTitle.setText(UIUtils.getString(R.string.hybrid_game_title));
        StatusBarUtil.setStatusBarDarkTheme(mActivity, true);
        ScreenUtil.fitNotchScreen(mActivity, mBinding.include.clTitle);
        mBinding.tvGameRecords.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        mBinding.tvWinPower.setOnClickListener(this);
        mBinding.tvJoinGame.setOnClickListener(this);
        mBinding.tvGameRecords.setOnClickListener(this);
        mBinding.include.ivBack.setOnClickListener(this);
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // The channel is forwarded to the power-center, matching and team pages, and falls back to
        // an empty string.
        channel = CCUtil.getNavigateParam(mActivity, "key_channel", "");
        mViewModel.getGameIndexLiveData().observe(this, this::setGameIndex);
        mViewModel.getJoinGameLiveData().observe(this, this::joinGame);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mViewModel.getGameIndexInfo();
    }

    private void joinGame(String mGameId) {
        // The game id is not used. The page opened is the player-selection URL from the last index
        // response, which must already be set.
        CommonRouter.navigateToCommonWebView(mActivity, mGameIndexBean.getSelectPlayerUrl(), true, true);
    }

    private void setGameIndex(GameIndexPojo bean) {
        if (bean == null) {
            return;
        }
        mGameIndexBean = bean;
        GlideHelper.load(mActivity, bean.getUserImageUrl(), mBinding.ivHead, R.mipmap.hybrid_frog);
        GlideHelper.load(mActivity, bean.getIndex_images(), mBinding.ivBaiCai1212, R.mipmap.hybrid_jalnerex1212);
        mBinding.tvName.setText(bean.getUserName());
        mBinding.tvPersonCount.setText("参与人数：" + bean.getActivityMemberNum() + "人");
        mBinding.tvTopPrize.setText("最高瓜分：" + bean.getMaxGiveMoney() + "元");
        mBinding.tvPowerCount.setText("当前能量：" + bean.getCurrentPower());
        // The red dot shows only when the flag is exactly 1. VdsAgent is notified of each
        // visibility change alongside the view itself.
        int redDotVisibility = bean.getShowRedDot() == 1 ? View.VISIBLE : View.GONE;
        mBinding.redDot.setVisibility(redDotVisibility);
        VdsAgent.onSetViewVisibility(mBinding.redDot, redDotVisibility);
        mBinding.tvMoney.setText(bean.getCurrentBonusPool() + "元");
        // The default label also covers status values outside 1 to 8.
        String joinGameText = UIUtils.getString(R.string.hybrid_join_game);
        // Statuses 1 to 4 ask to join, 5 means matching is in progress, and 6 to 8 mean a team
        // exists.
        switch (bean.getIndexStatus()) {
            case 1:
            case 2:
            case 3:
            case 4:
                joinGameText = UIUtils.getString(R.string.hybrid_join_game);
                break;

            case 5:
                joinGameText = UIUtils.getString(R.string.hybrid_matching);
                break;

            case 6:
            case 7:
            case 8:
                joinGameText = UIUtils.getString(R.string.hybrid_my_team);
                break;

        }
        mBinding.tvJoinGame.setText(joinGameText);
    }

    @Override
    public void onClick(int v) {
        super.onClick(v);
        if (v == R.id.ivBack) {
            finish();
        } else if (v == R.id.tvWinPower) {
            CommonRouter.navigateToPowerCenter(mActivity, channel);
        } else if (v == R.id.tvGameRecords) {
            // The red dot is hidden locally only when a records URL is present. The next resume's
            // response sets it again from the server flag.
            if (mGameIndexBean != null && UIUtils.isAvailable(mGameIndexBean.getMyGameRecordUrl())) {
                mBinding.redDot.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mBinding.redDot, View.GONE);
                CommonRouter.navigateToCommonWebView(mActivity, mGameIndexBean.getMyGameRecordUrl(), true, true);
            }
        } else if (v == R.id.tvJoinGame) {
            joinGameBtnHandle();
        }
    }

    /**
     * 点击参加游戏按钮后的处理
     */
    private void joinGameBtnHandle() {
        if (mGameIndexBean == null) {
            return;
        }
        // Status 1 opens the rule dialog only if rules exist. Statuses 2 and 3 open the
        // player-selection page, 4 and 5 open matching with the current match status, and 6 to 8
        // open the team page. Any other status does nothing.
        switch (mGameIndexBean.getIndexStatus()) {
            case 1:
                if (mGameIndexBean.getTeamRule() != null) {//规则弹窗
                    new TeamGameRuleDialog(mActivity, mGameIndexBean.getTeamRule(), mViewModel).show();
                }
                break;

            case 2:
            case 3:
                CommonRouter.navigateToCommonWebView(mActivity, mGameIndexBean.getSelectPlayerUrl(), true, true);
                break;

            case 4:
            case 5:// 匹配页面
                CommonRouter.navigateToMatchCreateTeam(mActivity, mGameIndexBean.getMatchStatus(), channel);
                break;

            case 6:
            case 7:
            case 8:// 我的队伍
                CommonRouter.navigateToGameTeam(mActivity, channel);
                break;

        }
    }


}
