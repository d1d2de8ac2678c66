/*
 * Drives phone-number login with an SMS code. initViews sets up the layout, wires the click
 * listeners and fills in the phone number passed by the caller. initViewModel then reacts to four
 * view-model streams: a picture captcha result opens a dialog whose passed check requests the SMS,
 * a timer signal runs a countdown on the send button, and auth results close the page. authResult
 * links onAuthResult to onDestroy, which always replies to the navigation caller, with success
 * only after a non-null user arrived.
 */
package com.jalnerex.auth.view.activity;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.jalnerex.auth.R;
import com.jalnerex.auth.databinding.AuthActivityPhoneAuthBinding;
import com.jalnerex.auth.view.IPhoneAuthView;
import com.jalnerex.auth.viewmodel.PhoneAuthViewModel;
import com.jalnerex.auth.views.PictureVerifyCodeDialog;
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
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jakewharton.rxbinding3.view.RxView;

/**
 * 手机号绑定或者登录
 */
public class PhoneAuthActivity extends BaseActivity<PhoneAuthViewModel> implements IPhoneAuthView {

    /**
     * Navigation key for the phone number pre-filled in initViews; PhoneBindActivity passes its
     * trimmed input under it.
     */
    public static final String KEY_PHONE_NUM = "key_phone_num";
    /**
     * Navigation key for a boolean flag that defaults to false; when true, initViews completes the
     * caller's call with success straight away.
     */
    public static final String KEY_FROM_BIND = "key_from_bind";
    private AuthActivityPhoneAuthBinding mBinding;
    /**
     * Created on the first captcha result and reused afterwards, so its listener is attached only
     * once.
     */
    private PictureVerifyCodeDialog mVerifyCodeDialog;
    /**
     * Latest captcha response, replaced on every refresh; the dialog's onSuccess reads its code to
     * build the hashed value.
     */
    private VerifyCodePojo mVerifyCodePojo;
    /**
     * Set only by onAuthResult, so leaving through back or before any result keeps it false and
     * onDestroy reports a cancel.
     */
    private boolean authResult; // 登录结果状态

    @Override
    public void onClick(int vId) {
        if (vId == R.id.iv_clear_username) {
            mBinding.etPhone.setText("");
        } else if (vId == R.id.tv_send_msg) {
            String phone = mBinding.etPhone.getText().toString().trim();
            // An invalid number makes no request and shows no message.
            if (StringUtil.isPhoneNum(phone)) {
                mViewModel.getVerifyCode(phone);
            }
        } else if (vId == R.id.btn_submit) {
            String phone = mBinding.etPhone.getText().toString().trim();
            String code = mBinding.etVerificationCode.getText().toString().trim();
            // Both checks must pass. The button is disabled to block repeat submits until
            // onAuthFinish enables it again.
            if (StringUtil.isPhoneNum(phone) && StringUtil.isSmsCode(code)) {
                KeyBoardUtil.hideSoftInput(mBinding.etPhone);
                mBinding.btnSubmit.setEnabled(false);
                mViewModel.phoneAuth(phone, code);
            }
        } else if (vId == R.id.iv_back) {
            closePage(true);
        }
    }

    @Override
    protected void initViewModel() {
        // All four observers are bound to this activity's lifecycle, so emissions after
        // destruction are not delivered.
        mViewModel.getStarTimmer().observe(this, this::starSmsTimmer);
        mViewModel.getAuthResult().observe(this, this::onAuthResult);
        mViewModel.getAuthFinish().observe(this, this::onAuthFinish);
        mViewModel.getVerifyCode().observe(this, this::showVerifyCodeDialog);
    }

    private void showVerifyCodeDialog(VerifyCodePojo result) {
        // A null emission is ignored and leaves the dialog and mVerifyCodePojo as they were.
        if (result == null) {
            return;
        }
        this.mVerifyCodePojo = result;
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
                    String phone = mBinding.etPhone.getText().toString().trim();
                    if (StringUtil.isPhoneNum(phone)) {
                        // An empty captcha code skips the request. Otherwise the code is joined to
                        // a fixed prefix and hashed with MD5 before being sent, with an empty
                        // string as the second argument.
                        if (mVerifyCodePojo != null && UIUtils.isAvailable(mVerifyCodePojo.getCode())) {
                            String code = MD5Util.Md5_32("baicai_app_" + mVerifyCodePojo.getCode());
                            mViewModel.sendSmsCode(phone, "", code);

                        }
                    }
                }
            });
        }
        // The image is replaced only when non-empty; otherwise the dialog keeps the image it was
        // last given.
        if (UIUtils.isAvailable(result.getImage())) {
            mVerifyCodeDialog.setRefreshData(result.getImage());
        }
        mVerifyCodeDialog.show();
    }

    private void onAuthFinish(Boolean finish) {
        // Whatever the value, this undoes the disable done on submit in onClick.
        mBinding.btnSubmit.setEnabled(true);
    }

    private void onAuthResult(UserInfoPojo uiModel) {
        // A null user counts as failure and the page stays open for another try.
        authResult = uiModel != null;
        if (!authResult) {
            return;
        }
        showToastMsg("登录成功");
        closePage(true);
    }

    @Override
    public void starSmsTimmer(boolean start) {
        // The button stays disabled while the countdown runs. An emission of 0 enables it and
        // restores its label; any other value is formatted into the label.
        mBinding.tvSendMsg.setEnabled(false);
        showToastMsg(getString(R.string.auth_get_verification_code_sucess));
        addDispose(RxUtils.countdown(60).subscribe(time -> {
            if (time == 0) {
                mBinding.tvSendMsg.setEnabled(true);
                mBinding.tvSendMsg.setText(getString(R.string.auth_get_verification_code));
            } else {
                mBinding.tvSendMsg.setText(String.format(UIUtils.getString(R.string.auth_get_verification_code_time), time));
            }
        }));
    }

    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarDarkTheme(mActivity, true);
        // The binding must be set first, because every other method reaches the views through
        // mBinding.
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.auth_activity_phone_auth);
        ScreenUtil.fitNotchScreen(mActivity,mBinding.clActionBar);

        //手机输入控件
        addDispose(EditTextUtil.setTextWatcher(mBinding.etPhone).subscribe(text -> {
            // INVISIBLE rather than GONE keeps the clear icon's space in the layout, so the input
            // does not shift.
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

        //是否从绑定页面跳转过来的
        Boolean fromBind = CCUtil.getNavigateParam(mActivity, KEY_FROM_BIND, false);
        // The binding page's navigateToPhoneAuth closes itself on this success. onDestroy later
        // sends again to the same call id.
        if (fromBind) {
            CC.sendCCResult(CCUtil.getNavigateCallId(mActivity), CCResult.success());
        }

        // With the "" default, the field is left empty.
        String phoneNum = CCUtil.getNavigateParam(mActivity, KEY_PHONE_NUM, "");
        mBinding.etPhone.setText(phoneNum);

        // Focus changes on each input drive its own underline view through starAnim.
        addDispose(RxView.focusChanges(mBinding.etPhone).subscribe(focus -> {
            starAnim(focus,mBinding.vDivider1Checked);
        }));

        addDispose(RxView.focusChanges(mBinding.etVerificationCode).subscribe(focus -> {
            starAnim(focus,mBinding.vDivider2Checked);
        }));
    }

    private void starAnim(Boolean focus,View view) {
        // On focus the underline plays its animation and is shown. On losing focus it is removed
        // with GONE, and VdsAgent is told of each change.
        if (focus) {
            view.startAnimation(AnimationUtils
                    .loadAnimation(getApplicationContext(), R.anim.auth_anim_bottom_line_input));
            view.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(view, View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(view, View.GONE);
        }
    }

    /**
     * 登录页完成之后，进行通知结果
     */
    @Override
    protected void onDestroy() {
        // The result is sent before super.onDestroy so the caller is answered whatever way the
        // page closed.
        if (authResult) {
            CC.sendCCResult(CCUtil.getNavigateCallId(mActivity), CCResult.success());
        } else {
            CC.sendCCResult(CCUtil.getNavigateCallId(mActivity), CCResult.error("登录取消"));
        }
        super.onDestroy();
    }

}
