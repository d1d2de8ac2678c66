/*
 * Login entry screen that offers WeChat and phone login and reports the outcome to the CC caller
 * that opened it. onNewIntent reads a WeChat code extra and hands it to the view model. The view
 * model's LiveData then either requests a phone binding page or reports whether authorization
 * already exists. When the navigation parameter key_adzone_iden equals "31", a finished login
 * leads to checkIsAuth and possibly an authorization dialog that opens the Ali auth page;
 * otherwise the page closes. onDestroy sends the result and, on success, forwards the caller's
 * parameters to a waiting component action.
 */
package com.jalnerex.auth.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.util.Log;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalnerex.auth.R;
import com.jalnerex.auth.databinding.AuthActivityAuthBinding;
import com.jalnerex.auth.utils.WeChatUtil;
import com.jalnerex.auth.view.IAuthView;
import com.jalnerex.auth.viewmodel.AuthViewModel;
import com.jalnerex.base.cc.CCHelper;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.StatusBarUtil;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.base.utils.SystemUtil;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.rx.CustomSingleObserver;
import com.jalnerex.common.util.AppConfigUtil;
import com.jalnerex.common.util.GIOUtil;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.billy.cc.core.component.remote.RemoteCC;
import com.growingio.android.sdk.autoburry.VdsAgent;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class AuthActivity extends BaseActivity<AuthViewModel> implements IAuthView {

    /**
     * Intent extra key that onNewIntent reads to get the WeChat authorization code.
     */
    public static final String KEY_WE_CHAT_CODE = "we_chat_code";

    private AuthActivityAuthBinding mBinding;
    /**
     * Read in initViewModel with an empty-string default. The value "31" turns on the
     * authorization check after login, and any other value closes the page instead.
     */
    private String adzoneIden;

    @Override
    public void onClick(int id) {
        if(id == R.id.iv_close){
            closePage(true);
        }
        if(id == R.id.btn_wechat_login){
            showWXAuthPage();
        }
        if(id == R.id.btn_phone_login){
            showPhoneNumAuthPage();
        }
        if(id == R.id.tv_service_terms_link){
            showServiceTermsLink();
        }
    }

    @Override
    public void showServiceTermsLink() {
        CommonRouter.navigateToCommonWebView(mActivity,"https://m.shop.example/index.php/help-read-id-8.html",false,false,"");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // The code goes to the view model unchanged. Its outcome comes back later through the
        // LiveData observed in initViewModel.
        String code = intent.getStringExtra(KEY_WE_CHAT_CODE);
        mViewModel.getWeChatLoginResult(code);
    }

    @Override
    public void showWXAuthPage() {
        WeChatUtil.toWeChatLogin(mActivity);
    }

    @Override
    public void showPhoneNumAuthPage() {
        // Opens phone login as a CC action. Any CCResult that reaches onSuccess, even one whose
        // isSuccess() is false, goes on to the adzone check. This differs from the binding flow,
        // which tests isSuccess().
        CCHelper.create(CC.obtainBuilder(CCR.AuthComponent.NAME)
                .setActionName("component_action_open_phone_auth_activity")
        ).subscribe(new SingleObserver<CCResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDispose(d);
            }
            @Override
            public void onSuccess(CCResult ccResult) {
                Log.e(TAG, "checkNeedAliAuth==>>showPhoneNumAuthPag="+adzoneIden.equals("31"));
                if(adzoneIden.equals("31")){
                    mViewModel.checkIsAuth();
                }else{
                    closePage(true);
                }

            }
            @Override
            public void onError(Throwable e) {
            }
        });
    }

    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarDarkTheme(mActivity,true);
        // Listeners are attached only after setContentView, because the binding's views exist only
        // from then on.
        mBinding = DataBindingUtil.setContentView(mActivity,R.layout.auth_activity_auth);
        mBinding.ivClose.setOnClickListener(this);
        mBinding.btnWechatLogin.setOnClickListener(this);
        mBinding.btnPhoneLogin.setOnClickListener(this);
        mBinding.tvServiceTermsLink.setOnClickListener(this);
    }

    @Override
    protected void initViewModel() {
        // Both observers are tied to this activity's lifecycle, so the view model's updates stop
        // reaching it once it is destroyed.
        mViewModel.getOpenPhoneBindingPage().observe(this,phoneData -> OpenPhoneBindingPage(phoneData));
        mViewModel.getHasAuthLiveData().observe(this,hasAuth -> checkNeedAliAuth(hasAuth));


        // adzoneIden stays null until this line runs. The CC callbacks that compare it assume
        // initViewModel has already been called.
        adzoneIden = CCUtil.getNavigateParam(mActivity, "key_adzone_iden", "");
    }

    private void OpenPhoneBindingPage(String phoneData) {
        // Opens the binding page with the phone data as key_data. observeOn moves the result to
        // the main thread, because the success path calls the view model or closes the page.
        CCHelper.create(CC.obtainBuilder(CCR.AuthComponent.NAME)
                .setActionName("component_action_open_phone_binding_activity")
                .addParam("key_data", phoneData)
        ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CCResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onSuccess(CCResult ccResult) {
                        //手机号绑定成功
                        if(ccResult.isSuccess()){
                            // Reached only for a successful binding. A failed result leaves this
                            // page open and does nothing more.
                            if(adzoneIden.equals("31")){
                                mViewModel.checkIsAuth();
                            }else{
                                closePage(true);
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * Receives the view model's authorization flag: an authorized user leaves at once, and anyone
     * else is asked through a dialog.
     */
    private void checkNeedAliAuth(boolean hasAuth) {
        Log.e(TAG, "checkNeedAliAuth==>>checkNeedAliAuth");
        if(hasAuth){
            closePage(true);
        }else{
            requestAuthDialog();
        }
    }

    private void requestAuthDialog() {
        // The dismiss listener closes the page whenever the dialog goes away, including when the
        // user touches outside it.
        new MaterialDialog.Builder(mActivity)
                .title(R.string.auth_confirm_title)
                .content(R.string.auth_confirm_content)
                .contentGravity(GravityEnum.START)
                .positiveColor(getResources().getColor(R.color.common_color_main_ff5b0f))
                .negativeColor(getResources().getColor(R.color.common_grey))
                .positiveText(R.string.auth_confirm)
                .negativeText(R.string.auth_cancel)
                .canceledOnTouchOutside(true)
                .onNegative((dialog, which) -> authTrackEvent(UIUtils.getString(R.string.common_no)))
                .onPositive((dialog, which) -> {
                    // Starts the Ali auth navigation first and records the tracking event after
                    // it.
                    navigateToAliAuth();
                    authTrackEvent(UIUtils.getString(R.string.common_yes));
                })
                .dismissListener(dialog -> closePage(true))
                .show();
    }

    private void authTrackEvent(String getString) {
        // Tracking is skipped entirely while no app config is loaded.
        if (AppConfigUtil.getConfig() == null) return;
        Map<String,String> map = new HashMap<>();
        // Records which button was pressed as the localized yes or no string passed in, together
        // with the device id and channel.
        map.put("AuthorizePopup_Confirm_Cancel",getString);

        map.put("Udid", SystemUtil.ID());
        map.put("channel",UIUtils.getString(R.string.common_channel));
        GIOUtil.trackEventWithKVs("NewUserPage_AuthorizePopup", map);
    }

    /**
     * Closes the page only when the Ali auth navigation succeeds; no other outcome is handled
     * here.
     */
    private void navigateToAliAuth() {
        CommonRouter.navigateToAliAuthPage(mActivity)
                .subscribe(new CustomSingleObserver<CCResult>() {
                    @Override
                    public void onSuccess(CCResult ccResult) {
                        closePage(true);
                    }
                });
    }




    @Override
    protected void onDestroy() {
        // Reports the login outcome to the CC caller, before any forwarding.
        CC.sendCCResult(CCUtil.getNavigateCallId(mActivity), mViewModel.getAuthStatus() ? CCResult.success() : CCResult.error("登录取消"));
        // On success a caller can chain a follow-up action. Both key_waitting_component_name and
        // key_waitting_action must be non-empty. The params of the cc_extra_remote_cc parcelable
        // are then passed on unchanged.
        if(mViewModel.getAuthStatus()){
            String componentName = CCUtil.getNavigateParam(mActivity, "key_waitting_component_name", "");
            String nextActionName = CCUtil.getNavigateParam(mActivity, "key_waitting_action", "");
            if (!StringUtil.isEmpty(componentName) && !StringUtil.isEmpty(nextActionName)) {
                // Expects the launching intent to carry the remote CC extra whenever both waiting
                // keys are set.
                RemoteCC remoteCC = getIntent().getParcelableExtra("cc_extra_remote_cc");
                Map<String, Object> params = remoteCC.getParams();
                CCHelper.create(CC.obtainBuilder(componentName)
                        .setActionName(nextActionName)
                        .addParams(params)).subscribe();
            }
        }

        super.onDestroy();
    }
}
