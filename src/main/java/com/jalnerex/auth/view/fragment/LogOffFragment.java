/*
 * Runs the account log-off form: it shows the masked phone number, gets a picture verification
 * code, turns a passed picture check into an SMS code request, and sends the typed SMS code to
 * close the account. Each step is a LogOffViewModel call whose result comes back through a
 * LiveData that initViewModel observes. The picture code opens the dialog, and the SMS result
 * starts the resend countdown. The log-off result either moves the host LogOffActivity to page 2
 * or shows a failure toast. initViewModel reads the phone number, which also fills the view
 * model's mobile field that both requests need.
 */
package com.jalnerex.auth.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnerex.auth.R;
import com.jalnerex.auth.databinding.AuthFragmentLogoffBinding;
import com.jalnerex.auth.view.ILogOffView;
import com.jalnerex.auth.view.activity.LogOffActivity;
import com.jalnerex.auth.viewmodel.LogOffViewModel;
import com.jalnerex.auth.views.PictureVerifyCodeDialog;
import com.jalnerex.base.core.BaseFragment;
import com.jalnerex.base.utils.RxUtils;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.base.utils.encrypt.MD5Util;
import com.jalnerex.common.data.pojo.VerifyCodePojo;

public class LogOffFragment extends BaseFragment<LogOffViewModel> implements ILogOffView {

    private AuthFragmentLogoffBinding mBinding;
    /**
     * Built on first use and reused after that. Its listener reads mVerifyCodePojo instead of a
     * captured value, so a passed check always works with the newest picture code.
     */
    private PictureVerifyCodeDialog mVerifyCodeDialog;
    /**
     * Latest picture code received, overwritten before every show of the dialog.
     */
    private VerifyCodePojo mVerifyCodePojo;

    public static LogOffFragment newInstance() {
        Bundle args = new Bundle();
        LogOffFragment fragment = new LogOffFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.auth_fragment_logoff, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void initViews() {

    }


    @Override
    public void onClick(int id) {
        // Asks for a picture code only when the unmasked number passes StringUtil.isPhoneNum. The
        // SMS itself is requested later, from the dialog's onSuccess.
        if(id == R.id.tv_send_msg) {
            String mobile = mViewModel.getMobile();
            if (StringUtil.isPhoneNum(mobile)) {
                mViewModel.getVerifyCode(mobile);
            } else {
                showToastMsg("手机号错误！");
            }
        }else if(id == R.id.tv_submit) {
            submit();
        }
    }

    private void submit() {
        // getPhoneNum is used here, not getMobile, so an empty result means no number is on
        // record. When the user info is missing, this check also calls closePage.
        if(StringUtil.isEmpty(mViewModel.getPhoneNum())) {
            showToastMsg("手机号错误！");
            return;
        }
        String code = mBinding.etSmsCode.getText().toString().trim();
        if(StringUtil.isEmpty(code)) {
            showToastMsg("请输入正确的验证码！");
            return;
        }
        mViewModel.logOff(code);
    }

    @Override
    protected void initViewModel() {
        mViewModel.getGetSmsCodeLivedata().observe(this, success -> sendMsg(success));
        mViewModel.getLogOffLivedata().observe(this, success -> parseResult(success));
        mViewModel.getVerifyCode().observe(this, pojo -> showVerifyCodeDialog(pojo));

        // Besides showing the masked number, getPhoneNum stores the raw number in the view model.
        // Until it has run, getLogOffSmsCode and logOff stop early with a toast.
        mBinding.tvMobile.setText(mViewModel.getPhoneNum());
        // Both buttons use this fragment as their listener, and onClick(int) tells them apart by
        // view id.
        mBinding.tvSendMsg.setOnClickListener(this);
        mBinding.tvSubmit.setOnClickListener(this);
    }

    private void showVerifyCodeDialog(VerifyCodePojo verifyCodePojo) {
        if(verifyCodePojo == null) {
            return;
        }
        this.mVerifyCodePojo = verifyCodePojo;
        if(mVerifyCodeDialog == null) {
            mVerifyCodeDialog = new PictureVerifyCodeDialog(mActivity);
            mVerifyCodeDialog.setOnDialogClickListener(new PictureVerifyCodeDialog.OnDialogClickListener() {
                @Override
                public void onRefresh() {
                    super.onRefresh();
                    String mobile = mViewModel.getMobile();
                    if(StringUtil.isPhoneNum(mobile)) {
                        // A refresh with a number that fails isPhoneNum is dropped silently,
                        // leaving the old picture in place.
                        mViewModel.getVerifyCode(mobile);
                    }
                }

                @Override
                public void onSuccess() {
                    super.onSuccess();
                    // Hashes the fixed prefix plus the current picture code with MD5Util.Md5_32
                    // and passes the digest to getLogOffSmsCode.
                    String sms = MD5Util.Md5_32("baicai_app_" + mVerifyCodePojo.getCode());
                    mViewModel.getLogOffSmsCode(sms);
                }
            });
        }
        // The picture is replaced only when UIUtils.isAvailable accepts it; otherwise the dialog
        // shows what it had before.
        if(UIUtils.isAvailable(verifyCodePojo.getImage())) {
            mVerifyCodeDialog.setRefreshData(verifyCodePojo.getImage());
        }
        mVerifyCodeDialog.show();
    }

    private void parseResult(Boolean success) {
        // mActivity is cast to LogOffActivity to switch pages, so this fragment must be hosted by
        // that activity.
        if(success) {
            showToastMsg("帐号将在7天后注销，如有变更请在7天内登录");
            ((LogOffActivity)mActivity).changePage(2);
        }else {
            showToastMsg("注销失败！");
        }
    }

    private void sendMsg(Boolean success) {
        if(success) {
            // The send button stays disabled while the countdown runs, which blocks a second SMS
            // request.
            mBinding.tvSendMsg.setEnabled(false);
            showToastMsg(getString(R.string.auth_get_verification_code_sucess));
            // Each value from RxUtils.countdown(60) updates the button. 0 re-enables it and
            // restores its default label; any other value is formatted into the countdown text.
            // The subscription is handed to addDispose.
            addDispose(RxUtils.countdown(60)
                    .subscribe(integer ->{
                        if(integer == 0 ){
                            mBinding.tvSendMsg.setEnabled(true);
                            mBinding.tvSendMsg.setText(getString(R.string.auth_get_verification_code));
                        }else{
                            mBinding.tvSendMsg.setText(String.format(UIUtils.getString(R.string.auth_get_verification_code_time), integer));
                        }
                    }));
        }else {
            showToastMsg("验证码获取失败");
        }
    }
}
