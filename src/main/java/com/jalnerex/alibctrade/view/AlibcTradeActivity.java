/*
 * Screen that shows a guide window and then, depending on its mode, gets phone-state permission
 * and Taobao login and TOP authorisation, posts the resulting access token through the view model,
 * and opens a Taobao URL before finishing. Navigation params read in initViewModel choose the
 * mode. In auth-only mode the caller gets a CC result and no URL is opened. In token mode
 * authorisation comes first and then the URL. With neither flag the URL opens straight away.
 * View-model LiveData feed checkAliBcAuthResult and postAliBcAccessTokenSuccess, while router and
 * SDK callbacks feed back into the same chain. The URL comes either directly from key_ali_url or
 * from the view model's change-url LiveData.
 */
package com.jalnerex.alibctrade.view;

import android.Manifest;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ali.auth.third.ui.context.CallbackContext;
import com.alibaba.alibclogin.AlibcLogin;
import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;
import com.jalnerex.alibctrade.R;
import com.jalnerex.alibctrade.utils.AlibcHelper;
import com.jalnerex.alibctrade.viewmodel.AlibcTradeViewModel;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.permission.RxPermissionHelper;
import com.jalnerex.base.utils.LibLoader;
import com.jalnerex.base.utils.PermissionUtil;
import com.jalnerex.base.utils.SystemUtil;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.common.util.UserUtil;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.orhanobut.logger.Logger;
import com.randy.alibcextend.auth.AuthCallback;
import com.randy.alibcextend.auth.TopAuth;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class AlibcTradeActivity extends BaseActivity<AlibcTradeViewModel> {
    private WebView wvAliBc;
    private ConstraintLayout cl_window, cl_action_bar, mv_content;
    private ImageView iv_cancle, iv_arrow;
    /**
     * Auth-only mode: no URL is opened and the CC caller receives success or error.
     */
    private boolean isOnlyAliAuth;
    /**
     * Token mode: authorise first, then open the URL; together with isOnlyAliAuth it also keeps
     * the page alive in onStop.
     */
    private boolean needTaoBaoToken;

    /**
     * The five fields from here on are forwarded unchanged to postOrderDetail on the change-url
     * path.
     */
    private String keyWordId;
    private String itemID;
    private String numIid;
    private String title;
    private String couponPrice;

    /**
     * Held so onResume can tell that the user went to the settings page from the guide dialog.
     */
    private MaterialDialog mPermissionGuideDialog;
    /**
     * Read with default "", so the tracking helpers never see null; an empty value makes
     * trackEventPhoneAuth skip its event.
     */
    private String adzoneIden;
    /**
     * Held so closeAnimate can cancel the arrow animation; it stays null until showWindow runs.
     */
    private TranslateAnimation mTranslateAnimation;


    @Override
    public void initViews() {
        setContentView(R.layout.alibc_activity_alibc_view);
        wvAliBc = findViewById(R.id.wv_alibc);
        mv_content = findViewById(R.id.mv_content);
        iv_cancle = findViewById(R.id.iv_cancle);
        iv_arrow = findViewById(R.id.iv_arrow);
        cl_action_bar = findViewById(R.id.cl_action_bar);
        cl_window = findViewById(R.id.cl_window);
        adzoneIden = CCUtil.getNavigateParam(mActivity, "key_adzone_iden", "");
        Log.e(TAG, "adzoneIden=" + adzoneIden);
    }

    @Override
    protected void initViewModel() {
        // Observers are attached before any request is made, so the view-model answers reach
        // checkAliBcAuthResult and postAliBcAccessTokenSuccess.
        mViewModel.getAliBcAuthLivedata().observe(this, this::checkAliBcAuthResult);
        mViewModel.postAccessTokenResult().observe(this, this::postAliBcAccessTokenSuccess);

        isOnlyAliAuth = CCUtil.getNavigateParam(mActivity, "key_ali_auth", false);
        needTaoBaoToken = CCUtil.getNavigateParam(mActivity, "key_need_taobao_token", false);
        keyWordId = CCUtil.getNavigateParam(mActivity, "KEY_WORD_ID", "");
        itemID = CCUtil.getNavigateParam(mActivity, "key_item_id", "");
        numIid = CCUtil.getNavigateParam(mActivity, "key_num_iid", "");
        title = CCUtil.getNavigateParam(mActivity, "key_title", "");
        couponPrice = CCUtil.getNavigateParam(mActivity, "key_coupon_price", "");
        showWindow();
        // Both auth modes first need READ_PHONE_STATE. The plain mode resolves and opens the URL
        // without asking for anything.
        if (needTaoBaoToken || isOnlyAliAuth) {
            requestPermission();
        } else {
            checkChangeUrl();
        }
    }

    private void requestPermission() {
        // Only a granted permission moves on, to the view-model auth check, even in auth-only
        // mode. onComplete is deliberately ignored.
        RxPermissionHelper.requestPermission(mActivity, new RxPermissionHelper.RequestResultListener() {
            @Override
            public void onSuccess() {
                mViewModel.checkAliBcAuth();
            }

            @Override
            public void onComplete() {
                // do Nothing
            }
        }, Manifest.permission.READ_PHONE_STATE);
    }

    private void showWindow() {
        cl_window.setVisibility(View.VISIBLE);
        mTranslateAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(mActivity, R.anim.alibc_anim_arrow_window);
        iv_arrow.startAnimation(mTranslateAnimation);
        // The cancel button appears and becomes clickable only after 3 seconds. The timer is
        // registered through addDispose and observed on the main thread, because it touches a
        // view.
        addDispose(Observable.timer(3, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    iv_cancle.setVisibility(View.VISIBLE);
                    iv_cancle.setOnClickListener(this);
                }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Acts only while the guide dialog is showing, which means the user was sent to settings
        // from it. Without the permission the dialog simply stays up.
        if (mPermissionGuideDialog != null && mPermissionGuideDialog.isShowing()) {
            if (PermissionUtil.hasPermissions(mActivity, Manifest.permission.READ_PHONE_STATE)) {
                mPermissionGuideDialog.dismiss();
                checkAliBcAuth();
            }
        }
    }

    /**
     * Shown after a plain refusal; its positive button asks again, so the loop repeats until the
     * user grants or backs out.
     */
    private void showPermissionDialog() {
        new MaterialDialog.Builder(mActivity)
                .title(R.string.alibc_title_permission_window)
                .titleGravity(GravityEnum.START)
                .content(R.string.alibc_content_permission_window)
                .contentGravity(GravityEnum.START)
                .positiveColor(getResources().getColor(R.color.common_color_main_ff5b0f))
                .positiveText(R.string.alibc_ok_permission_window)
                .canceledOnTouchOutside(false)
                .keyListener((dialog, keyCode, event) -> {
                    // Only the first back press counts, not key repeats, and it cancels and closes
                    // the page. Returning false still lets the dialog handle the key itself.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                        showToastMsg(UIUtils.getString(R.string.alibc_auth_cancel));
                        trackEventPhoneAuth("phone_Authorize_Cancel");
                        closePage(true);
                    }
                    return false;
                }).onPositive((dialog, action) -> requestPermissionsWindow()).show();

    }

    private void requestPermissionsWindow() {
        //创建权限申请对象
        RxPermissions rxPermissions = new RxPermissions(mActivity);
        // requestEach emits one Permission for the single permission asked for. There are three
        // outcomes: granted, denied with rationale (type "1"), or denied for good (type "2").
        rxPermissions.requestEach(Manifest.permission.READ_PHONE_STATE)
                .subscribe(new Observer<Permission>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Permission permission) {
                        if (permission.granted) {
                            //选择允许
                            trackEvent();
                            checkAliBcAuth();
                            trackEventPhoneAuth("phone_Authorize_click");
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            showToastMsg(R.string.alibc_auth_refused);
                            // Re-shows the rationale dialog, which can request again.
                            showPermissionDialog();
                            trackEventPhoneAuth("phone_Authorize_Cancel");
                            GIOUtil.trackEventWithKV("Android_Permission_Denied",
                                    "Android_Permission_Denied_Type", "1");
                        } else {
                            //选择不在询问
                            showToastMsg(R.string.alibc_auth_warn_tip);
                            // A permanent refusal can only be undone in settings, so the guide
                            // dialog sends the user there.
                            showPermissionGuideDialog();
                            GIOUtil.trackEventWithKV("Android_Permission_Denied",
                                    "Android_Permission_Denied_Type", "2");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // do Nothing
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    private void showPermissionGuideDialog() {
        // Because autoDismiss is off, the dialog stays open after the user is sent to settings.
        // onResume relies on that to notice the return and continue.
        mPermissionGuideDialog = new MaterialDialog.Builder(mActivity)
                .title(R.string.alibc_title_permission_window)
                .titleGravity(GravityEnum.START)
                .content(R.string.alibc_content_permission_window)
                .contentGravity(GravityEnum.START)
                .negativeColor(getResources().getColor(com.jalnerex.common.R.color.common_grey))
                .positiveColor(getResources().getColor(com.jalnerex.common.R.color.common_color_main_ff5b0f))
                .positiveText(R.string.alibc_guide_permission_window)
                .negativeText(R.string.alibc_cancle_permission_window)
                .canceledOnTouchOutside(false)
                .autoDismiss(false)
                .onPositive((dialog, action) -> {
                    CommonRouter.navigateToPermissionPage(mActivity);
                })
                .keyListener((dialog, keyCode, event) -> {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                        showToastMsg(R.string.alibc_auth_cancel);
                        trackEventPhoneAuth("phone_Authorize_Cancel");
                        closePage(true);
                    }
                    return false;
                }).onNegative((dialog, action) -> {
                    showToastMsg(R.string.alibc_auth_cancel);
                    trackEventPhoneAuth("phone_Authorize_Cancel");
                    closePage(true);
                }).show();
    }

    /**
     * Auth-only mode goes straight to login and TOP auth. Otherwise the view model is asked, and
     * its answer arrives in checkAliBcAuthResult.
     */
    private void checkAliBcAuth() {
        if (isOnlyAliAuth) {
            aliBcLogin();
        } else {
            mViewModel.checkAliBcAuth();
        }
    }

    /**
     * When authorised, the URL flow starts; in auth-only mode, which has no URL, the page instead
     * reports success and closes.
     */
    public void checkAliBcAuthResult(boolean isAliBcAuth) {
        Logger.e(TAG, "checkAliBcAuthResult=" + isAliBcAuth);
        if (isAliBcAuth) {
            if (!isOnlyAliAuth) checkChangeUrl();
            // Called in both modes but acts only in auth-only mode.
            onlyAliAuthCallBack();
        } else {
            aliBcLogin();
        }
    }

    public void onlyAliAuthCallBack() {
        Log.e(TAG, "onlyAliAuthCallBack=isOnlyAliAuth=" + isOnlyAliAuth);
        if (isOnlyAliAuth) {
            // Success is sent to the caller found by the navigate call id before the page closes.
            CC.sendCCResult(CCUtil.getNavigateCallId(mActivity), CCResult.success());
            closePage(true);
            finish();
        }
    }

    /**
     * A logged-in user goes straight to the TOP auth dialog. Otherwise login is shown. After a
     * successful login the auth page is reopened through the router, and this page goes on when
     * it answers; a login failure is only logged.
     */
    private void aliBcLogin() {
        boolean isLogin = AlibcLogin.getInstance().isLogin();
        Logger.e(TAG, "aliBcLogin=" + isLogin);
        if (isLogin) {
            showAuthDialog();
        } else {
            AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {

                @Override
                public void onSuccess(String s, String s1) {
                    Logger.e(TAG, "aliBcLogin=onSuccess=>>s=" + s + ",s1=" + s1);
                    // restartActivity navigates from whatever LibLoader reports as the current
                    // activity, which need not be this one.
                    restartActivity();
                }

                @Override
                public void onFailure(int i, String s) {
                    Logger.e(TAG, "aliBcLogin=onFailure=>>code=" + i + ",msg=" + s);
                }
            });
        }
    }

    private void restartActivity() {
        // Whatever the CCResult holds, success is treated as authorised and fed to
        // postAliBcAccessTokenSuccess(true). The subscription joins mCompositeDisposable so
        // onDestroy can drop it, and errors are ignored.
        CommonRouter.
                navigateToAliAuthPage((BaseActivity) LibLoader.getCurrentActivity())
                .subscribe(new SingleObserver<CCResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // do Nothing
                    }

                    @Override
                    public void onSuccess(CCResult ccResult) {
                        postAliBcAccessTokenSuccess(true);
                    }
                });
    }

    public void showAuthDialog() {
        // On success the first string is posted as the access token and the second is only logged.
        // On error a failure toast and tracking event follow and the page closes.
        TopAuth.showAuthDialog(this, R.mipmap.ic_launcher, "示例应用", "YOUR_APP_KEY", new AuthCallback() {
            @Override
            public void onSuccess(String s, String s1) {
                Toast.makeText(AlibcTradeActivity.this, "授权成功", Toast.LENGTH_SHORT).show();
                Logger.e(TAG, "showAuthDialog=onSuccess=>>time=" + s1);
                postAliBcAccessToken(s);
            }

            @Override
            public void onError(String s, String s1) {
                Toast.makeText(AlibcTradeActivity.this, "授权失败", Toast.LENGTH_SHORT).show();
                Logger.e(TAG, "showAuthDialog=onError=>>s=" + s + ",s1=" + s1);
                aliBcAuthError();
            }
        });
    }

    public void postAliBcAccessToken(String accessToken) {
        // The device key joins device id, user id, a fixed "2" and a fixed suffix with
        // underscores. For example, device "abc" and user 42 give "abc_42_2_" followed by that
        // suffix.
        final String deviceKey = SystemUtil.ID() + "_" + UserUtil.getUserId() + "_" + "2_" + "3.6.1";
        mViewModel.postAliBcAccessToken(accessToken, deviceKey);
    }

    /**
     * The flag is only logged. Auth-only mode reports back, and otherwise the page tracks, toasts,
     * hides the WebView and action bar, and goes on to the URL.
     */
    private void postAliBcAccessTokenSuccess(boolean isAliBcAuth) {
        Log.e(TAG, "postAliBcAccessTokenSuccess=isAliBcAuth=" + isAliBcAuth);
        if (isOnlyAliAuth) {
            onlyAliAuthCallBack();
        } else {
            trackEventTaoBao(UIUtils.getString(R.string.alibc_success));
            showToastOnUiThread(R.string.alibc_auth_success);
            wvAliBc.setVisibility(View.GONE);
            cl_action_bar.setVisibility(View.GONE);
            checkChangeUrl();
        }
    }

    private void aliBcAuthError() {
        trackEventTaoBao(UIUtils.getString(R.string.alibc_failed));
        showToastOnUiThread(R.string.alibc_auth_failed);
        closePage(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Forwards every activity result to the auth SDK's CallbackContext so its login and auth
        // callbacks can fire.
        CallbackContext.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onClick(int id) {
        // Back and cancel both stop the arrow animation before closing.
        if (id == R.id.iv_back || id == R.id.iv_cancle) {
            closeAnimate();
            closePage(true);
        }
    }


    public void closeAnimate() {
        // Null until showWindow has run.
        if (mTranslateAnimation != null) {
            mTranslateAnimation.cancel();
            iv_arrow.clearAnimation();
        }
    }

    public void checkChangeUrl() {
        boolean needChangeUrl = CCUtil.getNavigateParam(mActivity, "key_need_change_url", false);
        Log.e(TAG, "checkChangeUrl=needChangeUrl=" + needChangeUrl);
        // On the change-url path openTB is attached as the observer before the request, so it
        // fires once the view model publishes the URL. The order detail is posted at the same
        // time.
        if (needChangeUrl) {
            mViewModel.getChangeUrlLiveData().observe(this, this::openTB);
            String changeUrlId = CCUtil.getNavigateParam(mActivity, "key_change_url_id", "");
            String activityId = CCUtil.getNavigateParam(mActivity, "key_activity_id", " ");
            String adzoneId = CCUtil.getNavigateParam(mActivity, "key_adzone_iden", "");
            // activityId defaults to a single space, and an empty value is swapped for three
            // spaces, so the request never carries an empty id.
            if (TextUtils.isEmpty(activityId)) {
                activityId = "   ";
            }
            mViewModel.getChangeUrl(changeUrlId, activityId, adzoneId, itemID);
            mViewModel.postOrderDetail(keyWordId, itemID, numIid, title, couponPrice);
        } else {
            // Direct path: the URL comes straight from the navigation params, defaulting to "".
            String url = CCUtil.getNavigateParam(mActivity, "key_ali_url", "");
            openTB(url);
        }
    }

    public void openTB(String temAliBcUrl) {
        temAliBcUrl = temAliBcUrl.replace("\"", "");
        AlibcHelper.openTaoBaoPage(mActivity, temAliBcUrl);
        GIOUtil.trackNomalEvent("Android_Jump_To_TaoBao_Page");
        finish();
        Log.e(TAG, "openTB===");
    }


    /**
     * Outside the auth modes any stop finishes the activity, so this screen never survives being
     * fully covered; the auth modes stay alive for settings and login to return here.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (!needTaoBaoToken && !isOnlyAliAuth) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // An auth-only caller still waiting hears that authorisation failed (a sent result stays).
        if (isOnlyAliAuth) {
            CC.sendCCResult(CCUtil.getNavigateCallId(mActivity), CCResult.error(UIUtils.getString(R.string.alibc_auth_failed)));
        }
        closeAnimate();
        // The WebView is detached from its parent before it is stopped and destroyed.
        // deleteAllData clears web storage for the whole app, not just this view.
        mv_content.removeView(wvAliBc);
        wvAliBc.stopLoading();
        wvAliBc.clearHistory();
        wvAliBc.removeAllViews();
        WebStorage.getInstance().deleteAllData();
        wvAliBc.destroy();
        wvAliBc = null;
        System.gc();
        // Disposing last stops the pending 3-second timer and the router subscription from calling
        // back into a destroyed page.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }

    private void trackEventPhoneAuth(String eventName) {
        // No event is sent without an adzone id.
        if (TextUtils.isEmpty(adzoneIden)) {
            return;
        }
        GIOUtil.trackEventWithKV(eventName,
                "adzone_id", adzoneIden);
    }

    public void trackEventTaoBao(String result) {
        // hasMap is shared and is cleared on each call so keys from an earlier event are not
        // resent. Here adzoneIden is sent even when empty.
        hasMap.clear();
        hasMap.put("authorize_pass", result);
        hasMap.put("adzone_id", adzoneIden);
        hasMap.put("channel", "安卓");
        GIOUtil.trackEventWithKVs("Taobao_Account_Authorize", hasMap);
    }

    private void trackEvent() {
        int phoneAuthEventId;
        // Maps the adzone id to a position code: "45" gives 2, "-10" gives 3, and anything else,
        // including "", gives 4.
        switch (adzoneIden) {
            case "45":
                phoneAuthEventId = 2;
                break;
            case "-10":
                phoneAuthEventId = 3;
                break;
            default:
                phoneAuthEventId = 4;
                break;
        }
        GIOUtil.trackEventWithKV("Android_get_phone_permission",
                "Android_get_permission_position", String.valueOf(phoneAuthEventId));
    }
}
