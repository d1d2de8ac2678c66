/*
 * Lets the user either be matched into a team or create one, and shows the state of a pending
 * match. On start it asks for the current match state: status 0 reopens the waiting dialog and
 * resumes matching, 1 shows the success dialog, 2 only hides the status label. Matching polls
 * getMatchTeam up to three more times, two seconds apart, controlled by matchTeamCount. Creating
 * or joining a team leads to the game team page with the same channel.
 */
package com.jalnerex.hybrid.view.activity;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.base.utils.StatusBarUtil;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.hybrid.R;
import com.jalnerex.hybrid.data.pojo.GameIndexPojo;
import com.jalnerex.hybrid.databinding.HybridActivityMatchCreateTeamBinding;
import com.jalnerex.hybrid.viewmodel.WebViewModel;
import com.jalnerex.hybrid.views.MatchSuccessDialog;
import com.jalnerex.hybrid.views.MatchWaitingDialog;
import com.billy.cc.core.component.CCUtil;

public class MatchCreateTeamActivity extends BaseActivity<WebViewModel> {

    private HybridActivityMatchCreateTeamBinding mBinding;

    @Override
    public void initViews() {
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.hybrid_activity_match_create_team);
        mBinding.include.tvTitle.setText(UIUtils.getString(R.string.hybrid_game_title));
        StatusBarUtil.setStatusBarDarkTheme(mActivity, true);
        ScreenUtil.fitNotchScreen(mActivity, mBinding.include.clTitle);
        mBinding.include.ivBack.setOnClickListener(this);
        mBinding.tvMatchTeam.setOnClickListener(this);
        mBinding.tvCreateTeam.setOnClickListener(this);
    }

    private String channel;
    private int mType;

    @Override
    protected void initViewModel() {
        super.initViewModel();
        channel = CCUtil.getNavigateParam(mActivity, "key_channel", "");
        // The type defaults to -1; only 2 shows the status label on entry.
        mType = CCUtil.getNavigateParam(mActivity, "key_type", -1);
        mViewModel.getJoinTeamLiveData().observe(this, this::setJoinTeamSuccess);
        mViewModel.getMatchTeamLiveData().observe(this, this::setMatchTeamSuccess);
        mViewModel.getCreateTeamLiveData().observe(this, this::setCreateTeamSuccess);
        mViewModel.getCheckMatchLiveData().observe(this, this::setCheckMatchSuccess);
        // Asks for the pending match state on entry; the answer arrives in setCheckMatchSuccess.
        mViewModel.getCheckMatchTeam();

        if (mType == 2) {
            mBinding.tvStatus.setVisibility(View.VISIBLE);
        }
    }

    private void setCheckMatchSuccess(GameIndexPojo bean) {
        if (bean == null) {
            return;
        }
        mGameIndexBean = bean;
        if (bean.getStatus() == 0) {
            showMatchWaitForDialog(bean);
            // Status 0 means a match is still pending, so polling restarts and the label stays
            // shown.
            mBinding.tvStatus.setVisibility(View.VISIBLE);
        } else if (bean.getStatus() == 1) {
            showMatchSuccessDialog(bean);
            mBinding.tvStatus.setVisibility(View.INVISIBLE);
        } else if (bean.getStatus() == 2) {
            mBinding.tvStatus.setVisibility(View.INVISIBLE);
        }
    }

    private void setCreateTeamSuccess(String bean) {
        // The result value is ignored; this screen stays open under the team page.
        CommonRouter.navigateToGameTeam(mActivity, channel);
    }

    private void setJoinTeamSuccess(GameIndexPojo bean) {
        CommonRouter.navigateToGameTeam(mActivity, channel);
    }

    /**
     * Starts at 0; 1 while matching, -1 once stopped.
     */
    private int matchTeamCount;//匹配队友三次，2秒一次
    private GameIndexPojo mGameIndexBean;//接口数据

    /**
     * 匹配队友结果
     *
     * @param bean
     */
    private void setMatchTeamSuccess(GameIndexPojo bean) {
        if (bean.getStatus() == 1) {
            showMatchSuccessDialog(bean);
        } else {
            // Trace: starting at 1, each non-success result increases it and retries after two
            // seconds, up to a count of 4, so at most four requests; success does not reset it but
            // schedules no retry.
            if (matchTeamCount > 0 && matchTeamCount <= 3) {
                matchTeamCount++;
                UIUtils.postDelayed(() -> {
                    // Checked again when the delay ends, so exiting the match or destroying the
                    // activity in the meantime drops the queued request.
                    if (matchTeamCount > 0) {
                        mViewModel.getMatchTeam();
                    }
                }, 2000);
            }
        }
    }

    private void showMatchSuccessDialog(GameIndexPojo bean) {
        // The waiting dialog is closed first so only the success dialog remains.
        if (matchWaitForDialog != null) {
            matchWaitForDialog.dismiss();
        }
        MatchSuccessDialog matchSuccessDialog = new MatchSuccessDialog(mActivity, bean, mViewModel);
        matchSuccessDialog.show();
    }

    @Override
    public void onClick(int id) {
        super.onClick(id);
        if (id == R.id.tvMatchTeam) {//匹配队友
            showMatchWaitForDialog(mGameIndexBean);
        } else if (id == R.id.tvCreateTeam) {//创建战队
            mViewModel.getCreateTeam();
        } else if (id == R.id.ivBack) {//返回
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Set before super.onDestroy so a queued retry finds a non-positive count and skips its
        // request.
        matchTeamCount = -1;
        super.onDestroy();
    }

    private MatchWaitingDialog matchWaitForDialog;

    private void showMatchWaitForDialog(GameIndexPojo mGameIndexBean) {
        if (matchWaitForDialog != null) {
            matchWaitForDialog.dismiss();
        }
        // Type 3 is the waiting dialog variant used here; setData passes the latest match data,
        // which may still be null.
        matchWaitForDialog = new MatchWaitingDialog(mActivity, 3);
        matchWaitForDialog.setData(mGameIndexBean);
        matchWaitForDialog.setOnClickListener(new MatchWaitingDialog.onClickListener() {
            @Override
            public void onExitMatchTeam() {
                // Stopping the counter first keeps queued retries from requesting again after the
                // exit request.
                matchTeamCount = -1;
                mViewModel.getExitMatchTeam();
                mBinding.tvStatus.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onHangUp() {
                // Hang up only shows the status label; the counter is left as is, so polling
                // continues.
                mBinding.tvStatus.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDismiss() {

            }
        });
        // The counter must be 1 before the request, or a first non-success result would schedule
        // no retry.
        matchTeamCount = 1;
        matchWaitForDialog.show();
        mViewModel.getMatchTeam();
    }
}
