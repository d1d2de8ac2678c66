/*
 * Settings hub. onClick routes each click by view id to another page, a confirmation dialog or a
 * view model call. The view model answers through LiveData that initViewModel observes, and each
 * observer writes one field of the layout. onResume asks for the setting data again on every
 * return. The update flow runs checkUpdate, then showVersionUpdate, then updateApp. updateApp
 * keeps the download URL so onActivityResult can resume the download after the user comes back
 * from the permission settings page.
 */
package com.jalnerex.settings.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalnerex.base.cc.CCHelper;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.data.cache.sharepreferences.SPCacheHelper;
import com.jalnerex.base.utils.AppUtil;
import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.base.utils.StatusBarUtil;
import com.jalnerex.common.core.swipeback.SwipeBackActivity;
import com.jalnerex.common.data.pojo.VersionUpdatePojo;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.util.apkupdate.AppUpdateHelper;
import com.jalnerex.settings.R;
import com.jalnerex.settings.databinding.SettingsActivitySeetingsBinding;
import com.jalnerex.settings.viewmodel.SettingsViewModel;
import com.jalnerex.settings.views.AppraisalsDialog;
import com.jalnerex.settings.views.ChangeIndetifyDialog;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.orhanobut.logger.Logger;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * desc   : 设置页面
 */
public class SettingsActivity extends SwipeBackActivity<SettingsViewModel> {

    private SettingsActivitySeetingsBinding mBinding;
    /**
     * Download URL of the last accepted update; onActivityResult hands it to AppUpdateHelper again
     * after the permission settings page returns.
     */
    private String mApkDownLoadUrl;

    @Override
    public void onClick(int resId) {
        // Dispatches on the clicked view id; an id with no branch does nothing.
        if (resId == R.id.iv_back) {
            closePage(true);
        } else if (resId == R.id.ll_clear_cache) {
            showClearCacheWindow();
        } else if (resId == R.id.ll_version_update) {
            // The result is not handled here; it arrives through the version LiveData and is shown
            // by showVersionUpdate.
            mViewModel.checkUpdate();
        } else if (resId == R.id.ll_video_auto_play) {
            startActivity(new Intent(mActivity, AudioPlaySettingActivity.class));
        } else if (resId == R.id.btn_auth_out) {
            showAuthOutWindow();
        } else if (resId == R.id.ll_change_identify) {
            showChangeIndetifyWindow();
        } else if (resId == R.id.ll_push_setting) {//推送设置
            CommonRouter.navigateToPushSettingPage(mActivity);
        } else if (resId == R.id.ll_user_policy) {
            //用户协议
            CommonRouter.navigateToCommonWebView(mActivity, "https://m.shop.example/index.php/help-read-id-9.html", false, false, "");
        } else if (resId == R.id.ll_privacy_policy) {
            //隐私政策
            CommonRouter.navigateToCommonWebView(mActivity, "https://m.shop.example/index.php/help-read-id-10.html", false, false, "");
        }else if (resId == R.id.ll_log_off) {
            CommonRouter.navigateToLogOffPage(mActivity);
        } else if (resId == R.id.ll_appraisals) {
            // The dialog is shown and then reported to VdsAgent, the same pair of calls as in
            // showChangeIndetifyWindow.
            AppraisalsDialog appraisalsDialog = new AppraisalsDialog(mActivity);
            appraisalsDialog.show();
            VdsAgent.showDialog((Dialog) appraisalsDialog);
        }else if (resId == R.id.tvTest1){
            CommonRouter.navigateToCompetiteSite(mActivity, "");
        }else if (resId == R.id.tvTest2){
            CommonRouter.navigateToGameIndex(mActivity, "");
        }else if (resId == R.id.tvTest3){
            CommonRouter.navigateToGameTeam(mActivity, "");
        }else if (resId == R.id.tvTest4){
            CommonRouter.navigateToBonusPage(mActivity, "");
        }else if (resId == R.id.tvTest6){
            CommonRouter.navigateToNewGuide(mActivity);
        }
    }

    /**
     * 选择身份
     */
    private void showChangeIndetifyWindow() {
        // The chosen identify goes straight to the view model; the label changes only when the
        // identify LiveData posts and setUpIndentify runs.
        ChangeIndetifyDialog indetifyDialog = new ChangeIndetifyDialog(mActivity, identify -> {
            mViewModel.setIdentify(identify);
        });
        indetifyDialog.show();
        VdsAgent.showDialog((Dialog) indetifyDialog);
    }

    /**
     * 退出登录确认
     */
    private void showAuthOutWindow() {
        // Outside taps cannot cancel this dialog. Only the positive button leads to authOut; the
        // negative button has no handler.
        new MaterialDialog.Builder(mActivity)
                .title(R.string.settings_auth_out_windows_title)
                .content(R.string.settings_auth_out_windows_content)
                .contentGravity(GravityEnum.START)
                .positiveColor(getResources().getColor(com.jalnerex.common.R.color.common_color_main_ff5b0f))
                .negativeColor(getResources().getColor(com.jalnerex.common.R.color.common_grey))
                .positiveText(R.string.settings_auth_out_windows_ok)
                .negativeText(R.string.settings_cancle)
                .canceledOnTouchOutside(false)
                .onPositive((dialog, which) -> {
                    authOut();
                }).show();
    }

    /**
     * 清除缓存确认
     */
    private void showClearCacheWindow() {
        // The size is the text last set by setUpCacheSize, so the check depends on the view model
        // formatting an empty cache exactly as "0.00KB". In that case a toast replaces the dialog.
        String cache = mBinding.tvCache.getText().toString();
        if ("0.00KB".equals(cache)) {
            showToastMsg("缓存已清理！");
            return;
        }

        // The dialog text reuses the shown size; for example "1.25MB" becomes "1.25MB缓存".
        new MaterialDialog.Builder(mActivity)
                .title(R.string.settings_clear_cache)
                .content(cache + "缓存")
                .contentGravity(GravityEnum.START)
                .positiveColor(getResources().getColor(com.jalnerex.common.R.color.common_color_main_ff5b0f))
                .negativeColor(getResources().getColor(com.jalnerex.common.R.color.common_grey))
                .positiveText(R.string.settings_clear_cache_clear)
                .negativeText(R.string.settings_cancle)
                .canceledOnTouchOutside(false)
                .onPositive((dialog, which) -> {
                    // Clearing is delegated; tvCache changes only if the view model posts a new
                    // value to the cache size LiveData.
                    mViewModel.clearCache();
                }).show();
    }

    /**
     * Logs out through the auth component. Only on success does it also end the second login, show
     * the toast and close the page. On error a toast is shown and the page stays open.
     */
    private void authOut() {
        // Calls the auth component's action_auth_out as a Single through CCHelper. Callbacks are
        // moved to the main thread because they show toasts and close the page.
        CCHelper.create(CC.obtainBuilder(CCR.AuthComponent.NAME).setActionName("action_auth_out"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CCResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to addDispose so the activity keeps track of it.
                        addDispose(d);
                    }

                    @Override
                    public void onSuccess(CCResult ccResult) {
                        // The second logout starts without waiting for its result, so the toast
                        // and closePage run whatever that call returns.
                        loginOutAliBC();
                        showToastMsg("已退出登录");
                        closePage(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToastMsg("退出登录失败");
                    }
                });
    }

    /**
     * 退出阿里百川登录
     */
    private void loginOutAliBC() {
        // subscribe() passes no callbacks, so nothing on this page reacts to the result of this
        // call.
        CCHelper.create(CC.obtainBuilder(CCR.AlibcComponent.NAME).setActionName("action_star_login_out_alibc"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarDarkTheme(mActivity, true);
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.settings_activity_seetings);
        ScreenUtil.fitNotchScreen(mActivity, mBinding.clActionbar);

        mBinding.ivBack.setOnClickListener(this);
        mBinding.llClearCache.setOnClickListener(this);
        mBinding.llVersionUpdate.setOnClickListener(this);
        mBinding.llVideoAutoPlay.setOnClickListener(this);
        mBinding.btnAuthOut.setOnClickListener(this);
        mBinding.llChangeIdentify.setOnClickListener(this);
        mBinding.llPushSetting.setOnClickListener(this);
        mBinding.llUserPolicy.setOnClickListener(this);
        mBinding.llPrivacyPolicy.setOnClickListener(this);
        mBinding.llLogOff.setOnClickListener(this);

        mBinding.llAppraisals.setOnClickListener(this);
    }

    @Override
    protected void initViewModel() {
        // Each observer writes one view. The owner is this activity, so values are delivered only
        // while it is active.
        mViewModel.getVersionLivedata().observe(this, this::showVersionUpdate);
        mViewModel.getAuthStatusLivedata().observe(this, this::setUpAuthOutBtn);
        mViewModel.getVersionNameLivedata().observe(this, this::setUpVersionName);
        mViewModel.getCacheSizeLivedata().observe(this, this::setUpCacheSize);
        mViewModel.getAutoPlaySettingLivedata().observe(this, this::setUpAutoPlaySetting);
        mViewModel.getIdentifyLivedata().observe(this, this::setUpIndentify);

        // Only the identify is requested here; onResume calls initSettingData each time the page
        // returns.
        mViewModel.getIdentify();
    }


    private void setUpIndentify(int identify) {
        // -1 shows the not-chosen text and 1 to 3 show the three labels; any other value leaves
        // the previous text in place.
        switch (identify) {
            case -1:
                mBinding.tvChangeIdentify.setText("未选择");
                break;
            case 1:
                mBinding.tvChangeIdentify.setText("帅哥");
                break;
            case 2:
                mBinding.tvChangeIdentify.setText("美女");
                break;
            case 3:
                mBinding.tvChangeIdentify.setText("辣妈");
                break;
        }
    }

    private void showVersionUpdate(VersionUpdatePojo versionUpdatePojo) {
        //状态值：2=强制升级 3=非强制升级
        String downloadUrl = versionUpdatePojo.getDownloadUrl();
        // Status 2 forces the update. There is no negative button, outside taps are ignored, and
        // autoDismiss(false) keeps the dialog open after the positive tap, so leaving it means
        // dismissing it, which kills the app. Any status other than 2 or 3 shows nothing.
        if (2 == versionUpdatePojo.getStatus()) {
            new MaterialDialog.Builder(mActivity)
                    .title(R.string.settings_title_update)
                    .content(R.string.settings_content_update)
                    .contentGravity(GravityEnum.START)
                    .positiveColor(getResources().getColor(com.jalnerex.common.R.color.common_color_main_ff5b0f))
                    .positiveText(R.string.settings_ok_update)
                    .canceledOnTouchOutside(false)
                    .autoDismiss(false)
                    .onPositive((dialog, which) -> {
                        // Starts the update but leaves the dialog up, because autoDismiss is off.
                        updateApp(downloadUrl);
                    })
                    .dismissListener(dialogInterface -> {
                        // Runs on any dismissal of the forced dialog, for example a back press,
                        // and ends the app.
                        AppUtil.killApp(mActivity);
                    })
                    .show();
        } else if (3 == versionUpdatePojo.getStatus()) {
            // Status 3 is optional: the negative button closes the dialog and the app keeps
            // running.
            new MaterialDialog.Builder(mActivity)
                    .title(R.string.settings_title_update)
                    .content(R.string.settings_content_update)
                    .contentGravity(GravityEnum.START)
                    .positiveColor(getResources().getColor(com.jalnerex.common.R.color.common_color_main_ff5b0f))
                    .negativeColor(getResources().getColor(com.jalnerex.common.R.color.common_grey))
                    .positiveText(R.string.settings_ok_update)
                    .negativeText(R.string.settings_cancle_update)
                    .canceledOnTouchOutside(false)
                    .onPositive((dialog, which) -> {
                        updateApp(downloadUrl);
                    })
                    .show();
        }
    }

    private void updateApp(String downloadUrl) {
        // Stored so onActivityResult can pass the same URL to AppUpdateHelper after the permission
        // settings page returns.
        mApkDownLoadUrl = downloadUrl;
        AppUpdateHelper.getInstance(mActivity, downloadUrl).checkPermission();
    }

    private void setUpAutoPlaySetting(int type) {
        // 0, 1 and 2 select settings_audio_wifi, settings_audio_paly and settings_audio_close;
        // other values leave the text unchanged.
        switch (type) {
            case 0:
                mBinding.tvAutoPlayType.setText(R.string.settings_audio_wifi);
                break;
            case 1:
                mBinding.tvAutoPlayType.setText(R.string.settings_audio_paly);
                break;
            case 2:
                mBinding.tvAutoPlayType.setText(R.string.settings_audio_close);
                break;
        }
    }

    private void setUpVersionName(String versionName) {
        mBinding.tvVersion.setText(versionName);
    }

    private void setUpCacheSize(String cache) {
        // showClearCacheWindow reads this same text back and compares it with "0.00KB".
        mBinding.tvCache.setText(cache);
    }

    private void setUpAuthOutBtn(Boolean isAuth) {
        // The logout button is shown only while isAuth is true; GONE also removes its space from
        // the layout. Each change is also reported to VdsAgent.
        if (isAuth) {
            mBinding.btnAuthOut.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) mBinding.btnAuthOut, View.VISIBLE);
        } else {
            mBinding.btnAuthOut.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) mBinding.btnAuthOut, View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the page comes to the foreground, not only on creation, so the data is
        // requested again after returning from pages opened here.
        mViewModel.initSettingData();
    }


    /**
     * 从权限设置页返回后继续下载更新
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.e(TAG + "onActivityResult======" + (requestCode == AppUpdateHelper.PERMISSION_SETTING_REQUEST_CODE));
        // Only the permission settings request is handled, and resultCode is ignored. The download
        // resumes with the URL stored by updateApp, and key_has_permission is stored as true in
        // the global preferences.
        if (requestCode == AppUpdateHelper.PERMISSION_SETTING_REQUEST_CODE) {
            AppUpdateHelper.getInstance(mActivity, mApkDownLoadUrl).hasPermissionStart();
            SPCacheHelper.getGlobaSP(AppUtil.getApp()).put("key_has_permission", true);
        }
    }
}
