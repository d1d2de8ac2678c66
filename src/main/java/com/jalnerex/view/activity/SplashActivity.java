/*
 * Launch screen that holds back app start until the privacy policy is agreed, then sends the user
 * either to a push route or to the normal next page. onCreate finishes duplicate launch instances.
 * initViews calls showPrivacyPolicyWindow, which either shows the dialog or goes straight to
 * handleToActivity. handleToActivity saves consent, binds the view model and starts tools, then
 * after 200 ms reads deep-link parameters and picks the destination from a stored push flag.
 * Closing the dialog without agreeing kills the app.
 */
package com.jalnerex.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.jalnerex.base.cc.CCHelper;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.data.cache.sharepreferences.SPCacheHelper;
import com.jalnerex.base.utils.ActivityCollector;
import com.jalnerex.base.utils.AppUtil;
import com.jalnerex.base.utils.OSUtils;
import com.jalnerex.base.utils.SpUtils;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.utils.InitializeToolUtils;
import com.jalnerex.viewmodel.SplashViewModel;
import com.jalnerex.views.PrivacyPolicyDialog;
import com.billy.cc.core.component.CC;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.orhanobut.logger.Logger;

/**
 * 启动页
 *
 * @ModuleName SplashActivity
 */
public class SplashActivity extends BaseActivity<SplashViewModel> {

    /**
     * 用户隐私政策弹窗
     */
    private PrivacyPolicyDialog mPrivacyPolicyDialog;

    /**
     * Left empty: the view model is bound in handleToActivity, only after the policy has been
     * agreed.
     */
    @Override
    protected void initViewModel() {
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On Oppo, a launcher start (MAIN plus LAUNCHER) that is not the task root finishes at
        // once and returns before any setup.
        if (OSUtils.isOppo()) {
            if (!isTaskRoot()) {
                Intent intent = getIntent();
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        } else {
            // On other devices only brought-to-front starts are checked; from API 17 the activity
            // finishes only if ActivityCollector already holds a SplashActivity, and below API 17
            // it always finishes.
            if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
                boolean activityExist = ActivityCollector.isActivityExist(SplashActivity.class);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (activityExist) {
                        finish();
                    }
                } else {
                    finish();
                }
            }
        }
    }


    @Override
    public void initViews() {
        showPrivacyPolicyWindow();
    }

    public void handleToActivity() {
        // Consent is saved first so the next launch skips the dialog through
        // SpUtils.isAgreePolicy; bindViewModel comes before the first use of mViewModel.
        SpUtils.saveAgreePolicy(true);
        bindViewModel();
        mViewModel.initReposutory();
        InitializeToolUtils.getInstance().initTools();
        // getLunchParams runs inside the delay, so the auth call and the invite id are handled
        // before navigation.
        UIUtils.postDelayed(() -> {
            //获取启动参数
            getLunchParams();
            // With the push flag set, the route comes from the intent extra or else from the last
            // saved push content, and the keys are kept; otherwise normal navigation runs and both
            // push keys are removed.
            boolean startApp = SPCacheHelper.getGlobaSP().getBoolean("key_push_start_app", false);
            if (startApp) {
                String route = getIntent().getStringExtra("push_route_params");
                //如果路由为空取上一次保存的路由
                if (TextUtils.isEmpty(route)) {
                    route = SPCacheHelper.getGlobaSP().getString("key_push_content", "");
                }
                mViewModel.starPushRoute(route);
                Log.e(TAG, "next1=" + route);
            } else {
                mViewModel.navigationToNextPage(mActivity);
                SPCacheHelper.getGlobaSP().remove("key_push_content");
                SPCacheHelper.getGlobaSP().remove("key_push_start_app");
                Log.e(TAG, "next2=");
            }
        }, 200);
    }

    /**
     * 隐私政策弹窗
     */
    private void showPrivacyPolicyWindow() {
        if (!SpUtils.isAgreePolicy()) {
            mPrivacyPolicyDialog = new PrivacyPolicyDialog(mActivity, "");
            mPrivacyPolicyDialog.setOnDismissListener(dialogInterface -> {
                // Closing the dialog, or a null field, without agreement kills the app; agreement
                // continues to handleToActivity.
                if (null == mPrivacyPolicyDialog || !mPrivacyPolicyDialog.isArgree) {
                    AppUtil.killApp(mActivity);
                } else {
                    handleToActivity();
                }
            });
            if (null != mPrivacyPolicyDialog) {
                mPrivacyPolicyDialog.show();
                VdsAgent.showDialog(mPrivacyPolicyDialog);
            }
        } else {
            handleToActivity();
        }
    }

    /**
     * 获取唤醒参数
     */
    private void getLunchParams() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        // Only ACTION_VIEW intents that carry a data URI are handled; code is null when the query
        // has no such parameter, and it is still forwarded.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri uri = intent.getData();
            if (uri != null) {
                String code = uri.getQueryParameter("code");
                CCHelper.create(
                        CC.obtainBuilder(CCR.AuthComponent.NAME)
                                .setActionName("action_auto_aurh")
                                .addParam("key_get_auto_auth_code", code)
                ).subscribe();

                //从活动页跳转记录活动ID
                if ("1".equals(uri.getQueryParameter("fromactivitypage"))) {
                    String activityID = uri.getQueryParameter("invite_id");
                    SPCacheHelper.put("key_invite_id", activityID);
                    Logger.e(TAG + "inviteId000=>>" + activityID);
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Zero resources turn off the transition animation when the splash is left.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dismiss listener is detached first, so clearing the field here does not take the
        // not-agreed branch.
        if (null != mPrivacyPolicyDialog) {
            mPrivacyPolicyDialog.setOnDismissListener(null);
            mPrivacyPolicyDialog.dismiss();
            mPrivacyPolicyDialog = null;
        }
    }

}
