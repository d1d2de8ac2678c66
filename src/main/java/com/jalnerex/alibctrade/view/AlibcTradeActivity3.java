/*
 * Runs Alibaba Baichuan login and TopAuth authorization, then sends the user on to a Taobao page.
 * initViewModel reads the navigation parameters and takes one of two paths. In auth-only mode it
 * requests the phone-state permission, logs in and authorizes, then reports a CC result and
 * closes. Otherwise it shows an animated hint window and either opens the target URL at once or
 * first checks the token through the view model, whose LiveData answers lead to checkChangeUrl and
 * openTB. The mAwaitingChildPage flag is set before a login or settings page opens and cleared in
 * onResume, so onStop does not finish the activity while that page is on top.
 */
package com.jalnerex.alibctrade.view;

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
import com.growingio.android.sdk.autoburry.VdsAgent;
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
 * 1、调起百川→跳转淘宝
 * 需要淘宝授权→先进行百川授权（是否已有百川授权的accesstoken？重新进行百川授权：百川授权）
 */
public class AlibcTradeActivity3 extends BaseActivity<AlibcTradeViewModel> {

    private WebView wvAliBc;
    /**
     * Kept in a field so onResume can find the settings-guide dialog still showing and dismiss it
     * once the permission has been granted.
     */
    private MaterialDialog mPermissionGuideDialog;
    private ConstraintLayout mv_content;
    private ImageView iv_cancle;
    private ImageView iv_arrow;
    private TranslateAnimation mTranslateAnimation;
    /**
     * Handle of the three-second timer from showWindow; onDestroy disposes it so the callback
     * cannot touch views after teardown.
     */
    private Disposable mTimerDisposable;
    /**
     * True while a login page or the system permission page covers this activity; onStop finishes
     * the activity only when this is false.
     */
    private boolean mAwaitingChildPage;
    private ConstraintLayout cl_action_bar;

    @Override
    public void initViews() {
        setContentView(R.layout.alibc_activity_alibc_view);
        wvAliBc = findViewById(R.id.wv_alibc);
        mv_content = findViewById(R.id.mv_content);
        iv_cancle = findViewById(R.id.iv_cancle);
        iv_arrow = findViewById(R.id.iv_arrow);
        cl_action_bar = findViewById(R.id.cl_action_bar);

        // An empty adzoneIden makes trackEventPhoneAuth skip its events, and trackEvent sends it
        // to the default branch.
        adzoneIden = CCUtil.getNavigateParam(mActivity, "key_adzone_iden", "");
        Log.e(TAG, "adzoneIden=" + adzoneIden);
    }


    /**
     * Both observers are registered before any request is made, so the answers from checkAliBcAuth
     * and checkIsAuth reach checkHasGetToken and checkHasAuth.
     */
    @Override protected void initViewModel() {
        //请求授权结果
        mViewModel.getHasAuthLiveData().observe(this, hasAuth -> checkHasAuth(hasAuth));
        mViewModel.getAliBcAuthLivedata().observe(this, hasToken -> checkHasGetToken(hasToken));
        isOnlyAliAuth = CCUtil.getNavigateParam(mActivity, "key_ali_auth", false);
        needTaoBaoToken = CCUtil.getNavigateParam(mActivity, "key_need_taobao_token", false);
        keyWordId = CCUtil.getNavigateParam(mActivity, "KEY_WORD_ID", "");
        itemID = CCUtil.getNavigateParam(mActivity, "key_item_id", "");
        numIid = CCUtil.getNavigateParam(mActivity, "key_num_iid", "");
        title = CCUtil.getNavigateParam(mActivity, "key_title", "");
        couponPrice = CCUtil.getNavigateParam(mActivity, "key_coupon_price", "");

        // Auth-only mode skips the hint window and goes straight to permission, login and
        // authorization.
        if (isOnlyAliAuth) {
            bcRequestPermission();
        } else {
            showWindow();
            // isOnlyAliAuth is already false in this branch, so only needTaoBaoToken decides
            // whether the URL opens directly or the token flow runs first.
            if (!needTaoBaoToken && !isOnlyAliAuth) {
                checkChangeUrl();
            } else {
                // If the phone-state permission is already granted there is no prompt and the
                // token check starts at once.
                if (PermissionUtil.hasPermissions(mActivity, "android.permission.READ_PHONE_STATE")) {
                    getTaoBaoToken();
                } else {
                    requestPermission();
                }
            }
        }
    }

    private void bcRequestPermission() {
        Log.e(TAG, "requestPermission=" + isOnlyAliAuth);
        // Both listener callbacks continue to aliBcLogin1, so the login step is reached from
        // either one.
        RxPermissionHelper.requestPermission(mActivity, new RxPermissionHelper.RequestResultListener() {
            @Override
            public void onSuccess() {
                aliBcLogin1();
                Log.e(TAG, "requestPermission=onSuccess=" + isOnlyAliAuth);
            }

            @Override
            public void onComplete() {
                Log.e(TAG, "requestPermission=onComplete=" + isOnlyAliAuth);
                aliBcLogin1();
            }
        }, "android.permission.READ_PHONE_STATE");
    }


    /**
     * Login step of the auth-only path. An existing session goes straight to authorization.
     * Otherwise the flag is set before the login page opens, so this activity survives its own
     * onStop. A failed login only shows a toast and logs; the page stays open.
     */
    private void aliBcLogin1() {
        if (AlibcLogin.getInstance().isLogin()) {
            aliBcAuth1();
        } else {
            mAwaitingChildPage = true;
            AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
                @Override
                public void onSuccess(String s, String s1) {
                    Toast toast = Toast.makeText(AlibcTradeActivity3.this, "百川登录成功", Toast.LENGTH_SHORT);
                    toast.show();
                    VdsAgent.showToast(toast);
                    Logger.e(TAG, "aliBcLogin=onSuccess=>>s=" + s + ",s1=" + s1);
                    aliBcAuth1();
                }

                @Override
                public void onFailure(int code, String msg) {
                    Toast toast = Toast.makeText(AlibcTradeActivity3.this, "百川登录失败", Toast.LENGTH_SHORT);
                    toast.show();
                    VdsAgent.showToast(toast);
                    Logger.e(TAG, "aliBcLogin=onFailure=>>code=" + code + ",msg=" + msg);
                }
            });
        }
    }

    /**
     * Auth-only authorization. On success it sets authResult, sends a CC success for this call and
     * closes the page. On error it only shows a toast and logs.
     */
    public void aliBcAuth1() {
        TopAuth.showAuthDialog(this, R.mipmap.ic_launcher, "示例应用", "YOUR_ALIBC_APP_KEY", new AuthCallback() {
            @Override public void onSuccess(String s, String s1) {
                Logger.e(TAG, "aliBcAuth=onSuccess=>>s=" + s + ",s1=" + s1);
                Toast toast = Toast.makeText(AlibcTradeActivity3.this, "授权成功888888", Toast.LENGTH_SHORT);
                toast.show();
                VdsAgent.showToast(toast);
                authResult = true;
                CC.sendCCResult(CCUtil.getNavigateCallId(mActivity), CCResult.success());
                closePage(true);
            }

            @Override public void onError(String s, String s1) {
                Toast toast = Toast.makeText(AlibcTradeActivity3.this, "授权失败999999", Toast.LENGTH_SHORT);
                toast.show();
                VdsAgent.showToast(toast);
                Logger.e(TAG, "aliBcAuth=onError=>>s=" + s + ",s1=" + s1);
            }
        });
    }

    /**
     * Starts the arrow animation. After three seconds, observed on the main thread, it reveals the
     * cancel button and routes its clicks to onClick.
     */
    private void showWindow() {
        mTranslateAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(mActivity, R.anim.alibc_anim_arrow_window);
        iv_arrow.startAnimation(mTranslateAnimation);
        mTimerDisposable = Observable.timer(3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    iv_cancle.setVisibility(View.VISIBLE);
                    iv_cancle.setOnClickListener(this);
                });
    }




    /**
     * Same permission request as bcRequestPermission, but both callbacks continue into the token
     * step instead of the auth-only login.
     */
    private void requestPermission() {
        Log.e(TAG, "requestPermission=" + isOnlyAliAuth);
        RxPermissionHelper.requestPermission(mActivity, new RxPermissionHelper.RequestResultListener() {
            @Override
            public void onSuccess() {
                getTaoBaoToken();
                Log.e(TAG, "requestPermission=onSuccess=" + isOnlyAliAuth);
            }

            @Override
            public void onComplete() {
                Log.e(TAG, "requestPermission=onComplete=" + isOnlyAliAuth);
                getTaoBaoToken();
            }
        }, "android.permission.READ_PHONE_STATE");
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Back in the foreground means any login or settings page has closed, so a later onStop
        // may finish the activity again.
        mAwaitingChildPage = false;
        // Covers the user returning from system settings with the permission now granted. The
        // guide dialog is closed and the interrupted token flow resumes.
        if (mPermissionGuideDialog != null
                && mPermissionGuideDialog.isShowing()
                && PermissionUtil.hasPermissions(mActivity, "android.permission.READ_PHONE_STATE")) {
            mPermissionGuideDialog.dismiss();
            getTaoBaoToken();
        }
    }

    /**
     * Rationale dialog shown after a denial that may still be asked again. It cannot be dismissed
     * by an outside touch, and its positive button asks for the permission once more.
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
                    // repeatCount 0 reacts only to the first back-key event, so holding the key
                    // does not close the page repeatedly. Returning false leaves the key to the
                    // dialog's own handling.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                        showToastMsg(UIUtils.getString(R.string.alibc_auth_cancel));

                        trackEventPhoneAuth("phone_Authorize_Cancel");
                        closePage(true);
                    }
                    return false;
                })
                .onPositive((dialog, action) -> {
                    requestPermissionsWindow();
                })
                .show();
    }



    /**
     * requestEach emits one Permission result for the single name. A grant continues the token
     * flow. A denial that may still be explained reopens the rationale dialog, so the user can
     * cycle until they choose. A denial marked "don't ask again" switches to the settings guide
     * dialog.
     */
    private void requestPermissionsWindow() {
        new RxPermissions(mActivity)
                .requestEach("android.permission.READ_PHONE_STATE")
                .subscribe(new Observer<Permission>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Permission permission) {
                        if (permission.granted) {
                            trackEvent();

                            //继续之前的请求
                            getTaoBaoToken();

                            trackEventPhoneAuth("phone_Authorize_click");
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            //拒绝
                            showToastMsg(R.string.alibc_auth_refused);
                            showPermissionDialog();
                            trackEventPhoneAuth("phone_Authorize_Cancel");
                            GIOUtil.trackEventWithKV("Android_Permission_Denied", "Android_Permission_Denied_Type", "1");

                        } else {
                            //不在提醒
                            showToastMsg(R.string.alibc_auth_warn_tip);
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
     * Guide dialog that sends the user to the permission settings page. autoDismiss(false) keeps
     * it showing after the positive click, which is what lets onResume detect it and dismiss it
     * once the permission is granted. The negative button and the back key cancel and close the
     * page.
     */
    private void showPermissionGuideDialog() {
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
                    // Set before navigating, so the onStop caused by the settings page does not
                    // finish this activity.
                    mAwaitingChildPage = true;
                    CommonRouter.navigateToPermissionPage(mActivity);
                })
                .keyListener((dialog, keyCode, event) -> {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                        showToastMsg(R.string.alibc_auth_cancel);
                        trackEventPhoneAuth("phone_Authorize_Cancel");
                        closePage(true);
                    }
                    return false;
                })
                .onNegative((dialog, action) -> {
                    showToastMsg(R.string.alibc_auth_cancel);
                    trackEventPhoneAuth("phone_Authorize_Cancel");
                    closePage(true);
                })
                .show();
    }


    /**
     * In auth-only mode this goes straight to login. Otherwise the view model checks the existing
     * authorization, and the answer arrives through getAliBcAuthLivedata in checkHasGetToken.
     */
    private void getTaoBaoToken() {
        Log.e(TAG, "getTaoBaoToken=aliAuth=" + isOnlyAliAuth);
        if (isOnlyAliAuth) {
            aliBcLogin();
        } else {
            mViewModel.checkAliBcAuth();
        }
    }

    /**
     * Runs checkHasAuth first, which opens the URL and posts order details when hasGet is true. In
     * normal mode the following checkChangeUrl call then returns at once because isChangeUrl is
     * already set. When hasGet is false, the Baichuan login and authorization run. In auth-only
     * mode the result is reported as success whatever hasGet is, and the page closes.
     */
    public void checkHasGetToken(boolean hasGet) {
        Log.e(TAG, "checkHasGetToken=hasGet=" + hasGet + ",aliAuth=" + isOnlyAliAuth);
        checkHasAuth(hasGet);
        if (isOnlyAliAuth) {
            authResult = true;
            CC.sendCCResult(CCUtil.getNavigateCallId(mActivity), CCResult.success());
            closePage(true);
        } else {
            if (hasGet) {
                checkChangeUrl();
            } else {
                aliBcLogin();
            }
        }
    }


    /**
     * Called from the hasAuth LiveData after checkIsAuth and from checkHasGetToken. A false value
     * does nothing here.
     */
    public void checkHasAuth(boolean hasAuth) {
        Log.e(TAG, "checkHasAuth=keyWordId=" + keyWordId + ",itemID=" + itemID + ",numID=" + numIid + ",title=" + title + ",price=" + couponPrice);
        if (hasAuth) {
            checkChangeUrl();
            mViewModel.postOrderDetail(keyWordId, itemID, numIid, title, couponPrice);
        }
    }


    //百川登录
    private void aliBcLogin() {
        if (AlibcLogin.getInstance().isLogin()) {
            aliBcAuth();
        } else {
            mAwaitingChildPage = true;
            AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
                @Override
                public void onSuccess(String s, String s1) {
                    Toast toast = Toast.makeText(AlibcTradeActivity3.this, "百川登录成功", Toast.LENGTH_SHORT);
                    toast.show();
                    VdsAgent.showToast(toast);
                    Logger.e(TAG, "aliBcLogin=onSuccess=>>s=" + s + ",s1=" + s1);
                    aliBcAuth();
                }

                @Override
                public void onFailure(int code, String msg) {
                    Toast toast = Toast.makeText(AlibcTradeActivity3.this, "百川登录失败", Toast.LENGTH_SHORT);
                    toast.show();
                    VdsAgent.showToast(toast);
                    Logger.e(TAG, "aliBcLogin=onFailure=>>code=" + code + ",msg=" + msg);
                }
            });
        }
    }

    /**
     * Authorization for the normal path. Success and failure are handled by aliBcAuthSuccess and
     * aliBcAuthError.
     */
    public void aliBcAuth() {
        TopAuth.showAuthDialog(this, R.mipmap.ic_launcher, "示例应用", "YOUR_ALIBC_APP_KEY", new AuthCallback() {
            @Override public void onSuccess(String s, String s1) {
                Logger.e(TAG, "aliBcAuth=onSuccess=>>s=" + s + ",s1=" + s1);
                Toast toast = Toast.makeText(AlibcTradeActivity3.this, "授权成功888888", Toast.LENGTH_SHORT);
                toast.show();
                VdsAgent.showToast(toast);
                aliBcAuthSuccess();
            }

            @Override public void onError(String s, String s1) {
                Toast toast = Toast.makeText(AlibcTradeActivity3.this, "授权失败999999", Toast.LENGTH_SHORT);
                toast.show();
                VdsAgent.showToast(toast);
                Logger.e(TAG, "aliBcAuth=onError=>>s=" + s + ",s1=" + s1);
                aliBcAuthError();
            }
        });
    }


    /**
     * In auth-only mode authorization is checked again, and checkHasGetToken reports the result
     * and closes. Otherwise it records success, hides the action bar and WebView, and asks the
     * view model for checkIsAuth; the answer lands in checkHasAuth. Each VdsAgent call repeats a
     * visibility change for GrowingIO tracking.
     */
    private void aliBcAuthSuccess() {
        if (isOnlyAliAuth) {
            Log.e(TAG, "getWebViewClient===aliAuth");
            mViewModel.checkAliBcAuth();
        } else {
            Log.e(TAG, "getWebViewClient===成功");
            trackEventTaoBao(UIUtils.getString(R.string.alibc_success));
            showToastOnUiThread(R.string.alibc_auth_success);
            cl_action_bar.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(cl_action_bar, View.GONE);
            wvAliBc.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(wvAliBc, View.GONE);
            mViewModel.checkIsAuth();
        }
    }

    /**
     * A failed authorization is tracked and the page closes without opening Taobao.
     */
    private void aliBcAuthError() {
        trackEventTaoBao(UIUtils.getString(R.string.alibc_failed));
        showToastOnUiThread(R.string.alibc_auth_failed);
        closePage(true);
    }


    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 调用事件，一定要有这一行，在每次onActivityResult里面,用来接收登陆回调
        CallbackContext.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(int viewId) {
        // Back and cancel both stop the arrow animation before closing, so no animation runs on a
        // view being torn down.
        if (viewId == R.id.iv_back || viewId == R.id.iv_cancle) {
            if (mTranslateAnimation != null) {
                mTranslateAnimation.cancel();
                iv_arrow.clearAnimation();
            }
            closePage(true);
        }
    }



    /**
     * isChangeUrl makes this run once per activity even though several callbacks reach it. With
     * key_need_change_url set, the converted URL arrives through getChangeUrlLiveData into openTB.
     * Otherwise key_ali_url opens as passed.
     */
    public void checkChangeUrl() {
        Log.e(TAG, "checkChangeUrl");
        if (!isChangeUrl) {
            isChangeUrl = true;
            if (CCUtil.getNavigateParam(mActivity, "key_need_change_url", false)) {
                mViewModel.getChangeUrlLiveData().observe(this,  this::openTB);
                String changeUrlId = CCUtil.getNavigateParam(mActivity, "key_change_url_id", "");
                String activityId = CCUtil.getNavigateParam(mActivity, "key_activity_id", " ");
                String adzoneId = CCUtil.getNavigateParam(mActivity, "key_adzone_iden", "");
                // An empty activity id is sent as three spaces, for example "" becomes "   ". When
                // the key is absent, the default is a single space.
                activityId = TextUtils.isEmpty(activityId) ? "   " : activityId;
                mViewModel.getChangeUrl(changeUrlId, activityId, adzoneId, itemID);
            } else {
                String aliUrl = CCUtil.getNavigateParam(mActivity, "key_ali_url", "");
                openTB(aliUrl);
            }
        }
    }



    /**
     * 跳转对应的百川url地址
     **/
    public void openTB(String openUrl) {

        //去掉双引号
        openUrl = openUrl.replace("\"", "");
        // Quotes are stripped first, so a value received as "abc" including its quote marks opens
        // as abc.
        AlibcHelper.openTaoBaoPage(mActivity, openUrl);
        GIOUtil.trackNomalEvent("Android_Jump_To_TaoBao_Page");
        // The activity finishes right after handing off to Taobao, so returning does not land on
        // it.
        finish();
        Log.e(TAG, "openTB===");
    }


    /**
     * The page finishes when it stops being visible, unless a login or permission settings page
     * was opened on top of it, so it never stays in the back stack.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (!mAwaitingChildPage) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing the timer prevents the delayed callback from touching the cancel button after
        // the views are gone.
        if (mTimerDisposable != null) {
            mTimerDisposable.dispose();
        }
        // In auth-only mode the caller always gets a CC result on teardown: success if
        // authorization succeeded, otherwise an error.
        if (isOnlyAliAuth) {
            if (authResult) {

                CC.sendCCResult(CCUtil.getNavigateCallId(mActivity), CCResult.success());
            } else {

                CC.sendCCResult(CCUtil.getNavigateCallId(mActivity), CCResult.error("授权失败"));
            }
        }
        // The WebView is detached from its parent and stopped before destroy.
        // WebStorage.deleteAllData clears web storage for every WebView in the app, not just this
        // one.
        mv_content.removeView(wvAliBc);
        wvAliBc.stopLoading();
        wvAliBc.clearHistory();
        wvAliBc.removeAllViews();
        WebStorage.getInstance().deleteAllData();
        wvAliBc.destroy();
        wvAliBc = null;
        System.gc();

    }

    private String adzoneIden;
    /**
     * Phone-permission events are sent only when an adzone id was passed in navigation.
     */
    private void trackEventPhoneAuth(String actionType) {
        if (TextUtils.isEmpty(adzoneIden)) {
            return;
        }
        GIOUtil.trackEventWithKV(actionType, "adzone_id", adzoneIden);
    }
    public void trackEventTaoBao(String AuthorizePass) {
        // hasMap is shared and not declared here, so it is cleared first to keep keys from an
        // earlier event out of this one.
        hasMap.clear();
        hasMap.put("authorize_pass", AuthorizePass);
        hasMap.put("adzone_id", adzoneIden);
        hasMap.put("channel", "安卓");
        GIOUtil.trackEventWithKVs("Taobao_Account_Authorize", hasMap);
    }

    private void trackEvent() {
        // Maps the adzone id to the reported permission position. Any value other than the two
        // listed, including an empty one, reports "4".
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

    private String keyWordId;
    private String itemID;
    private String numIid;
    private String title;
    private String couponPrice;
    /**
     * Guard that lets checkChangeUrl open the target only once.
     */
    private boolean isChangeUrl;

    /**
     * Read from key_ali_auth. It selects the auth-only path, which ends by reporting a CC result
     * instead of opening Taobao.
     */
    private boolean isOnlyAliAuth;
    private boolean needTaoBaoToken;
    /**
     * Set only by a successful auth-only authorization; onDestroy uses it to choose between a
     * success and an error result.
     */
    private boolean authResult;
}
