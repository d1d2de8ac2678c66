/*
 * Toggles the sign-in reminder. The view model's status LiveData is the only source of the stored
 * remindStatus and of the switch icon. A tap on the row asks for the opposite state. The first
 * status delivered only sets the icon; later ones also show a toast.
 */
package com.jalnerex.settings.view.activity;

import android.databinding.DataBindingUtil;

import com.jalnerex.base.utils.StatusBarUtil;
import com.jalnerex.common.core.swipeback.SwipeBackActivity;
import com.jalnerex.settings.R;
import com.jalnerex.settings.databinding.SettingsActivitySigninRemindBinding;
import com.jalnerex.settings.view.ISignInView;
import com.jalnerex.settings.viewmodel.SignInViewModel;

/**
 * desc   : 签到提醒设置
 */
public class SignInActivity extends SwipeBackActivity<SignInViewModel> implements ISignInView {

    private SettingsActivitySigninRemindBinding mBinding;
    /**
     * True until the first status arrives, so the initial load shows no toast.
     */
    private boolean isInit = true;
    /**
     * Last status received from the view model; it stays 0 until the first value arrives.
     */
    private int remindStatus;

    @Override
    public void onClick(int resId) {
        if (resId == R.id.iv_back) {
            closePage(true);
        } else if (resId == R.id.ll_remind) {
            // 1 asks for 0; any other value, including the default 0 before loading, asks for 1.
            if (1 == remindStatus) {
                mViewModel.changeSignInRemind(0);
            } else {
                mViewModel.changeSignInRemind(1);
            }
        }
    }

    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarDarkTheme(mActivity, true);
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.settings_activity_signin_remind);
        mBinding.ivBack.setOnClickListener(this);
        mBinding.llRemind.setOnClickListener(this);
    }

    private void initRemindStatus(int remindStatus) {
        this.remindStatus = remindStatus;
        if (1 == remindStatus) {
            if (!isInit) {
                showToastMsg("签到提醒已开启！");
            }
            mBinding.ivOpen.setImageResource(com.jalnerex.common.R.mipmap.common_icon_open);
        } else {
            if (!isInit) {
                showToastMsg("签到提醒已关闭！");
            }
            mBinding.ivOpen.setImageResource(com.jalnerex.common.R.mipmap.common_icon_close);
        }
        // Cleared after the first update, so later changes toast; for example, turning the
        // reminder on shows the enabled message.
        isInit = false;
    }

    @Override
    protected void initViewModel() {
        // The activity is the lifecycle owner, and the observer is set before getSignInRemind is
        // called.
        mViewModel.getRemindStatus().observe(mActivity, this::initRemindStatus);

        mViewModel.getSignInRemind();
    }
}
