/*
 * Binds a phone number using a data string received through navigation. The user passes a picture
 * captcha, which leads to an SMS request; submitting then calls bindPhone. The view model can also
 * signal that the number is already bound or already registered. Both dialogs offer a jump to
 * PhoneAuthActivity, and the registered dialog can instead resend the SMS after setting a bind
 * flag. bindResult links onBindResult to onDestroy, which replies success or "绑定取消" to the
 * navigation caller.
 */
package com.jalnerex.auth.view.activity;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalnerex.auth.R;
import com.jalnerex.auth.databinding.AuthActivityPhoneBindBinding;
import com.jalnerex.auth.view.IPhoneBindView;
import com.jalnerex.auth.viewmodel.PhoneBindViewModel;
import com.jalnerex.auth.views.PictureVerifyCodeDialog;
import com.jalnerex.base.cc.CCHelper;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.KeyBoardUtil;
import com.jalnerex.base.utils.RxUtils;
import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.base.utils.StatusBarUtil;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.base.utils.encrypt.MD5Util;
import com.jalnerex.common.data.pojo.UserInfoPojo;
import com.jalnerex.common.data.pojo.VerifyCodePojo;
import com.jalnerex.common.util.EditTextUtil;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * 手机号绑定页面
 */
public class PhoneBindActivity extends BaseActivity<PhoneBindViewModel> implements IPhoneBindView {

    /**
     * Navigation key for the data string. It is read once in initViews and passed with every SMS
     * and bind request.
     */
    public static final String KEY_DATA = "key_data";

    private AuthActivityPhoneBindBinding mBinding;
    /**
     * Created lazily and reused, so its listener is set once.
     */
    private PictureVerifyCodeDialog mVerifyCodeDialog;
    /**
     * Latest captcha response; sendSmsCode reads its code.
     */
    private VerifyCodePojo mVerifyCodePojo;
    /**
     * Defaults to "" when absent, with double quotes removed in initViews.
     */
    private String dataStr;
    /**
     * Only onBindResult sets it, so any other exit reports a cancel in onDestroy.
     */
    private boolean bindResult;//绑定结果，true成功，false取消

    @Override
    public void onClick(int vId) {
        if (vId == R.id.iv_clear_username) {
            mBinding.etPhone.setText("");
        } else if (vId == R.id.tv_send_msg) {
            String phone = mBinding.etPhone.getText().toString().trim();
            if (StringUtil.isPhoneNum(phone)) {
                mViewModel.getVerifyCode(phone);
            }
        } else if (vId == R.id.btn_submit) {
            String phone = mBinding.etPhone.getText().toString().trim();
            String code = mBinding.etVerificationCode.getText().toString().trim();
            // Both inputs must be valid. The button stays disabled until onBinFinish enables it.
            if (StringUtil.isPhoneNum(phone) && StringUtil.isSmsCode(code)) {
                mBinding.btnSubmit.setEnabled(false);
                KeyBoardUtil.hideSoftInput(mBinding.etPhone);
                // dataStr is passed between the phone and the code.
                mViewModel.bindPhone(phone,dataStr, code);
            }
        } else if (vId == R.id.iv_back) {
            closePage(true);
        }
    }

    @Override
    protected void initViewModel() {
        // Seven streams are observed, including the two dialog triggers and the release signal for
        // the SMS button.
        mViewModel.getStarTimmer().observe(this, this::starSmsTimmer);
        mViewModel.getReleaseSmsBtn().observe(this, this::releaseSmsBtn);
        mViewModel.getShowIsBindDailog().observe(this,this::showPhoneHasBindDialog);
        mViewModel.getShowIsRegitserDailog().observe(this,this::showPhoneHasRegisterDailog);
        mViewModel.getBinResult().observe(this, this::onBindResult);
        mViewModel.getBinFinish().observe(this, this::onBinFinish);
        mViewModel.getVerifyCode().observe(this,this::showVerifyCodeDialog);
    }

    private void showVerifyCodeDialog(VerifyCodePojo result) {

        // A null captcha result is ignored.
        if (result == null) {
            return;
        }

        mVerifyCodePojo = result;

        if (mVerifyCodeDialog == null) {
            mVerifyCodeDialog = new PictureVerifyCodeDialog(mActivity);
            mVerifyCodeDialog.setOnDialogClickListener(new PictureVerifyCodeDialog.OnDialogClickListener() {
                @Override
                public void onRefresh() {
                    super.onRefresh();
                    String phone = mBinding.etPhone.getText().toString().trim();
                    if (StringUtil.isPhoneNum(phone)) {
                        mViewModel.getVerifyCode(phone);
                    }
                }

                @Override
                public void onSuccess() {
                    super.onSuccess();
                   // The send goes through sendSmsCode, so the registered dialog's negative path
                   // reuses the same checks.
                   sendSmsCode();
                }
            });
        }

        if (UIUtils.isAvailable(result.getImage())){
            mVerifyCodeDialog.setRefreshData(result.getImage());
        }

        mVerifyCodeDialog.show();
    }

    /**
     * Enables the send button again when the view model emits, undoing the disable in sendSmsCode.
     */
    public void releaseSmsBtn(Boolean release) {//释放短信验证码按钮
        mBinding.tvSendMsg.setEnabled(true);
    }

    private void onBinFinish(Boolean finish) {
        mBinding.btnSubmit.setEnabled(true);
    }

    private void onBindResult(UserInfoPojo uiModel) {
        // The flag is true only for a non-null user, but the toast and close happen in either
        // case.
        bindResult = uiModel != null;
        showToastMsg("绑定成功");
        closePage(true);
    }

    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarDarkTheme(mActivity, true);
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.auth_activity_phone_bind);
        ScreenUtil.fitNotchScreen(mActivity,mBinding.clActionBar);
        dataStr = CCUtil.getNavigateParam(mActivity, KEY_DATA, "");
        // Every double quote is stripped; for example, a value of "\"a1\"" becomes a1.
        dataStr = dataStr.replace("\"","");

        //输入控件
        addDispose(EditTextUtil.setTextWatcher(mBinding.etPhone).subscribe(text -> {
            if (StringUtil.isEmpty(text)) {
                mBinding.ivClearUsername.setVisibility(View.INVISIBLE);
            } else {
                mBinding.ivClearUsername.setVisibility(View.VISIBLE);
            }
        }));

        mBinding.ivBack.setOnClickListener(this);
        mBinding.ivClearUsername.setOnClickListener(this);
        mBinding.tvSendMsg.setOnClickListener(this);
        mBinding.btnSubmit.setOnClickListener(this);
    }

    @Override
    public void starSmsTimmer(boolean start) {
        mBinding.tvSendMsg.setEnabled(false);
        showToastMsg(getString(R.string.auth_get_verification_code_sucess));
        // The button stays disabled until the countdown emits 0, which enables it and restores the
        // label; other values are formatted into the label.
        addDispose(RxUtils.countdown(60).subscribe(time -> {
            if (time == 0) {
                mBinding.tvSendMsg.setEnabled(true);
                mBinding.tvSendMsg.setText(getString(R.string.auth_get_verification_code));
            } else {
                mBinding.tvSendMsg.setText(String.format(UIUtils.getString(R.string.auth_get_verification_code_time), time));
            }
        }));
    }

    /**
     * 手机号已经绑定dialog
     */
    @Override
    public void showPhoneHasBindDialog(boolean result) {
        // Tapping outside does not dismiss the dialog. The positive button goes to login, and the
        // negative button only closes the dialog.
        new MaterialDialog.Builder(mActivity)
                .content(R.string.auth_phone_has_bind_dialog_msg)
                .positiveColor(getResources().getColor(com.jalnerex.common.R.color.common_color_main_ff5b0f))
                .negativeColor(getResources().getColor(com.jalnerex.common.R.color.common_grey))
                .positiveText(R.string.auth_phone_has_bind_dialog_positive_text)
                .negativeText(R.string.auth_phone_has_bind_dialog_nagative_text)
                .canceledOnTouchOutside(false)
                .onPositive((dialog, which) -> {
                    navigateToPhoneAuth();
                })
                .show();
    }

    public void navigateToPhoneAuth(){//跳转登录页
        // The call passes the from-bind flag and the current phone. PhoneAuthActivity answers
        // success straight away on seeing that flag, so onSuccess closes this page and the login
        // page stays on top.
        CCHelper.create(CC.obtainBuilder(CCR.AuthComponent.NAME)
                .setActionName("component_action_open_phone_auth_activity")
                .addParam(PhoneAuthActivity.KEY_FROM_BIND, true)
                .addParam(PhoneAuthActivity.KEY_PHONE_NUM, mBinding.etPhone.getText().toString().trim()))
                .subscribe(new SingleObserver<CCResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is tracked with the activity's other disposables.
                        addDispose(d);
                    }

                    @Override
                    public void onSuccess(CCResult result) {
                        closePage(true);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * 手机号已经注册dialog
     */
    @Override
    public void showPhoneHasRegisterDailog(boolean result) {
        // Tapping outside does not dismiss the dialog. The positive button goes to login, and the
        // negative button resends the SMS with the bind flag set.
        new MaterialDialog.Builder(mActivity)
                .content(R.string.auth_phone_has_register_dialog_msg)
                .positiveText(R.string.auth_phone_has_register_dialog_nagative_text)
                .negativeText(R.string.auth_phone_has_register_dialog_positive_text)
                .negativeColor(getResources().getColor(com.jalnerex.common.R.color.common_grey))
                .positiveColor(getResources().getColor(com.jalnerex.common.R.color.common_color_main_ff5b0f))
                .canceledOnTouchOutside(false)
                .onPositive((dialog, which) -> {
                    navigateToPhoneAuth();
                })
                .onNegative((dialog, which) -> {
                    // The flag is set before sendSmsCode, so the view model already holds it when
                    // the SMS request is issued.
                    mViewModel.setIsBind("1");
                    sendSmsCode();
                })
                .show();
    }

    public void sendSmsCode(){
        String phone = mBinding.etPhone.getText().toString().trim();
        if (StringUtil.isPhoneNum(phone)) {
            // Without a usable captcha code, no request is made and the button stays enabled.
            // Otherwise the code is joined to a fixed prefix and hashed with MD5.
            if (mVerifyCodePojo != null && UIUtils.isAvailable(mVerifyCodePojo.getCode())) {
                String code = MD5Util.Md5_32("baicai_app_" + mVerifyCodePojo.getCode());
                mViewModel.sendSmsCode(phone, dataStr, code);
                // The button is disabled right after the request and enabled again by
                // releaseSmsBtn or when the countdown reaches 0.
                mBinding.tvSendMsg.setEnabled(false);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The caller always gets exactly one reply here, sent before super.onDestroy.
        if (bindResult) {
            CC.sendCCResult(CCUtil.getNavigateCallId(mActivity), CCResult.success());
        } else {
            CC.sendCCResult(CCUtil.getNavigateCallId(mActivity), CCResult.error("绑定取消"));
        }

        super.onDestroy();
    }
}
