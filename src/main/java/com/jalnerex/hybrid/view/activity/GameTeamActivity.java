/*
 * Runs the team page of the game: it shows the team's stars, leader, player type, teammates and
 * match state, and lets the user match teammates or rivals, invite friends, change player or
 * leave. Clicks call WebViewModel requests, whose results come back through the LiveData observers
 * registered in initViewModel and are handled by the set* methods. Team info is fetched again on
 * every resume and rendered by setTeamInfo. On the first render only, it chains pop-ups: each
 * pending invite, then the team upgrade, then the game info. Matching polls up to three more
 * times, one second apart, with shared counters and a shared waiting dialog.
 */
package com.jalnerex.hybrid.view.activity;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.jalnerex.base.GlideApp;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.base.utils.StatusBarUtil;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.common.data.pojo.SharePojo;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.common.util.StrFormatUtil;
import com.jalnerex.hybrid.R;
import com.jalnerex.hybrid.adapter.TeamMateAdapter;
import com.jalnerex.hybrid.data.pojo.GameIndexPojo;
import com.jalnerex.hybrid.data.pojo.InvitePojo;
import com.jalnerex.hybrid.data.pojo.ShareDataPojo;
import com.jalnerex.hybrid.data.pojo.TeamStarDialogPojo;
import com.jalnerex.hybrid.databinding.HybridActivityGameTeamBinding;
import com.jalnerex.hybrid.viewmodel.WebViewModel;
import com.jalnerex.hybrid.views.AcceptPowerDialog;
import com.jalnerex.hybrid.views.GameInfoDialog;
import com.jalnerex.hybrid.views.MatchTeamMateDialog;
import com.jalnerex.hybrid.views.MatchWaitingDialog;
import com.jalnerex.hybrid.views.TeamStarRuleDialog;
import com.jalnerex.hybrid.views.TeamUpGradeDialog;
import com.billy.cc.core.component.CCUtil;
import com.orhanobut.logger.Logger;

public class GameTeamActivity extends BaseActivity<WebViewModel> {

    private HybridActivityGameTeamBinding mBinding;

    @Override
    public void initViews() {
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.hybrid_activity_game_team);
        mBinding.include.tvTitle.setText(UIUtils.getString(R.string.hybrid_game_title));
        StatusBarUtil.setStatusBarDarkTheme(mActivity, true);
        ScreenUtil.fitNotchScreen(mActivity, mBinding.include.clTitle);
        // Each registered view reports its id to onClick(int), which branches on it.
        mBinding.include.ivBack.setOnClickListener(this);
        mBinding.tvMatchTeamMate.setOnClickListener(this);
        mBinding.tvChangePayer.setOnClickListener(this);
        mBinding.tvExitRoom.setOnClickListener(this);
        mBinding.tvInviteFriend.setOnClickListener(this);
        mBinding.tvMatchRival.setOnClickListener(this);
        mBinding.tvStarQuestion.setOnClickListener(this);
        initRecyclerView();
    }

    private TeamMateAdapter mTeamMatesAdapter;

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity); //设置布局管理器为水平


        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);

        mTeamMatesAdapter = new TeamMateAdapter(mActivity);
        mBinding.recyclerView.setAdapter(mTeamMatesAdapter);
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // An absent channel becomes an empty string; it is only forwarded to analytics and to
        // navigation.
        channel = CCUtil.getNavigateParam(mActivity, "key_channel", "");
        mViewModel.getTeamInfoLiveData().observe(this, this::setTeamInfo);
        mViewModel.getExitRoomLiveData().observe(this, this::setExitRoom);
        mViewModel.getMatchRivalLiveData().observe(this, this::setMatchRival);
        mViewModel.getCancelTeamMateLiveData().observe(this, this::setRefreshData);
        mViewModel.getMatchTeamMateLiveData().observe(this, this::setMatchTeamMate);
        mViewModel.getShareLiveData().observe(this, this::showShareDialog);
        Logger.e("channel==>>" + channel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume updates the page after returning from another screen;
        // isFirstCome keeps the pop-ups from showing again.
        mViewModel.getTeamInfo();
    }

    private ShareDataPojo mShareBean;//分享内容
    private String channel;

    private void showShareDialog(ShareDataPojo bean) {
        // Cached so that later invite clicks reuse this data without another share request.
        mShareBean = bean;
        SharePojo sharePojo = new SharePojo();
        sharePojo.setTitle(mShareBean.getShareTitle());
        sharePojo.setContent(mShareBean.getShareDesc());
        sharePojo.setUrl(mShareBean.getShareUrl());
        CommonRouter.navigateToSharePage(mActivity, sharePojo);
    }

    /**
     * The result value is ignored: any cancel result leads to a team info refresh.
     */
    private void setRefreshData(boolean bean) {
        mViewModel.getTeamInfo();
    }

    private void setExitRoom(Boolean bean) {
        if (bean)
            finish();
    }

    private void setMatchRival(boolean bean) {
        if (bean) {
            // Setting the counter to -1 stops polling, because further false results fail the
            // positive check below.
            matchRivalCount = -1;
            matchWaitingDialog.dismiss();
        } else {
            // Trace: the click sets 1; false gives 2 and a retry, then 3 and a retry, then 4 and a
            // retry; a fourth false finds 4, outside 1..3, and stops, so at most four requests. A
            // retry already posted still runs after a reset to -1, but its result schedules no
            // more.
            if (matchRivalCount > 0 && matchRivalCount <= 3) {
                matchRivalCount++;
                UIUtils.postDelayed(() -> mViewModel.getMatchRival(), 1000);
            }
        }

    }

    /**
     * 匹配战队,匹配完成
     *
     * @param bean
     */
    private void setMatchTeamMate(Boolean bean) {
        // Same polling scheme as setMatchRival, with its own counter; the counter is set to 1 in
        // the MatchTeamMateDialog callback.
        if (bean) {
            matchTeamMateCount = -1;
            matchWaitingDialog.dismiss();
        } else {
            if (matchTeamMateCount > 0 && matchTeamMateCount <= 3) {
                matchTeamMateCount++;
                UIUtils.postDelayed(() -> mViewModel.getMatchTeamMate(), 1000);
            }
        }
    }

    private GameIndexPojo mGameIndexBean;

    private void setTeamInfo(GameIndexPojo bean) {
        if (bean != null) {
            mGameIndexBean = bean;
            // Disabled so the rating bar only displays the team star and cannot be changed by
            // touch.
            mBinding.rbStar.setEnabled(false);
            mBinding.rbStar.setRating(bean.getTeamStar());
            mBinding.tvUserName.setText(bean.getUserName());
            mBinding.tvTeamName.setText(StrFormatUtil.getFormat(R.string.hybrid_team_name1, bean.getTeamName()));
            // setTextArrColor then colors the part of this text made of the power number followed
            // by the unit word.
            mBinding.tvInvitePower.setText(StrFormatUtil.getFormat(R.string.hybrid_invite_power_tip, bean.getInvitePower()));
            //能量文字颜色处理
            mBinding.tvInvitePower.setTextArrColor(bean.getInvitePower() + "能量", UIUtils.getColor(R.color.common_color_FF482A));
            mBinding.tvStarDesc.setText(String.format(UIUtils.getString(R.string.hybrid_star_desc), bean.getStarName(), bean.getStarReward()));
            mBinding.tvStarDesc.setTextArrColor(bean.getStarReward() + "倍卡", UIUtils.getColor(R.color.common_color_FF112F));
            GlideHelper.load(mActivity, bean.getUserImageUrl(), mBinding.ivTeamHead, R.mipmap.hybrid_frog);
            //队长身份类型
            if (bean.getPlayerType() == 1) {
                // Types 1, 2 and 3 each pick their own label and image; any other value falls to
                // the last branch.
                mBinding.tvPayerName.setText(StrFormatUtil.getFormat(R.string.hybrid_payer_name, UIUtils.getString(R.string.hybrid_xiaobai)));
                GlideApp.with(mActivity).load(R.mipmap.hybrid_xiaobai).into(mBinding.ivPayer);
            } else if (bean.getPlayerType() == 2) {
                mBinding.tvPayerName.setText(StrFormatUtil.getFormat(R.string.hybrid_payer_name, UIUtils.getString(R.string.hybrid_xiaocai)));
                GlideApp.with(mActivity).load(R.mipmap.hybrid_xiaocai).into(mBinding.ivPayer);
            } else if (bean.getPlayerType() == 3) {
                mBinding.tvPayerName.setText(StrFormatUtil.getFormat(R.string.hybrid_payer_name, UIUtils.getString(R.string.hybrid_xiaoyou)));
                GlideApp.with(mActivity).load(R.mipmap.hybrid_xiaoyou).into(mBinding.ivPayer);
            } else {
                mBinding.tvPayerName.setText(StrFormatUtil.getFormat(R.string.hybrid_payer_name, UIUtils.getString(R.string.hybrid_xiaoxuan)));
                GlideApp.with(mActivity).load(R.mipmap.hybrid_xiaoxuan).into(mBinding.ivPayer);
            }
            // A null or empty list hides only the list; the exit button and person count keep
            // whatever an earlier render set.
            if (bean.getTeamMates() != null && bean.getTeamMates().size() > 0) {
                mTeamMatesAdapter.setNewData(bean.getTeamMates());
                mBinding.recyclerView.setVisibility(View.VISIBLE);
                //只有一名队员时才展示退出房间
                mBinding.tvExitRoom.setVisibility(bean.getTeamMates().size() == 1 ? View.VISIBLE : View.GONE);
                // The size is appended to an empty string because the format call takes a string
                // argument.
                mBinding.tvPersonCount.setText(StrFormatUtil.getFormat(R.string.hybrid_person_count, bean.getTeamMates().size() + ""));
            } else {
                mBinding.recyclerView.setVisibility(View.GONE);
            }
            // Only leaderType 1 sees this button; matchStatus 2 shows the matching label, and a
            // click in that state cancels instead of matching.
            mBinding.tvMatchTeamMate.setVisibility(bean.getLeaderType() == 1 ? View.VISIBLE : View.GONE);
            mBinding.tvMatchTeamMate.setText(bean.getMatchStatus() == 2 ? R.string.hybrid_matching : R.string.hybrid_match_team_mate);

            //匹配对手
            if (bean.getGameStatus() == 1) {
                // Status 1 offers rival matching, 2 means a game is on, any other value shows the
                // rival-matching label; onClick branches on the same values.
                mBinding.tvMatchRival.setText(R.string.hybrid_match_rival);
            } else if (bean.getGameStatus() == 2) {
                mBinding.tvMatchRival.setText(R.string.hybrid_gameing);
            } else {
                mBinding.tvMatchRival.setText(R.string.hybrid_match_rivaling);
            }
            //队长或比赛中时展示
            if (bean.getLeaderType() == 1 || bean.getGameStatus() == 2) {
                // This only makes the button visible and never hides it here, so after one
                // qualifying render it stays shown on later refreshes.
                mBinding.tvMatchRival.setVisibility(View.VISIBLE);
            }
            //展示各种弹窗逻辑
            showDialogs(bean);
        }
    }

    //只第一进页面，才展示弹窗
    private boolean isFirstCome = true;

    private void showDialogs(GameIndexPojo bean) {
        // Cleared on the first non-null data, so later refreshes from onResume or match results
        // show no pop-ups.
        if (isFirstCome) {
            isFirstCome = false;
            //先弹新人领取助力和好友邀请
            if (bean.getInviteLists() != null && bean.getInviteLists().size() > 0) {
                // The index must start at 0 because the dismiss listener of each invite dialog
                // advances it to find the next invite.
                mAcceptPowerPosition = 0;
                showAcceptPowerDialog(bean.getInviteLists().get(0));
            } else {
                //弹出战队升级
                if (bean.getTeamStarDialog() != null && bean.getTeamStarDialog().getTeamStar() > 1) {
                    // Only a star above 1 counts as an upgrade; otherwise the chain goes straight
                    // to the game info step.
                    showTeamUpGradeDialog(bean.getTeamStarDialog());
                } else {
                    //弹赛场情况
                    ShowGameInfoDialog(mGameIndexBean);
                }
            }
        }
    }

    private void showTeamUpGradeDialog(TeamStarDialogPojo teamStarDialog) {
        Logger.e(TAG + "showTeamUpGradeDialog==战队升级=" + GsonConverter.getGson().toJson(teamStarDialog));
        TeamUpGradeDialog teamUpGradeDialog = new TeamUpGradeDialog(mActivity, teamStarDialog);
        // Dismissing the upgrade dialog continues the chain to the game info step.
        teamUpGradeDialog.setOnDismissListener(dialog -> ShowGameInfoDialog(mGameIndexBean));
        teamUpGradeDialog.show();
    }

    private void ShowGameInfoDialog(GameIndexPojo gameInfoDialogPojo) {
        Logger.e(TAG + "ShowGameInfoDialog=赛场的情况");
        // The check reads the field rather than the argument; every caller passes that same field.
        if (mGameIndexBean.getGameStatus() == 2) {
            GameInfoDialog gameInfoDialog = new GameInfoDialog(mActivity, gameInfoDialogPojo);
            gameInfoDialog.show();
        }
    }

    /**
     * Index into getInviteLists() of the invite whose dialog is showing.
     */
    private int mAcceptPowerPosition;//第几个领取助力薄弱,方便弹窗的索引

    private void showAcceptPowerDialog(InvitePojo invitePojo) {
        Logger.e(TAG + "showAcceptPowerDialog==新人领取和好友邀请");
        AcceptPowerDialog acceptPowerDialog = new AcceptPowerDialog(mActivity, invitePojo);
        acceptPowerDialog.show();
        // Example: with two invites, dismissing the first gives index 1 and shows the second;
        // dismissing that gives 2, not below 2, so the upgrade or game info step runs.
        acceptPowerDialog.setOnDismissListener(dialog -> {
            mAcceptPowerPosition++;
            // Reads the field at dismiss time, so if a refresh has replaced it, the new invite
            // list is the one consulted.
            if (mAcceptPowerPosition < mGameIndexBean.getInviteLists().size()) {
                showAcceptPowerDialog(mGameIndexBean.getInviteLists().get(mAcceptPowerPosition));
            } else {
                //弹出战队升级
                if (mGameIndexBean.getTeamStarDialog() != null && mGameIndexBean.getTeamStarDialog().getTeamStar() > 1) {
                    showTeamUpGradeDialog(mGameIndexBean.getTeamStarDialog());
                } else {
                    //弹赛场情况
                    ShowGameInfoDialog(mGameIndexBean);
                }
            }
        });
    }

    @Override
    public void onClick(int id) {
        super.onClick(id);
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.tvChangePayer && mGameIndexBean != null) {
            // The null checks make clicks on these buttons do nothing until team info has arrived.
            CommonRouter.navigateToCommonWebView(mActivity, mGameIndexBean.getSelectPlayerUrl(), true, true);
        } else if (id == R.id.tvExitRoom) {
            mViewModel.getExitRoom();
        } else if (id == R.id.tvInviteFriend) {
            // The first click requests share data and the observer opens the share page; later
            // clicks reuse the cached data.
            if (mShareBean == null) {
                mViewModel.getShareData();
            } else {
                showShareDialog(mShareBean);
            }
            GIOUtil.trackEventWithKV("Invite_Friends_11", "Promotion_Channel_11", channel);
        } else if (id == R.id.tvMatchRival && mGameIndexBean != null) {
            if (mGameIndexBean.getGameStatus() == 1) {
                // Status 1 starts rival matching; the counter is set after the waiting dialog is
                // shown, so it is 1 when results arrive.
                mViewModel.getMatchRival();
                showMatchWaitingDialog(2);
                matchRivalCount = 1;
            } else if (mGameIndexBean.getGameStatus() == 2) {
                // While a game is on, the button opens the competition page instead of matching.
                CommonRouter.navigateToCompetiteSite(mActivity, channel);
            } else {
                // Any other status only shows the waiting dialog again, without a new request or
                // polling.
                showMatchWaitingDialog(2);
            }

        } else if (id == R.id.tvMatchTeamMate && mGameIndexBean != null) {
            if (mGameIndexBean.getMatchStatus() == 2) {
                // In matching state a click cancels; the result refreshes team info through
                // setRefreshData.
                mViewModel.getCancelTeamMate();
            } else {
                showMatchTeamMateDialog();
            }
        } else if (id == R.id.tvStarQuestion) {
            TeamStarRuleDialog teamStarRuleDialog = new TeamStarRuleDialog(mActivity);
            teamStarRuleDialog.show();
        }
    }

    //点击邀请队友
    private void showMatchTeamMateDialog() {
        // The dialog's confirm callback starts the teammate match; the match number is passed as
        // text.
        String matchNumber = String.valueOf(mGameIndexBean.getMatchNumber());
        MatchTeamMateDialog dialog = new MatchTeamMateDialog(mActivity, matchNumber, () -> {
            // The counter must be 1 before the request, or a first false result would not schedule
            // a retry, and after the waiting dialog is shown, whose dismissal of the previous one
            // sets it to -1.
            showMatchWaitingDialog(1);
            matchTeamMateCount = 1;
            mViewModel.getMatchTeamMate();
        });
        dialog.show();
    }

    /**
     * Both counters start at 0, so no retry is scheduled before a match starts; -1 means stopped.
     */
    private int matchTeamMateCount;//匹配队友3次,1s一次
    private int matchRivalCount;//匹配对手3次,1s一次

    /**
     * One waiting dialog is shared by teammate and rival matching; type 1 is used for teammates, 2
     * for rivals.
     */
    private MatchWaitingDialog matchWaitingDialog;

    private void showMatchWaitingDialog(int type) {
        // Replacing an open dialog dismisses it first, so no more than one is left on screen.
        if (matchWaitingDialog != null) {
            matchWaitingDialog.dismiss();
        }
        matchWaitingDialog = new MatchWaitingDialog(mActivity, type);
        matchWaitingDialog.setOnClickListener(new MatchWaitingDialog.onClickListener() {
            @Override
            public void onExitMatchTeam() {
                // Leaving the match sends a cancel; its result triggers a refresh through
                // setRefreshData.
                mViewModel.getCancelTeamMate();
            }

            @Override
            public void onHangUp() {

            }

            @Override
            public void onDismiss() {
                // Dismissing stops both pollings and refreshes team info so the buttons show the
                // current state.
                matchRivalCount = -1;
                matchTeamMateCount = -1;
                mViewModel.getTeamInfo();
            }
        });
        matchWaitingDialog.show();
    }
}
