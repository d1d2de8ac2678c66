/*
 * Hosts the main screen: a ViewPager of tab pages fetched from other components through CC calls,
 * bound to a bottom bar whose optional middle tab comes from server config. Startup is chained
 * through LiveData: beforeInit registers observers and requests the bottom navigation.
 * initBottomTab then asks for app config and the privacy check. The app-config observer builds the
 * pages and wires the remaining observers, and passing the privacy step leads to the version
 * check. Whether mBottomIconPojo is null decides both the page list and the bar items, so later
 * tab indices shift by one and getNotifyPosition translates logical tabs into real ones. Red dots,
 * invite, password and update dialogs, and push routing are driven by ViewModel LiveData and
 * SharedPreferences flags.
 */
package com.jalnerex.view.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewStub;

import com.jalnerex.R;
import com.jalnerex.base.cc.CCHelper;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.core.BaseFragment;
import com.jalnerex.base.data.cache.sharepreferences.SPCacheHelper;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.base.utils.ActivityCollector;
import com.jalnerex.base.utils.AppUtil;
import com.jalnerex.base.utils.StatusBarUtil;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.base.utils.SystemUtil;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.common.GlobalConstants;
import com.jalnerex.common.adapter.CommonFragmentPagerAdapter;
import com.jalnerex.common.core.hybird.WebViewFragment;
import com.jalnerex.common.core.status.StatusActivity;
import com.jalnerex.common.data.NewPasswordPojo;
import com.jalnerex.common.data.pojo.MessageNoticePojo;
import com.jalnerex.common.data.pojo.VersionUpdatePojo;
import com.jalnerex.common.interfaces.IHomeView;
import com.jalnerex.common.interfaces.IMainView;
import com.jalnerex.common.interfaces.IScrollView;
import com.jalnerex.common.interfaces.IWebView;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.router.params.RouterParams;
import com.jalnerex.common.rx.CustomSingleObserver;
import com.jalnerex.common.util.AnimUtil;
import com.jalnerex.common.util.AppConfigUtil;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.common.util.apkupdate.AppUpdateHelper;
import com.jalnerex.common.views.ClipDefaultDialog;
import com.jalnerex.common.views.FindNewPasswordDialog;
import com.jalnerex.data.pojo.AgreementVersionPojo;
import com.jalnerex.data.pojo.BottomIconPojo;
import com.jalnerex.data.pojo.InvitedTeamPojo;
import com.jalnerex.databinding.MainActivityMainBinding;
import com.jalnerex.view.fragment.NewUserGoldCoinFragment;
import com.jalnerex.viewmodel.MainViewModel;
import com.jalnerex.views.ForceUpdateDialog;
import com.jalnerex.views.InvitedTeamDialog;
import com.jalnerex.views.PrivacyPolicyDialog;
import com.jalnerex.views.TeamCancelDialog;
import com.jalnerex.views.UpdateDialog;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mob.MobSDK;
import com.mob.OperationCallback;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends StatusActivity<MainViewModel> implements IMainView{

    private MainActivityMainBinding mBinding;
    private boolean isFirstStar = true;
    /**
     * Download address from the latest version update, kept so onActivityResult can restart the
     * download after the user returns from the permission settings screen.
     */
    private String mApkDownLoadUrl;
    /**
     * Last known login state; it starts false, so onResume shows the message red dot until
     * setUserMessageNotice is called with true.
     */
    private boolean isLogin;
    /**
     * Time in ms of the last back press that showed the exit toast; 0 means there has been none
     * yet.
     */
    private long backPressTime;
    /**
     * Created on first use and reused by showNewPassword, as is the clipboard dialog below.
     */
    private FindNewPasswordDialog mFindNewPasswordDialog;
    private ClipDefaultDialog mClipDefaultDialog;
    /**
     * Built once by initAdapter; while it is non-null, later initViews calls do not rebuild the
     * pager.
     */
    private CommonFragmentPagerAdapter commonFragmentPagerAdapter;
    /**
     * Set from the last invitation in showInvitedTeamDialog and opened by showJoinTeamInfoDialog.
     */
    private String mSelectPlayerUrl;
    /**
     * True while index 0 is the last tab shown; it gates the home show-count event in onResume.
     */
    private boolean isHomeIndex = true;
    /**
     * Config for the optional middle tab; null means the bar has no middle item and the welfare
     * and user-center tabs sit one index lower.
     */
    private BottomIconPojo mBottomIconPojo;
    private BaseFragment mHomeFragment;
    private BaseFragment mCategoryFragment;
    private WebViewFragment mWelfareFragment;
    private BaseFragment mSpecialSaleFragment;
    private BaseFragment mUserCenterFragment;
    private BaseFragment mNewUpperFragment;
    private BaseFragment mBrandFragment;
    /**
     * Page chosen for the middle slot by getMiddleFragment, based on mBottomIconPojo.
     */
    private BaseFragment middleFragment;
    private WebViewFragment mOutsideChainFragment;
    /**
     * Set only when the home fragment implements IHomeView; every use is null-checked.
     */
    private IHomeView mIHomeView;
    /**
     * Web page notified on every tab selection; getMiddleFragment overwrites it with the
     * outside-link page when it builds one.
     */
    private IWebView mIWebView;
    private String user_duty_url = "https://m.shop.example/topic/user-duty.html";
    /**
     * Pages in tab order: home, category, middle (only with mBottomIconPojo), welfare, user
     * center.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 延迟200毫秒再加载数据
        UIUtils.postDelayed(() -> {
            mViewModel.gioEGroupPlan();
            mViewModel.updateAdvertInfo();
            mViewModel.getChannelStatistical();
        }, 200);
        // Resets the new-user tracking flag each time this screen is created.
        SPCacheHelper.put("key_new_user_track_gio", false);
        GIOUtil.trackNomalEvent("Android_Home_Appear");

        // Always reports consent as granted; submitPrivacyGrantResult returns early once a
        // submission has succeeded.
        submitPrivacyGrantResult(true);
    }

    /**
     * 提交隐私协议授权结果
     */
    private void submitPrivacyGrantResult(boolean isAgree) {
        // The global flag lasts for the process, so the SDK is called only until one submission
        // succeeds; a failure clears it, so the next onCreate tries again.
        if (GlobalConstants.isSubmitPolicyGrantResult) {
            return;
        }
        MobSDK.submitPolicyGrantResult(isAgree, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void data) {
                GlobalConstants.isSubmitPolicyGrantResult = true;
                Logger.t(TAG).e("隐私协议授权结果提交：成功");
            }

            @Override
            public void onFailure(Throwable t) {
                GlobalConstants.isSubmitPolicyGrantResult = false;
                Logger.t(TAG).e("隐私协议授权结果提交：失败");
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // setIntent makes the navigate params read below come from this new intent, not from the
        // one that first started the activity.
        setIntent(intent);
        // Answers the CC call that carried this intent, if there is one, with a success result.
        sendResult();
        // A missing key_pages param defaults to -1, which keeps the current tab.
        int pages = CCUtil.getNavigateParam(mActivity, "key_pages", -1);
        int type = CCUtil.getNavigateParam(mActivity, "key_type", -1);
        String adzoneIden = CCUtil.getNavigateParam(mActivity, "key_adzone_iden", "");
        // Stored for the pages to read; the next tab selection removes it again in
        // initViewPagerListener.
        SPCacheHelper.put("key_adzone_iden", adzoneIden);
        setCurrentItem(pages);
        if (mIHomeView != null) {
            mIHomeView.scrollPosition(type);
        }

    }

    /**
     * 切换到指定页面，-1 表示不切换
     */
    @Override
    public void setCurrentItem(int position) {
        if (-1 != position) {
            mBinding.vpContent.setCurrentItem(position);
        }
    }

    @Override
    protected boolean beforeInit() {
        StatusBarUtil.setStatusBarDarkTheme(mActivity, true);
        // Every later mBinding access depends on this inflation running first.
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.main_activity_main);

        //向上游返回数据
        sendResult();
        if (null != mBinding && null != mBinding.svStatusView) {
            setStatusView(mBinding.svStatusView);
        }
        // These four observers drive startup: bottom navigation goes to initBottomTab, which
        // requests app config and the privacy check; their results go to setUpAppConfig and
        // showPrivacyPolicyWindow, which leads to checkUpdate and then showVersionUpdate.
        mViewModel.getVersionLiveData().observe(this, pojo -> showVersionUpdate(pojo));//监听版本更新
        mViewModel.getAppConfigLiveData().observe(this, aBoolean -> setUpAppConfig(aBoolean));
        mViewModel.getPrivacyPolicyLiveData().observe(this, agreementVersionPojos -> showPrivacyPolicyWindow(agreementVersionPojos));
        mViewModel.getBottomNavigationLiveData().observe(this, bottomIconPojo -> initBottomTab(bottomIconPojo));
        mViewModel.getRecommendData(); //请求推荐人数据
        mViewModel.getBottomNavigation(); //请求底部按钮信息
        return true;
    }

    /**
     * 初始化底部tab信息
     *
     * @param bottomIconPojo
     */
    private void initBottomTab(BottomIconPojo bottomIconPojo) {
        // Without a middle-tab config, item 2 is removed so the bar's items line up with the page
        // list from initAdapter, which also skips the middle page.
        if (null == bottomIconPojo) {
            mBinding.include.blBottombar.removeItem(2);
        } else {
            mBinding.include.blBottombar.setText(2, bottomIconPojo.getIcon_title());
        }
        // Must be stored before getAppConfig leads to initAdapter and getMiddleFragment, which
        // both read it.
        mBottomIconPojo = bottomIconPojo;
        mViewModel.getAppConfig();
        mViewModel.checkPrivacyPolicyWindow();
    }

    private void sendResult() {
        // The call id exists only when the activity was opened through a CC navigate call; if it
        // is empty, there is no caller to answer.
        String callId = CCUtil.getNavigateCallId(mActivity);
        if (!StringUtil.isEmpty(callId)) {
            CC.sendCCResult(callId, CCResult.success());
        }
    }

    @Override
    protected void initViewModel() {
        // setUpAppConfig calls this right after initViews, so these handlers can index into a bar
        // and pager that are already set up.
        mViewModel.getRemindLiveData().observe(this, integer -> setUpRemind(integer));
        mViewModel.getLoginSateLiveData().observe(this, this::setUserMessageNotice);
        //监听有未读消息
        mViewModel.getHasNotViewedMessage().observe(this, hasNotViewedMessage -> setUpNotViewedPoint(hasNotViewedMessage));
        //显示新口令
        mViewModel.getNewPasswordLiveData().observe(this, newPasswordPojo -> showNewPassword(newPasswordPojo));
        //是否有红色小圆点
        mViewModel.getWelfareRedDotLiveData().observe(this, hasLook -> setWelfareRedDot(hasLook));
        mViewModel.getInvitedTeamLiveData().observe(this, invitedTeamPojo -> showInvitedTeamDialog(invitedTeamPojo));
        mViewModel.getJoinTeamLiveData().observe(this, invitedTeamPojo -> showJoinTeamInfoDialog(invitedTeamPojo));
        mViewModel.startListenPush(3);
        mViewModel.startListenPush(2);
        mViewModel.startListenPush(1);
        mViewModel.startListenPush(4);
        // 监听登录状态
        mViewModel.startListenLoginState();
        // Runs last, after the observers above exist, so a launch from a push is routed once the
        // main screen is wired.
        initPushMessage();
    }

    /**
     * 入队信息弹框
     *
     * @param invitedTeamPojo
     */
    private void showJoinTeamInfoDialog(InvitedTeamPojo invitedTeamPojo) {
        // Status 2 shows the cancel dialog; any other status opens the select-player url saved by
        // showInvitedTeamDialog.
        if (invitedTeamPojo.getStatus() == 2) {
            TeamCancelDialog cancelDialog = new TeamCancelDialog(mActivity, invitedTeamPojo);
            cancelDialog.show();
            return;
        }
        CommonRouter.navigateToCommonWebView(mActivity, mSelectPlayerUrl, true, true);
    }

    /**
     * 邀请信息弹框
     *
     * @param invitedTeamPojo
     */
    private void showInvitedTeamDialog(InvitedTeamPojo invitedTeamPojo) {
        if (null != invitedTeamPojo) {
            // Kept for showJoinTeamInfoDialog, which opens it when the join result arrives.
            mSelectPlayerUrl = invitedTeamPojo.getSelectPlayerUrl();
            InvitedTeamDialog invitedTeamDialog = new InvitedTeamDialog(mActivity, invitedTeamPojo, mViewModel);
            invitedTeamDialog.show();
            // The invitation is tracked only when a user channel is present.
            if (!TextUtils.isEmpty(invitedTeamPojo.getUserChannel())) {
                GIOUtil.trackEventWithKV("SuccessfulInvitation_11", "Promotion_Channel_11", invitedTeamPojo.getUserChannel());
            }
        }
    }

    /**
     * 是否显示红色小圆点
     *
     * @param show
     */
    private void setWelfareRedDot(Boolean show) {
        // Type 2 is the welfare tab; getNotifyPosition maps it to index 3 when the middle tab
        // exists, else 2.
        if (show) {
            mBinding.include.blBottombar.showNotify(getNotifyPosition(2));
        } else {
            mBinding.include.blBottombar.hideNotify(getNotifyPosition(2));
        }
    }

    /**
     * show new password
     */
    private void showNewPassword(NewPasswordPojo newPasswordPojo) {
        if (ActivityCollector.isActivityExist(MainActivity.class)) {
            // A window_type of 0 or below means there is nothing to show; 2 picks the
            // find-password dialog and any other positive value the clipboard dialog.
            if (null != newPasswordPojo && newPasswordPojo.getWindow_type() > 0) {
                if (newPasswordPojo.getWindow_type() == 2) {
                    // Each dialog is built once and refilled on later calls; the clipboard dialog
                    // gets its first data through its constructor and later data through setData.
                    if (mFindNewPasswordDialog == null) {
                        mFindNewPasswordDialog = new FindNewPasswordDialog(mActivity);
                    }
                    mFindNewPasswordDialog.setData(newPasswordPojo);
                    mFindNewPasswordDialog.show();
                } else {
                    if (mClipDefaultDialog == null) {
                        mClipDefaultDialog = new ClipDefaultDialog(mActivity, newPasswordPojo);
                    } else {
                        mClipDefaultDialog.setData(newPasswordPojo);
                    }
                    mClipDefaultDialog.show();
                }

                /**
                 * 查询有口令后，将口令设置给首页
                 */
                if (mIHomeView != null && newPasswordPojo.getItem_info() != null && UIUtils.isAvailable(newPasswordPojo.getItem_info().getItem_title())) {
                    mIHomeView.setNewPassword(newPasswordPojo.getItem_info().getItem_title());
                }
            }
        }
    }

    private void initPushMessage() {
        // The flag is set elsewhere when the app was started by a push; both push keys are removed
        // at the end whether or not routing happened, so the route runs at most once per launch.
        boolean isStartApp = SPCacheHelper.getGlobaSP().getBoolean("key_push_start_app", false);
        // 启动应用跳转
        if (isStartApp) {
            // Params passed with the navigate call win; the cached push content is only the
            // fallback.
            String navigateParam = CCUtil.getNavigateParam(mActivity, "key_push_router_params", "");
            if (TextUtils.isEmpty(navigateParam)) {
                navigateParam = SPCacheHelper.getGlobaSP().getString("key_push_content", "");
            }
            if (!StringUtil.isEmpty(navigateParam)) {
                // The string must be JSON that maps to RouterParams; Gson throws on malformed
                // input.
                RouterParams routerParams = GsonConverter.getGson().fromJson(navigateParam, RouterParams.class);
                CommonRouter.navigationRoute(mActivity, routerParams);
            }
            Log.e(TAG, "navigateParam==>>" + navigateParam);
        }
        SPCacheHelper.getGlobaSP().remove("key_push_content");
        SPCacheHelper.getGlobaSP().remove("key_push_start_app");
    }

    @Override
    public void initViews() {

        // Order matters: the fragments must exist before initAdapter lists them, and the adapter
        // must be set before the bottom bar is bound to the pager.
        initFragments();
        initAdapter();
        initViewPagerListener();
    }

    private void initAdapter() {
        // Stops a rebuild when app config arrives again; the page set stays fixed after the first
        // call.
        if (null != commonFragmentPagerAdapter) return;
        // Fragment集合
        fragments.clear();
        fragments.add(mHomeFragment);
        fragments.add(mCategoryFragment);
        // 没有中间按钮就不添加
        if (null != mBottomIconPojo) {
            fragments.add(middleFragment);
        }
        fragments.add(mWelfareFragment);
        fragments.add(mUserCenterFragment);
        // 组件还不在的页面显示为空白页
        for (int i = 0; i < fragments.size(); i++) {
            if (null == fragments.get(i)) fragments.set(i, new Fragment());
        }

        // A limit equal to the page count keeps every page alive, so switching tabs does not
        // recreate them.
        mBinding.vpContent.setOffscreenPageLimit(fragments.size());
        commonFragmentPagerAdapter = new CommonFragmentPagerAdapter(mFragmentManager, fragments);
        mBinding.vpContent.setAdapter(commonFragmentPagerAdapter);

    }

    private void zeroShopTrackEvent(int position) {
        // Only the middle page at index 2 is tracked; changesPage holds the label that
        // getMiddleFragment set for the page it chose.
        if (position == 2 && null != mBottomIconPojo) {
            Map<String, String> params = new HashMap<>();
            params.put("User_type", AppConfigUtil.getUserType());
            params.put("channel", "安卓");
            params.put("Udid", SystemUtil.ID());
            params.put("Changes_Page", changesPage);//底部第三位切成了什么页面
            params.put("Version_Number", "3.6.1");
            GIOUtil.trackEventWithKVs("PurchaseforFree_Click", params);
        }

    }

    /**
     * 获取配置结果
     *
     * @param aBoolean
     */
    private void setUpAppConfig(Boolean aBoolean) {
        // The Boolean is only logged; any emission builds the views and wires the observers, and
        // the null guards in initFragments and initAdapter keep pages and pager from being
        // rebuilt.
        Logger.t("setUpAppConfig").d("aBoolean ==>" + aBoolean);
        initViews();
        initViewModel();
    }

    private void setUpRemind(Integer position) {
        Logger.e(TAG + "setUpRemind=position=>" + position);
        int size = mBinding.include.blBottombar.getBottomNaviSize();
        // Nothing to mark on an empty bar.
        if (size == 0) return;
        if (position == -1) {//隐藏除最后一项外的小红点
            // With 5 items, -1 hides dots 0 to 3 and leaves the last tab's message dot; other
            // values go through getNotifyPosition, so 4 becomes the last index.
            for (int i = 0; i < size - 1; i++) {
                mBinding.include.blBottombar.hideNotify(i);
            }
        } else {
            mBinding.include.blBottombar.showNotify(getNotifyPosition(position));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.e(TAG + "isFirstStar=>>" + isFirstStar);
        // 界面绘制后检查口令
        getWindow().getDecorView().post(() -> {
            checkNewPassword();
        });

        Logger.e(TAG + "ActivityCollector.activities.size=>>" + ActivityCollector.activities.size());
        // Counts a home display only when home is the current tab and at most three activities are
        // registered in ActivityCollector.
        if (isHomeIndex && ActivityCollector.activities.size() <= 3) {
            GIOUtil.trackNomalEvent("Android_Home_ShowCounts");
        }

        // Refreshes the message red dot with the cached login state each time the screen resumes.
        setUserMessageNotice(isLogin);
        mViewModel.postLogToServer();

        //获取邀请码
        String inviteId = SPCacheHelper.getString("key_invite_id");
        Logger.e(TAG + "inviteId111=>>" + inviteId);
        // The invite id is used once: it is cleared right after the request, so resuming again
        // does not repeat it.
        if (!TextUtils.isEmpty(inviteId)) {
            mViewModel.getInvitedTeam(inviteId);
            SPCacheHelper.put("key_invite_id", "");
        }

    }

    @Override
    public void checkNewPassword() {
        // The result comes back through the new-password LiveData and is shown by showNewPassword.
        mViewModel.checkNewPassword();
    }

    /**
     * show version update
     *
     * @param versionUpdatePojo versionUpdatePojo
     */
    private void showVersionUpdate(VersionUpdatePojo versionUpdatePojo) {
        // Stored before the status checks, so a later return from permission settings can restart
        // the download with it.
        mApkDownLoadUrl = versionUpdatePojo.getDownloadUrl();
        boolean isAvailable = ActivityCollector.isActivityExist(MainActivity.class);
        // Status 2 is a forced update, and dismissing that dialog kills the app. Status 3 offers
        // an optional update, unless the user chose not to be reminded of this version. Any other
        // status shows nothing.
        if (isAvailable && 2 == versionUpdatePojo.getStatus()) {
            ForceUpdateDialog dialog = new ForceUpdateDialog(mActivity, versionUpdatePojo);
            //强制升级弹框关闭时退出应用
            dialog.setOnDismissListener(dialog1 -> AppUtil.killApp(mActivity));
            dialog.show();
            VdsAgent.showDialog((Dialog) dialog);
            return;
        }
        // The id saved under not_show_update_version suppresses only that one version; a different
        // id shows the dialog again.
        if (isAvailable && 3 == versionUpdatePojo.getStatus()
                && !SPCacheHelper.getGlobaSP(AppUtil.getApp()).getString("not_show_update_version", "").equals(versionUpdatePojo.getId())) {
            UpdateDialog updateDialog = new UpdateDialog(mActivity, versionUpdatePojo);
            updateDialog.show();
            VdsAgent.showDialog((Dialog) updateDialog);
        }

    }

    /**
     * 获取未读消息
     */
    public void setUserMessageNotice(boolean aBoolean) {
        // Cached for onResume, which calls this again with the stored value.
        isLogin = aBoolean;
        if (aBoolean) {
            // Asks the push component for the notice state and handles the reply on the main
            // thread, because the handler changes the bottom bar.
            CCHelper.create(CC.obtainBuilder(CCR.PushComponent.NAME)
                    .setActionName("action_get_push_notice"))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CustomSingleObserver<CCResult>() {
                        @Override
                        public void onSuccess(CCResult cCResult) {
                            MessageNoticePojo messageNoticePojo = (MessageNoticePojo) cCResult.getDataItem("key_get_push_notice");
                            // An is_red value of 2 shows the dot on the last tab; any other value
                            // hides it.
                            setUpNotViewedPoint(messageNoticePojo.getIs_red() == 2);
                        }
                    });
        } else {
            //显示小红点
            setUpNotViewedPoint(true);
        }

    }

    /**
     * 设置小红点
     *
     * @param hasNotViewedMessage 是否显示小红点
     */
    private void setUpNotViewedPoint(Boolean hasNotViewedMessage) {
        int size = mBinding.include.blBottombar.getBottomNaviSize();
        if (size == 0) return;
        // Type 4 maps to the last index, so this dot follows the final tab whether or not the
        // middle tab exists.
        int position = getNotifyPosition(4);
        Logger.e("setUpNotViewedPoint==>>" + position);
        if (hasNotViewedMessage) {
            mBinding.include.blBottombar.showNotify(position);
        } else {
            mBinding.include.blBottombar.hideNotify(position);
        }
    }

    /**
     * 4 对应最后一项；有中间tab时 2 往后挪一位
     */
    public int getNotifyPosition(int type) {
        Logger.e("getNotifyPosition==>>" + type);
        // Worked cases: with the middle tab the bar has 5 items, so 4 gives 4 and 2 gives 3;
        // without it there are 4 items, so 4 gives 3 and 2 gives 2; other types come back
        // unchanged.
        if (type == 4) {
            return mBinding.include.blBottombar.getBottomNaviSize() - 1;
        }
        else if (type == 2 && null != mBottomIconPojo) {
            return type + 1;
        }
        return type;

    }


    /**
     * 初始化各个fragment
     */
    private void initFragments() {

        if (null == mHomeFragment) {
            // Each page is fetched synchronously with blockingGet on the calling thread; a failed
            // call becomes an error result instead of an exception, and the null checks make
            // repeat calls reuse pages already fetched.
            CCResult homeResult = CCHelper.create(CC.obtainBuilder(CCR.HomeComponent.NAME)
                    .setActionName("action_get_homefragment"))
                    .onErrorReturnItem(CCResult.error("no page")).blockingGet();
            mHomeFragment = (BaseFragment) homeResult.getDataItem("key_get_fragment");
            // Only a home page that implements IHomeView receives scroll, password and new-user
            // calls.
            if (mHomeFragment instanceof IHomeView) {
                mIHomeView = (IHomeView) mHomeFragment;
            }
        }

        if (null == mCategoryFragment) {
            CCResult categoryResult = CCHelper.create(CC.obtainBuilder(CCR.CategoryComponent.NAME)
                    .setActionName("action_get_category_fragment"))
                    .onErrorReturnItem(CCResult.error("no page")).blockingGet();
            mCategoryFragment = (BaseFragment) categoryResult.getDataItem("key_get_fragment");
        }
        if (null == mWelfareFragment) {
            // The welfare tab is a web page from the hybrid component, like the middle outside
            // link.
            mWelfareFragment = getCommonWebFragment("31", user_duty_url);
            if (null != mWelfareFragment && mWelfareFragment instanceof IWebView) {
                mIWebView = (IWebView) mWelfareFragment;
            }
        }
        if (null == mSpecialSaleFragment) {
            // The three candidate middle pages are fetched here whether or not a middle tab
            // exists; getMiddleFragment picks among them.
            CCResult specialResult = CCHelper.create(CC.obtainBuilder(CCR.SpecialSaleComponent.NAME)
                    .setActionName("action_get_specialsale_fragment")
                    .addParam("key_adzone_iden", "31"))
                    .onErrorReturnItem(CCResult.error("no page")).blockingGet();
            mSpecialSaleFragment = (BaseFragment) specialResult.getDataItem("key_get_fragment");
        }

        if (null == mUserCenterFragment) {
            CCResult userResult = CCHelper.create(CC.obtainBuilder(CCR.UserCenterComponent.NAME)
                    .setActionName("action_get_user_center_fragment"))
                    .onErrorReturnItem(CCResult.error("no page")).blockingGet();
            mUserCenterFragment = (BaseFragment) userResult.getDataItem("key_get_fragment");
        }

        if (null == mNewUpperFragment) {
            CCResult newUpperResult = CCHelper.create(CC.obtainBuilder(CCR.NewUpperComponent.NAME)
                    .setActionName("action_get_new_upper_fragment")
                    .addParam("key_adzone_iden", "31"))
                    .onErrorReturnItem(CCResult.error("no page")).blockingGet();
            mNewUpperFragment = (BaseFragment) newUpperResult.getDataItem("key_get_fragment");
        }

        if (null == mBrandFragment) {
            CCResult brandResult = CCHelper.create(CC.obtainBuilder(CCR.BrandComponent.NAME)
                    .setActionName("action_get_brand_fragment")
                    .addParam("key_adzone_iden", "31"))
                    .onErrorReturnItem(CCResult.error("no page")).blockingGet();
            mBrandFragment = (BaseFragment) brandResult.getDataItem("key_get_fragment");
        }

        if (null == middleFragment) {
            // Must come after the fetches above, because getMiddleFragment returns one of those
            // fields.
            middleFragment = getMiddleFragment();
        }
    }

    private WebViewFragment getCommonWebFragment(String adzoneIden, String user_duty_url) {
        // The url and zone go in as params, and the page comes back under key_get_fragment like
        // the component pages.
        CCResult welfareResult = CCHelper.create(CC.obtainBuilder(CCR.HybridComponent.NAME)
                .setActionName("action_get_common_webview_fragment")
                .addParam("key_web_url", user_duty_url)
                .addParam("key_adzone_iden", adzoneIden))
                .onErrorReturnItem(CCResult.error("no page")).blockingGet();
        return (WebViewFragment) welfareResult.getDataItem("key_get_fragment");
    }


    /**
     * 底部tab与ViewPager绑定并监听切换
     */
    private void initViewPagerListener() {
        // Binds the bar to the pager whose adapter initAdapter has already set.
        mBinding.include.blBottombar.setViewPager(mBinding.vpContent);
        mBinding.include.blBottombar.setOnItemSelectedListener((bottomBarItem, previousPosition, position) -> {
            if (isHomeIndex) {
                isHomeIndex = false;
            }
            // The web page is told about every tab switch, whichever tab was chosen.
            if (null != mIWebView) {
                mIWebView.onTabSelect();
            }
            mViewModel.getRefreshAppConfig();
            // Drops the zone stored by onNewIntent once the user picks a tab.
            SPCacheHelper.getGlobaSP().remove("key_adzone_iden");
            // Tapping the already selected tab scrolls its page to the top when that page
            // implements IScrollView.
            if (previousPosition == position && commonFragmentPagerAdapter.getItem(position) instanceof IScrollView) {
                ((IScrollView) commonFragmentPagerAdapter.getItem(position)).scrollToTop();
            }
            // Branch order matters: with a middle tab, index 2 is the middle page and welfare is
            // 3, reached through getNotifyPosition(2); without one, index 2 is welfare and clears
            // its dot.
            if (position == 0) {
                isHomeIndex = true;
                GIOUtil.trackNomalEvent("Android_Home_ShowCounts");
            }
            else if (position == 2 && null != mBottomIconPojo) {
                zeroShopTrackEvent(position);
            } else if (position == getNotifyPosition(2)) {
                clearWelfareRedDot(position);
            }
            trackEventWithKVs(position);//每次点击底部bar都上报


        });
        // Reports the home tab once at setup.
        trackEventWithKVs(0);
    }

    /**
     * 点击底部bar，上报点击的图标名
     *
     * @param position
     */
    private void trackEventWithKVs(int position) {
        HashMap<String, String> params = new HashMap<>();
        // The position must be a valid bar index; the text of that item is reported.
        params.put("icon_name", mBinding.include.blBottombar.getBottomItem(position).getText());
        GIOUtil.trackEventWithKVs("Bottom_icon_click", params);
    }

    public void clearWelfareRedDot(int position) {
        // Clears not-viewed messages of type 3 through the push component; no result is handled
        // here.
        CCHelper.create(CC.obtainBuilder(CCR.PushComponent.NAME)
                .setActionName("action_clear_not_viewed_msg")
                .addParam("key_msg_type", 3))
                .subscribe();
    }

    /**
     * Label of the page in the middle slot, set by getMiddleFragment and reported by
     * zeroShopTrackEvent.
     */
    private String changesPage;

    /**
     * 根据底部按钮配置获取中间的页面
     */
    private BaseFragment getMiddleFragment() {
        // Labels by branch: 0 is the outside link, 1 to 3 are the three component pages, and 4 is
        // the task web page.
        List asList = Arrays.asList("外链", "特卖", "上新", "品牌", "任务");
        if (null != mBottomIconPojo) {
            // An icon_type of 1 wins over icon_type_page; the outside-link page is created once,
            // and only when the url with zone params is available.
            if (null != mBottomIconPojo.getIcon_type() && mBottomIconPojo.getIcon_type().equals("1")) {
                String outSideUrl = getOutSideUrl(mBottomIconPojo.getLink_url(), "31");
                if (null == mOutsideChainFragment && UIUtils.isAvailable(outSideUrl)) {
                    mOutsideChainFragment = getCommonWebFragment("31", outSideUrl);
                    if (null != mOutsideChainFragment
                            && mOutsideChainFragment instanceof IWebView) {
                        mIWebView = (IWebView) mOutsideChainFragment;
                    }
                }
                changesPage = (String) asList.get(0);
                // May be null when the link url is unavailable, and initAdapter then shows a blank
                // page.
                return mOutsideChainFragment;
            } else {
                if (mBottomIconPojo.getIcon_type_page().equals("1")) {//特卖
                    changesPage = (String) asList.get(1);
                    return mSpecialSaleFragment;
                } else if (mBottomIconPojo.getIcon_type_page().equals("2")) {//上新
                    changesPage = (String) asList.get(2);
                    return mNewUpperFragment;
                } else if (mBottomIconPojo.getIcon_type_page().equals("3")) {//品牌
                    changesPage = (String) asList.get(3);
                    return mBrandFragment;
                } else if (mBottomIconPojo.getIcon_type_page().equals("5")) {//任务
                    changesPage = (String) asList.get(4);
                    // Unlike the other branches, this one builds a new web page on each call
                    // instead of returning a cached field.
                    return getCommonWebFragment("31", user_duty_url);
                }
            }
        }
        // Null also covers an unknown icon_type_page, so the middle slot shows a blank page.
        return null;
    }

    /**
     * 地址拼接
     *
     * @param url
     * @return
     */
    private String getOutSideUrl(String url, String zone) {
        // Examples with zone 31: a/b? gives a/b?from=1&zone=31, a?x=1 gives a?x=1&from=1&zone=31,
        // and a gives a?from=1&zone=31; an unavailable url returns an empty string.
        if (UIUtils.isAvailable(url)) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(url);
            if (url.endsWith("?")) {
                stringBuffer.append("from=1&zone=");
            } else if (url.contains("?")) {
                stringBuffer.append("&from=1&zone=");
            } else {
                stringBuffer.append("?from=1&zone=");
            }
            stringBuffer.append(zone);
            return stringBuffer.toString();
        }
        return "";
    }

    @Override
    public void showNoNetwork(boolean isNetworkConnected) {
        super.showNoNetwork(isNetworkConnected);
    }

    @Override
    protected void onStatusViewChange(int statusView, int type) {

    }

    @Override
    protected void onStatusViewRetryClick() {
        // Retry runs only the version check again.
        mViewModel.checkUpdate();
    }

    @Override
    protected boolean onInterceptorBackPressed() {
        // On the welfare tab, back first moves back inside its web page; the exit logic runs only
        // when goBack returns false.
        if (getNotifyPosition(2) == mBinding.vpContent.getCurrentItem()
                && null != mWelfareFragment && mWelfareFragment.goBack()) {
            return true;
        } else {
            long nowTime = System.currentTimeMillis();
            // Double-press exit: a press at 10000 ms shows the toast and is consumed; a press at
            // 11500 ms falls through to super; a press at 12500 ms instead would show the toast
            // again.
            if (0 == backPressTime || (nowTime - backPressTime > 2000)) {
                showToastMsg(UIUtils.getString(R.string.main_exit_app));
                backPressTime = nowTime;
                return true;
            }
            return super.onInterceptorBackPressed();
        }
    }

    /**
     * Latest versions from the server; they persist between calls and are overwritten only when
     * the list has entries, staying empty until then.
     */
    private String newPrivacyPolicy = "";
    private String newUserPolicy = "";

    /**
     * 隐私政策更新后，显示弹框
     */
    private void showPrivacyPolicyWindow(List<AgreementVersionPojo> agreementVersionPojos) {
        // The hasCheck flag, set elsewhere, skips the dialog; otherwise the dialog shows unless
        // both saved versions equal the new ones.
        boolean hasCheck = SPCacheHelper.getGlobaSP(AppUtil.getApp()).getBoolean("key_has_check_privacy_policy", false);
        String savePrivacy = SPCacheHelper.getGlobaSP(AppUtil.getApp()).getString("key_has_show_privacy_policy", "");
        String saveUserPolicy = SPCacheHelper.getGlobaSP(AppUtil.getApp()).getString("key_has_show_user_policy", "");

        if (null != agreementVersionPojos) {
            if (agreementVersionPojos.size() > 0) {//不为空时才赋值
                // Index 0 is read as the privacy policy version and index 1 as the user policy
                // version.
                newPrivacyPolicy = agreementVersionPojos.get(0).getVersion();
                if (agreementVersionPojos.size() > 1) {
                    newUserPolicy = agreementVersionPojos.get(1).getVersion();
                }
            }
        }
        // For example, saved 2 and 1 against new 3 and 1: the privacy version changed, so the
        // dialog is shown.
        if (hasCheck || (newPrivacyPolicy.equals(savePrivacy) && newUserPolicy.equals(saveUserPolicy))) {
            savePolicy(newPrivacyPolicy, newUserPolicy);
            requestPermissionsWindow();
        } else {
            PrivacyPolicyDialog privacyPolicyDialog = new PrivacyPolicyDialog(mActivity, "");
            privacyPolicyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    //不同意则退出应用
                    if (privacyPolicyDialog.isArgree) {
                        savePolicy(newPrivacyPolicy, newUserPolicy);
                        requestPermissionsWindow();
                    } else {
                        AppUtil.killApp(mActivity);
                    }
                }
            });
            privacyPolicyDialog.show();
            VdsAgent.showDialog((Dialog) privacyPolicyDialog);
        }
    }

    private void savePolicy(String newPrivacyPolicy, String newUserPolicy) {
        // Empty versions are skipped, so an empty response does not overwrite what was stored.
        if (!TextUtils.isEmpty(newPrivacyPolicy) && !newPrivacyPolicy.equals("")) {
            SPCacheHelper.getGlobaSP(AppUtil.getApp()).put("key_has_show_privacy_policy", newPrivacyPolicy);
        }
        if (!TextUtils.isEmpty(newUserPolicy) && !newUserPolicy.equals("")) {
            SPCacheHelper.getGlobaSP(AppUtil.getApp()).put("key_has_show_user_policy", newUserPolicy);
        }
    }

    /**
     * 检查版本更新
     */
    private void requestPermissionsWindow() {
        mViewModel.checkUpdate();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.e(TAG, "onActivityResult=" + requestCode);
        // On return from the permission settings screen, restarts the update download with the url
        // saved by showVersionUpdate and records that permission was handled.
        if (requestCode == AppUpdateHelper.PERMISSION_SETTING_REQUEST_CODE) {// 从权限设置界面返回时
            AppUpdateHelper.getInstance(mActivity, mApkDownLoadUrl).hasPermissionStart();
            SPCacheHelper.getGlobaSP(AppUtil.getApp()).put("key_has_permission", true);
        }

    }

    /**
     * 新人引导页面
     */
    @Override
    public void showGuideView() {
        if (!isShowGuideView) {//防止重复调用
            isShowGuideView = true;
            // A ViewStub can be inflated only once, which the flag above ensures; the new-user
            // page then goes into flNewUser from the inflated layout.
            viewStub = (ViewStub) findViewById(R.id.viewStub);
            viewStub.inflate();
            NewUserGoldCoinFragment newUserGoldCoinFragment = NewUserGoldCoinFragment.newInstance();
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            FragmentTransaction addTransaction = ft.add(R.id.flNewUser, newUserGoldCoinFragment);
            VdsAgent.onFragmentTransactionAdd(ft, R.id.flNewUser, newUserGoldCoinFragment, addTransaction);
            // commitAllowingStateLoss lets the transaction run even after the activity state has
            // been saved, at the cost of losing it on restore.
            addTransaction.commitAllowingStateLoss();
        }
    }

    private ViewStub viewStub;

    /**
     * 关闭新人引导页面
     */
    @Override
    public void dismissGuideView() {
        // Fades out the view through the stub reference kept by showGuideView.
        AnimUtil.startViewAlphaAnim(viewStub, false);
    }

    private boolean isShowGuideView;

    @Override
    public void showNewUserDialog() {
        // Passed on to the home page; it is ignored when that page does not implement IHomeView.
        if (mIHomeView != null) {
            mIHomeView.showNewUserDialog();
        }
    }

}
