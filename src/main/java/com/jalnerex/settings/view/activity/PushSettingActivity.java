/*
 * Shows and toggles the push switch. A tap on the row asks PushSettingViewModel to change the
 * setting, and the view model's LiveData drives the open or close icon. Views are bound in
 * initViews, and the current state is requested once in initViewModel.
 */
package com.jalnerex.settings.view.activity;

import android.databinding.DataBindingUtil;

import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.base.utils.StatusBarUtil;
import com.jalnerex.common.core.swipeback.SwipeBackActivity;
import com.jalnerex.settings.R;
import com.jalnerex.settings.databinding.SettingsActivityPushSettingBinding;
import com.jalnerex.settings.view.IPushSettingView;
import com.jalnerex.settings.viewmodel.PushSettingViewModel;

/**
 * desc   : 推送开启
 */
public class PushSettingActivity extends SwipeBackActivity<PushSettingViewModel> implements IPushSettingView {

    private SettingsActivityPushSettingBinding mBinding;

    @Override
    public void onClick(int resId) {
        if (resId == R.id.ll_push_setting) {
            // The icon is not changed here; it changes only when the view model posts a new value
            // to its LiveData.
            mViewModel.changePushSetting();
        } else if (resId == R.id.iv_back) {
            closePage(true);
        }
    }

    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarDarkTheme(mActivity, true);
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.settings_activity_push_setting);
        ScreenUtil.fitNotchScreen(mActivity, mBinding.clActionbar);

        mBinding.llPushSetting.setOnClickListener(this);
        mBinding.ivBack.setOnClickListener(this);
    }

    @Override
    protected void initViewModel() {
        // The observer is registered before the request, so the loaded value reaches
        // setUpPushSetting once it is posted, while this activity is active.
        mViewModel.getPushSettingLivedata().observe(this, this::setUpPushSetting);

        mViewModel.getPushSetting();
    }

    private void setUpPushSetting(Boolean setting) {
        // true shows the open icon and false the close icon.
        if (setting) {
            mBinding.ivOpen.setImageResource(com.jalnerex.common.R.mipmap.common_icon_open);
        } else {
            mBinding.ivOpen.setImageResource(com.jalnerex.common.R.mipmap.common_icon_close);
        }
    }

}
