/*
 * Runs the team competition screen. Each resume asks WebViewModel for the site data, and the
 * observed result refills the score, pool, power and end-time views and resets the local power
 * balance. Holding the power button starts a long timer. Each tick spends one per-tap amount of
 * power locally, grows both distance counters and floats a bubble upward. Releasing cancels the
 * timer and posts the total spent in one call. The first data delivery of each activity instance
 * also shows either a one-time intro countdown dialog or the win/lose result dialog.
 */
package com.jalnerex.hybrid.view.activity;

import android.databinding.DataBindingUtil;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnerex.base.GlideApp;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.data.cache.sharepreferences.SPCacheHelper;
import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.base.utils.StatusBarUtil;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.common.data.pojo.UserInfoPojo;
import com.jalnerex.common.util.AnimUtil;
import com.jalnerex.common.util.DateFormatUtil;
import com.jalnerex.common.util.StrFormatUtil;
import com.jalnerex.common.util.UserUtil;
import com.jalnerex.hybrid.R;
import com.jalnerex.hybrid.data.pojo.CompetitionSitePojo;
import com.jalnerex.hybrid.databinding.HybridActivityCompetitionSiteBinding;
import com.jalnerex.hybrid.viewmodel.WebViewModel;
import com.jalnerex.hybrid.views.CountDownTimeDialog;
import com.jalnerex.hybrid.views.GameFailedDialog;
import com.jalnerex.hybrid.views.PowerWarnDialog;
import com.jalnerex.hybrid.views.VictoryDialog;
import com.billy.cc.core.component.CCUtil;
import com.orhanobut.logger.Logger;

/**
 * Description 赛场
 */
public class CompetitionSiteActivity extends BaseActivity<WebViewModel> {

    private HybridActivityCompetitionSiteBinding mBinding;
    /**
     * Latest site data. It is null until the first response, and addAirBubble changes its distance
     * fields locally between responses.
     */
    private CompetitionSitePojo mCompetitionSiteBean;
    private String channel;
    /**
     * Limits the intro/result dialog check to the first response of this instance, since onResume
     * refetches on every return.
     */
    private boolean isEveryFirstCome = true;
    /**
     * The four dialogs are created lazily on first need and then reused, so each keeps the
     * arguments it was first built with.
     */
    private PowerWarnDialog mPowerWarnDialog;
    private CountDownTimeDialog mDownTimeDialog;
    private GameFailedDialog mGameFailedDialog;
    private VictoryDialog mVictoryDialog;

    @Override
    public void initViews() {
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.hybrid_activity_competition_site);
        mBinding.include.tvTitle.setText(UIUtils.getString(R.string.hybrid_game_title));
        StatusBarUtil.setStatusBarDarkTheme(mActivity, true);
        ScreenUtil.fitNotchScreen(mActivity, mBinding.include.clTitle);
        mBinding.include.ivBack.setOnClickListener(this);

        // glide 播放gif
        GlideApp.with(mActivity).asGif().load(R.drawable.hybrid_xiaobai).into(mBinding.ivXiaoBai);
        GlideApp.with(mActivity).asGif().load(R.drawable.hybrid_xiaocai).into(mBinding.ivXiaoCai);
        GlideApp.with(mActivity).asGif().load(R.drawable.hybrid_xiaoyou).into(mBinding.ivXiaoYou);
        GlideApp.with(mActivity).asGif().load(R.drawable.hybrid_xiaoxuan).into(mBinding.ivXiaoXuan);

        // Background playback started here is stopped in onDestroy.
        mBinding.ivBg.startPlay();

        mBinding.tvPower.setOnTouchListener((v, event) -> {

            int action = event.getAction();

            switch (action) {
                case MotionEvent.ACTION_DOWN: // 按下
                    mBinding.tvPower.setAlpha(0.7f);
                    // A press before the first response does nothing beyond dimming the button.
                    if (mCompetitionSiteBean == null) {
                        break;
                    }
                    // Starting needs power strictly above one per-tap amount. With 10 per tap, a
                    // balance of exactly 10 shows the warning instead.
                    if (mRemainPower > mCompetitionSiteBean.getEveryPower()) {
                        startCountTime();
                    } else {
                        showPowerWarnDialog();
                    }
                    break;

                case MotionEvent.ACTION_UP: // 弹起
                case MotionEvent.ACTION_CANCEL:
                    mBinding.tvPower.setAlpha(1.0f);
                    if (null != mCountDownTimer) {
                        mCountDownTimer.cancel();
                    }
                    // Spent power is reported only on release, as tap count times the per-tap
                    // amount. The count is cleared so a later release cannot report it twice.
                    if (mContributeCount > 0) {
                        mViewModel.postContributeEnergy(mContributeCount * mCompetitionSiteBean.getEveryPower());
                        mContributeCount = 0;
                    }
                    break;

                default:
                    break;
            }

            // Consuming every event, including the press, keeps the release and cancel events
            // coming to this listener.
            return true;
        });

    }

    private void showPowerWarnDialog() {
        if (mPowerWarnDialog == null) {
            mPowerWarnDialog = new PowerWarnDialog(mActivity, channel);
        }
        mPowerWarnDialog.show();
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // The channel is passed on to the dialogs and falls back to an empty string when the
        // navigation param is absent.
        channel = CCUtil.getNavigateParam(mActivity, "key_channel", "");
        mViewModel.getCompetitionSiteLiveData().observe(this, this::setCompetitionSite);
        Logger.e("channel==>>" + channel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, so the balance and distances are rebuilt from the response
        // each time the screen returns.
        mViewModel.getCompetitionSite();
    }

    private void setCompetitionSite(CompetitionSitePojo bean) {
        if (bean == null) {
            return;
        }
        mCompetitionSiteBean = bean;
        mBinding.tvMoney.setText(StrFormatUtil.getFormat(R.string.hybrid_money_unit, String.valueOf(bean.getCurrentBonusPool())));
        if (!TextUtils.isEmpty(bean.getActivityEndTime())) {
            mBinding.tvEndTime.setText("结束时间\n" + DateFormatUtil.getSwitchDateFormat(bean.getActivityEndTime(), "yyyy-MM-dd HH:mm"));
        }
        mBinding.tvEndTime.setTextArrSize("结束时间", 17);
        mBinding.tvTotalScore.setText(StrFormatUtil.getFormat(R.string.hybrid_m, String.valueOf(bean.getTeamDistance())));
        mBinding.tvRivalTotalScore.setText(StrFormatUtil.getFormat(R.string.hybrid_rival_total_score, String.valueOf(bean.getOpponentDistance())));
        mBinding.tvMyPower.setText(String.valueOf(bean.getCurrentPower()));
        mBinding.tvFlyPower.setText(StrFormatUtil.getFormat(R.string.hybrid_every_power, String.valueOf(bean.getEveryPower())));
        mBinding.tvRivalCount.setText(StrFormatUtil.getFormat(R.string.hybrid_rival_count, String.valueOf(bean.getOpponentNumber())));
        // Overwrites the local balance, dropping any deductions that the response does not already
        // reflect.
        mRemainPower = bean.getCurrentPower();
        showCountDownDialog(bean);
        setMyContributePower();
        UserInfoPojo userInfo = UserUtil.getUser();
        if (userInfo != null) {
            GlideHelper.load(mActivity, userInfo.getAvatar(), mBinding.ivHead);
        }
    }

    /**
     * 每次进入该页面时，判断测试最高飞行距离的具体弹窗
     */
    public void showCountDownDialog(final CompetitionSitePojo pojo) {
        if (isEveryFirstCome) {
            isEveryFirstCome = false;
            // The stored flag reads as true until it is first cleared, so the countdown dialog
            // appears only on that first visit. The flag is cleared before showing so it cannot
            // repeat.
            if (SPCacheHelper.getBoolean("key_first_game_site", true)) {
                SPCacheHelper.put("key_first_game_site", false);
                if (mDownTimeDialog == null) {
                    mDownTimeDialog = new CountDownTimeDialog(mActivity);
                    mDownTimeDialog.show();
                    // The result dialog waits until the countdown dialog is dismissed and is built
                    // from the data of this first response.
                    mDownTimeDialog.setOnDismissListener(dialog -> showGameResultDialog(pojo));
                }
            } else {
                showGameResultDialog(pojo);
            }
        }
    }

    /**
     * 判断测试最高飞行距离，并显示成功或者失败弹窗
     */
    public void showGameResultDialog(final CompetitionSitePojo pojo) {
        // Status 1 shows the victory dialog and 2 the failure dialog. A missing end-dialog object
        // or any other status shows nothing.
        if (pojo.getEndDialog() != null) {
            if (pojo.getEndDialog().getDistanceStatus() == 1) {
                if (mVictoryDialog == null) {
                    mVictoryDialog = new VictoryDialog(mActivity, pojo, channel);
                }
                mVictoryDialog.show();
            } else if (pojo.getEndDialog().getDistanceStatus() == 2) {
                if (mGameFailedDialog == null) {
                    mGameFailedDialog = new GameFailedDialog(mActivity, pojo.getEndDialog(), channel);
                }
                mGameFailedDialog.show();
            }
        }
    }

    /**
     * 设置贡献能量
     */
    private void setMyContributePower() {
        // Progress is this user's share of the team distance, truncated to a whole percent: 30 of
        // 120 gives 0.25 * 100 = 25. If either distance is zero or less, the bar keeps its
        // previous value.
        if (mCompetitionSiteBean.getTeamDistance() > 0 && mCompetitionSiteBean.getMyTeamDistance() > 0) {
            mBinding.pbYourContribute.setProgress((int) (((1.0 * mCompetitionSiteBean.getMyTeamDistance() / mCompetitionSiteBean.getTeamDistance())) * 100));
        }
        // The total is rewritten here because addAirBubble raises it between responses.
        mBinding.tvTotalScore.setText(StrFormatUtil.getFormat(R.string.hybrid_m, String.valueOf(mCompetitionSiteBean.getTeamDistance())));
        mBinding.tvYourContribute.setText(StrFormatUtil.getFormat(R.string.hybrid_m, String.valueOf(mCompetitionSiteBean.getMyTeamDistance())));
    }

    @Override
    public void onClick(int v) {
        super.onClick(v);
        if (v == R.id.ivBack) {
            finish();
        }
    }


    /**
     * 倒计时
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Per-tap amounts spent since the current press. It is reset when a press starts and after the
     * release reports it.
     */
    private int mContributeCount;
    /**
     * Local power balance. It is set from each response and lowered on each tick, so the shown
     * power drops before the server is told.
     */
    private int mRemainPower;

    private void startCountTime() {
        mContributeCount = 0;
        // The duration is 24 days in milliseconds (2,073,600,000, within int range), so in
        // practice only the release stops the timer. It ticks every 300 ms.
        mCountDownTimer = new CountDownTimer(24 * 60 * 60 * 1000 * 24, 300) {
            @Override
            public void onTick(long millisUntilFinished) {
                addAirBubble();
            }

            @Override
            public void onFinish() {

            }
        }.start();
    }

    /**
     * 添加飞起来的气泡动画，并显示上升动画，并减掉当前自己的能量
     */
    private void addAirBubble() {
        // When power runs out mid-hold, the warning shows and nothing is deducted, but the timer
        // keeps ticking until release. With 10 per tap and a balance of 35, three ticks deduct
        // (25, 15, 5), the fourth warns, and the release reports 30.
        if (mCompetitionSiteBean.getEveryPower() > mRemainPower) {
            showPowerWarnDialog();
            return;
        }
        mContributeCount++;
        mRemainPower -= mCompetitionSiteBean.getEveryPower();
        // Both the user's and the team's distance grow by the per-tap amount, mirroring the power
        // spent.
        mCompetitionSiteBean.setMyTeamDistance(mCompetitionSiteBean.getMyTeamDistance() + mCompetitionSiteBean.getEveryPower());
        mCompetitionSiteBean.setTeamDistance(mCompetitionSiteBean.getTeamDistance() + mCompetitionSiteBean.getEveryPower());
        mBinding.tvMyPower.setText(String.valueOf(mRemainPower));
        TextView textView = (TextView) UIUtils.inflate(mActivity, R.layout.hybrid_power_air_bubble);
        textView.setText(StrFormatUtil.getFormat(R.string.hybrid_every_power, String.valueOf(mCompetitionSiteBean.getEveryPower())));
        // Each bubble is a fresh 40x42 dp view pinned to the bottom of the bubble container.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lp.width = UIUtils.dp2px(40);
        lp.height = UIUtils.dp2px(42);
        mBinding.rlAirBubbles.addView(textView, lp);
        // The bubble rises 180 dp over a duration of 500. Its end callback removes it and only
        // then refreshes the contribution bar and text.
        AnimUtil.setTranslationAnimate(textView, 0, -UIUtils.dp2px(180), 500, () -> {
            mBinding.rlAirBubbles.removeView(textView);
            setMyContributePower();
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding.ivBg.stopPlay();
    }
}
