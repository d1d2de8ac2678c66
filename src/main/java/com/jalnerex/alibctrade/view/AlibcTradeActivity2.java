/*
 * Drives a Taobao authorization page that ends either by opening a Taobao link through AlibcHelper
 * or, in the ali-auth mode, by reporting a component result and closing. Navigation parameters
 * read in initViewModel choose the path. When a token or ali-auth is requested, the phone-state
 * permission is checked first, then getTaoBaoToken either logs in through AlibcLogin and TopAuth
 * or asks the view model for the current auth state; otherwise the link is opened at once.
 * View-model LiveData results come back through checkHasGetToken and checkHasAuth, and
 * checkChangeUrl, guarded by isChangeUrl, opens the link only once. onDestroy reports the ali-auth
 * outcome and tears down the WebView.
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
import com.jalnerex.base.utils.PermissionUtil;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.util.GIOUtil;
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
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 淘宝授权
 */
public class AlibcTradeActivity2 extends BaseActivity<AlibcTradeViewModel> {
    private WebView wvAliBc;
    private ConstraintLayout mv_content;
    private ImageView iv_cancle;
    private ImageView iv_arrow;
    private ConstraintLayout cl_action_bar;
    private TranslateAnimation mTranslateAnimation;
    /**
     * Kept in a field so onResume can find it still showing after the user returns from system
     * settings.
     */
    private MaterialDialog mPermissionGuideDialog;
    /**
     * Set only in the ali-auth branch of checkHasGetToken; onDestroy reads it to choose between a
     * success and an error component result.
     */
    private boolean authResult;
    /**
     * Either flag being true makes initViewModel go through the permission and token steps instead
     * of opening the link directly.
     */
    private boolean needTaoBaoToken;
    private boolean aliAuth;
    private String keyWordId;
    private String itemID;
    private String numIid;
    private String title;
    private String couponPrice;

    /**
     * Becomes true on the first checkChangeUrl call and never resets, so later calls from
     * checkHasAuth or checkHasGetToken do nothing and onStop knows the link was requested.
     */
    private boolean isChangeUrl;
    private String adzoneIden;

    @Override
    public void initViews() {
        setContentView(R.layout.alibc_activity_alibc_view);

        wvAliBc = findViewById(R.id.wv_alibc);
        mv_content = findViewById(R.id.mv_content);
        iv_cancle = findViewById(R.id.iv_cancle);
        iv_arrow = findViewById(R.id.iv_arrow);
        cl_action_bar = findViewById(R.id.cl_action_bar);

        // Defaults to an empty string, which trackEventPhoneAuth treats as "no tracking" and
        // trackEvent maps to its default position.
        adzoneIden = CCUtil.getNavigateParam(mActivity, "key_adzone_iden", "");
        Log.e(TAG, "adzoneIden=" + adzoneIden);
    }

    @Override
    protected void initViewModel() {
        // The observers are registered before any view-model call below, so results from
        // checkAliBcAuth or checkIsAuth cannot be missed.
        mViewModel.getHasAuthLiveData().observe(this, this::checkHasAuth);
        mViewModel.getAliBcAuthLivedata().observe(this, this::checkHasGetToken);
        aliAuth = CCUtil.getNavigateParam(mActivity, "key_ali_auth", false);
        needTaoBaoToken = CCUtil.getNavigateParam(mActivity, "key_need_taobao_token", false);

        keyWordId = CCUtil.getNavigateParam(mActivity, "KEY_WORD_ID", "");
        itemID = CCUtil.getNavigateParam(mActivity, "key_item_id", "");
        numIid = CCUtil.getNavigateParam(mActivity, "key_num_iid", "");
        title = CCUtil.getNavigateParam(mActivity, "key_title", "");
        couponPrice = CCUtil.getNavigateParam(mActivity, "key_coupon_price", "");

        showWindow();

        // The permission is checked before every token attempt; if it is already granted the
        // request dialog is skipped.
        if (needTaoBaoToken || aliAuth) {
            if (PermissionUtil.hasPermissions(mActivity, Manifest.permission.READ_PHONE_STATE)) {
                getTaoBaoToken();
            } else {
                requestPermission();
            }
        } else {
            checkChangeUrl();
        }
    }

    private void showWindow() {
        // The arrow animates right away, while the cancel button is hidden until the three-second
        // timer fires on the main thread; only then does it get its click listener.
        mTranslateAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(mActivity, R.anim.alibc_anim_arrow_window);
        iv_arrow.startAnimation(mTranslateAnimation);
        addDispose(Observable.timer(3, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            iv_cancle.setVisibility(View.VISIBLE);
            iv_cancle.setOnClickListener(this);
        }));
    }

    private void requestPermission() {
        Log.e(TAG, "requestPermission=" + aliAuth);
        // getTaoBaoToken is called from both the onSuccess and onComplete callbacks of the helper.
        RxPermissionHelper.requestPermission(mActivity, new RxPermissionHelper.RequestResultListener() {
            @Override
            public void onSuccess() {
                getTaoBaoToken();
                Log.e(TAG, "requestPermission=onSuccess=" + aliAuth);
            }

            @Override
            public void onComplete() {
                Log.e(TAG, "requestPermission=onComplete=" + aliAuth);
                getTaoBaoToken();
            }
        }, Manifest.permission.READ_PHONE_STATE);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Only a guide dialog that is still visible triggers this; once the permission is granted
        // it is dismissed and the token step resumes.
        if (null != mPermissionGuideDialog && mPermissionGuideDialog.isShowing()) {
            //用户从系统设置页授权重新打开app,dialog不会被系统自动关闭
            if (PermissionUtil.hasPermissions(mActivity, Manifest.permission.READ_PHONE_STATE)) {
                mPermissionGuideDialog.dismiss();
                getTaoBaoToken();
            }
        }
    }

    /**
     * 权限解释窗口
     */
    private void showPermissionDialog() {

        // Explains why the phone-state permission is needed; the positive button leads to the
        // system request in requestPermissionsWindow.
        new MaterialDialog.Builder(mActivity)
                .title(R.string.alibc_title_permission_window)
                .titleGravity(GravityEnum.START)
                .content(R.string.alibc_content_permission_window)
                .contentGravity(GravityEnum.START)
                .positiveColor(getResources().getColor(R.color.common_color_main_ff5b0f))
                .positiveText(R.string.alibc_ok_permission_window)
                .canceledOnTouchOutside(false)
                .keyListener((dialog, keyCode, event) -> {
                    // Reacts to the first back press only (repeat count 0), cancels and closes the
                    // page; returning false leaves the key event unconsumed.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                        showToastMsg(UIUtils.getString(R.string.alibc_auth_cancel));
                        trackEventPhoneAuth("phone_Authorize_Cancel");
                        closePage(true);
                    }
                    return false;
                })
                .onPositive((dialog, which) -> {
                    //弹出权限申请
                    requestPermissionsWindow();
                })
                .show();
    }

    /**
     * 申请读取手机状态权限
     */
    private void requestPermissionsWindow() {
        // requestEach emits one Permission for the single requested permission, and its three
        // fields choose among granted, denied with rationale and permanently denied.
        new RxPermissions(mActivity)
                .requestEach(Manifest.permission.READ_PHONE_STATE)
                .subscribe(new Observer<Permission>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Permission permission) {
                        // Granted: the position event is tracked, then the token step starts just
                        // as in the already-granted path.
                        if (permission.granted) {
                            trackEvent();
                            getTaoBaoToken();
                            trackEventPhoneAuth("phone_Authorize_click");
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            //用户拒绝授权 但没有选择不再提醒
                            showToastMsg(R.string.alibc_auth_refused);
                            // Denial without "don't ask again" shows the explanation dialog again,
                            // so the user can retry the request.
                            showPermissionDialog();
                            trackEventPhoneAuth("phone_Authorize_Cancel");
                            GIOUtil.trackEventWithKV("Android_Permission_Denied", "Android_Permission_Denied_Type", "1");
                        } else {
                            //用户拒绝授权且选择了不再提醒
                            showToastMsg(R.string.alibc_auth_warn_tip);
                            // Permanent denial can no longer be asked for in-app, so the user is
                            // sent toward the settings page instead.
                            showPermissionGuideDialog();
                            GIOUtil.trackEventWithKV("Android_Permission_Denied", "Android_Permission_Denied_Type", "2");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 引导用户到系统设置页 手动添加权限窗口
     */
    private void showPermissionGuideDialog() {
        // autoDismiss(false) keeps the dialog open after the positive button opens the permission
        // page, which is what lets onResume detect and dismiss it when the user returns.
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
                .onPositive((dialog, which) -> CommonRouter.navigateToPermissionPage(mActivity))
                .keyListener((dialog, keyCode, event) -> {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                        showToastMsg(R.string.alibc_auth_cancel);
                        trackEventPhoneAuth("phone_Authorize_Cancel");
                        closePage(true);
                    }
                    return false;
                })
                .onNegative((dialog, which) -> {
                    // The negative button is the only way out of this dialog besides the back key,
                    // and both close the page.
                    showToastMsg(R.string.alibc_auth_cancel);
                    trackEventPhoneAuth("phone_Authorize_Cancel");
                    closePage(true);
                })
                .show();
    }

    /**
     * 获取淘宝token
     */
    private void getTaoBaoToken() {
        // In ali-auth mode the login runs directly; otherwise checkAliBcAuth reports through the
        // observed LiveData into checkHasGetToken.
        Log.e(TAG, "getTaoBaoToken=aliAuth=" + aliAuth);
        if (aliAuth) {
            aliBcLogin();
        } else {
            mViewModel.checkAliBcAuth();
        }
    }

    public void checkHasGetToken(boolean hasGet) {
        Log.e(TAG, "checkHasGetToken=hasGet=" + hasGet + ",aliAuth=" + aliAuth);
        // Outside aliAuth mode checkHasAuth runs first, so when hasGet is true the link is already
        // opened there. In aliAuth mode the result is ignored: the page reports success and closes
        // whether or not a token was obtained.
        if (!aliAuth) {
            checkHasAuth(hasGet);
        }
        if (aliAuth) {
            authResult = true;
            CC.sendCCResult(CCUtil.getNavigateCallId(mActivity), CCResult.success());
            closePage(true);
            return;
        }

        // Outside ali-auth mode, a true result opens the link (a no-op if checkHasAuth already
        // did), while false starts the Alibc login and authorization sequence.
        if (hasGet) {
            checkChangeUrl();
        } else {
            aliBcLogin();
        }
    }

    /**
     * Reached from the hasAuth LiveData and from checkHasGetToken; the link is requested before
     * the order detail is posted, and a false value does nothing.
     */
    public void checkHasAuth(boolean hasAuth) {
        Log.e(TAG, "checkHasAuth=keyWordId=" + keyWordId + ",itemID=" + itemID + ",numID=" + numIid + ",title=" + title + ",price=" + couponPrice);
        if (hasAuth) {
            checkChangeUrl();
            mViewModel.postOrderDetail(keyWordId, itemID, numIid, title, couponPrice);
        }
    }

    /**
     * An already logged-in session skips straight to the authorization dialog.
     */
    private void aliBcLogin() {
        // 阿里百川登录
        if (AlibcLogin.getInstance().isLogin()) {
            aliBcAuth();
        } else {
            AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
                @Override
                public void onSuccess(String s, String s1) {
                    Toast.makeText(AlibcTradeActivity2.this, "百川登录成功", Toast.LENGTH_SHORT).show();
                    Logger.e(TAG, "aliBcLogin=onSuccess=>>s=" + s + ",s1=" + s1);
                    aliBcAuth();
                }

                @Override
                public void onFailure(int i, String s) {
                    // A failed login only shows a toast and logs; the page stays open with the
                    // cancel button as the way out.
                    Toast.makeText(AlibcTradeActivity2.this, "百川登录失败", Toast.LENGTH_SHORT).show();
                    Logger.e(TAG, "aliBcLogin=onFailure=>>code=" + i + ",msg=" + s);
                }
            });
        }
    }

    /**
     * Success and error both end the flow: success continues in aliBcAuthSuccess, error closes the
     * page through aliBcAuthError.
     */
    public void aliBcAuth() {
        // 阿里百川授权
        TopAuth.showAuthDialog(this, R.mipmap.ic_launcher, "示例商城", "YOUR_APP_KEY", new AuthCallback() {
            @Override
            public void onSuccess(String s, String s1) {
                // the first value is the access token and is not logged
                Logger.e(TAG, "aliBcAuth=onSuccess=>>s1=" + s1);
                Toast.makeText(AlibcTradeActivity2.this, "授权成功888888", Toast.LENGTH_SHORT).show();
                aliBcAuthSuccess();

            }

            @Override
            public void onError(String s, String s1) {
                Toast.makeText(AlibcTradeActivity2.this, "授权失败999999", Toast.LENGTH_SHORT).show();
                Logger.e(TAG, "aliBcAuth=onError=>>s=" + s + ",s1=" + s1);
                aliBcAuthError();
            }
        });
    }

    private void aliBcAuthSuccess() {
        // In ali-auth mode the auth state is queried again, and checkHasGetToken then reports
        // success and closes the page; otherwise the web content is hidden and checkIsAuth asks
        // the view model to recheck authorization.
        if (aliAuth) {
            Log.e(TAG, "getWebViewClient===aliAuth");
            mViewModel.checkAliBcAuth();
        } else {
            Log.e(TAG, "getWebViewClient===成功");
            trackEventTaoBao(UIUtils.getString(R.string.alibc_success));
            showToastOnUiThread(R.string.alibc_auth_success);
            cl_action_bar.setVisibility(View.GONE);
            wvAliBc.setVisibility(View.GONE);
            mViewModel.checkIsAuth();
        }
    }

    /**
     * A failed authorization is tracked, shown to the user and closes the page.
     */
    private void aliBcAuthError() {
        trackEventTaoBao(UIUtils.getString(R.string.alibc_failed));
        showToastOnUiThread(R.string.alibc_auth_failed);
        closePage(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result is handed to CallbackContext so the Alibc login and auth screens
        // can deliver their results.
        CallbackContext.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(int viewId) {
        // Both the back and cancel buttons stop the arrow animation before closing the page.
        if (viewId == R.id.iv_back || viewId == R.id.iv_cancle) {
            if (mTranslateAnimation != null) {
                mTranslateAnimation.cancel();
                iv_arrow.clearAnimation();
            }
            closePage(true);
        }
    }

    public void checkChangeUrl() {
        Log.e(TAG, "checkChangeUrl");
        // The guard makes the link request happen at most once per page.
        if (!isChangeUrl) {
            isChangeUrl = true;
            boolean isNeedChangeUrl = CCUtil.getNavigateParam(mActivity, "key_need_change_url", false);
            // With a change-URL request, openTB runs only after the view model posts the converted
            // link to the observed LiveData.
            if (isNeedChangeUrl) {
                mViewModel.getChangeUrlLiveData().observe(this, this::openTB);
                String changeUrlId = CCUtil.getNavigateParam(mActivity, "key_change_url_id", "");
                // A missing activity id defaults to a single space and an empty one is replaced by
                // spaces, so the request never carries an empty activity id.
                String activityId = CCUtil.getNavigateParam(mActivity, "key_activity_id", " ");
                String adzoneId = CCUtil.getNavigateParam(mActivity, "key_adzone_iden", "");
                if (TextUtils.isEmpty(activityId)) {
                    activityId = "   ";
                }
                mViewModel.getChangeUrl(changeUrlId, activityId, adzoneId, itemID);
            } else {
                // Without conversion the URL passed in navigation is opened as is.
                String aliUrl = CCUtil.getNavigateParam(mActivity, "key_ali_url", "");
                openTB(aliUrl);
            }
        }
    }

    public void openTB(String changeUrl) {
        // All double quotes are stripped, so a value like "\"abc\"" becomes "abc" before it is
        // opened.
        String tbUrl = changeUrl.replace("\"", "");
        AlibcHelper.openTaoBaoPage(mActivity, tbUrl);
        GIOUtil.trackNomalEvent("Android_Jump_To_TaoBao_Page");
        // The page finishes right after handing the link to AlibcHelper.
        finish();
        Log.e(TAG, "openTB===");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The page finishes when it is no longer visible once the Taobao link has been requested.
        if (isChangeUrl) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only ali-auth callers receive a result here: success when authResult was set, otherwise
        // an error.
        if (aliAuth) {
            if (authResult) {
                CC.sendCCResult(CCUtil.getNavigateCallId(mActivity), CCResult.success());
            } else {
                CC.sendCCResult(CCUtil.getNavigateCallId(mActivity), CCResult.error("授权失败"));
            }
        }

        // The WebView is detached from its parent before being stopped, cleared and destroyed, and
        // the field is nulled so nothing uses it afterwards.
        mv_content.removeView(wvAliBc);
        wvAliBc.stopLoading();
        wvAliBc.clearHistory();
        wvAliBc.removeAllViews();
        // deleteAllData clears the Web Storage data of every origin held by the app's WebViews,
        // not just this page.
        WebStorage.getInstance().deleteAllData();
        wvAliBc.destroy();
        wvAliBc = null;
        System.gc();
    }

    private void trackEventPhoneAuth(String eventName) {
        // Phone-authorization events are sent only when an adzone id was passed in.
        if (TextUtils.isEmpty(adzoneIden)) {
            return;
        }
        GIOUtil.trackEventWithKV(eventName, "adzone_id", adzoneIden);
    }

    public void trackEventTaoBao(String authorizePass) {
        // The shared map is cleared first so keys left over from an earlier event are not sent
        // with this one.
        hasMap.clear();
        hasMap.put("authorize_pass", authorizePass);
        hasMap.put("adzone_id", adzoneIden);
        hasMap.put("channel", "安卓");
        GIOUtil.trackEventWithKVs("Taobao_Account_Authorize", hasMap);
    }

    private void trackEvent() {
        // Adzone "45" maps to position "2", "-10" to "3", and any other value, including the empty
        // default, to "4".
        switch (adzoneIden) {
            case "45":
                GIOUtil.trackEventWithKV("Android_get_phone_permission", "Android_get_permission_position", "2");
                break;
            case "-10":
                GIOUtil.trackEventWithKV("Android_get_phone_permission", "Android_get_permission_position", "3");
                break;
            default:
                GIOUtil.trackEventWithKV("Android_get_phone_permission", "Android_get_permission_position", "4");
                break;
        }
    }
}
