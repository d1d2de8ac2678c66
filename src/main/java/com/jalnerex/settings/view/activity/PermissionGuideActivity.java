/*
 * Guides the user to grant permissions for their phone brand. A pager holds the guide pages and a
 * radio group picks which one is visible. The brand the OS reports picks the button checked at
 * start. The settings link hands off to the system settings page through PermissionUtil.
 */
package com.jalnerex.settings.view.activity;

import android.databinding.DataBindingUtil;

import com.jalnerex.base.utils.OSUtils;
import com.jalnerex.base.utils.PermissionUtil;
import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.base.utils.StatusBarUtil;
import com.jalnerex.common.core.swipeback.SwipeBackActivity;
import com.jalnerex.settings.R;
import com.jalnerex.settings.adapter.PermissionGuideAdapter;
import com.jalnerex.settings.databinding.SettingsActivityPermissionGuideBinding;
import com.jalnerex.settings.view.ITokenGuideView;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * desc   : 权限开启引导页
 */
public class PermissionGuideActivity extends SwipeBackActivity implements ITokenGuideView {


    private SettingsActivityPermissionGuideBinding mBinding;

    @Override
    public void onClick(int resId) {
        if (resId == R.id.iv_back) {
            closePage(true);
        } else if (resId == R.id.tv_to_settings) {
            PermissionUtil.starSystemSettingsPage();
        }
    }

    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarDarkTheme(mActivity, true);
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.settings_activity_permission_guide);
        ScreenUtil.fitNotchScreen(mActivity, mBinding.clActionbar);

        // The adapter's page order must match the indices the radio listener uses: 0 for huawei, 1
        // for xiaomi, 2 for others.
        mBinding.vpContent.setAdapter(new PermissionGuideAdapter(mActivity));
        // Maps each radio button to a pager index; any other checked id leaves the current page as
        // it is.
        mBinding.rgPhoneType.setOnCheckedChangeListener((group, checkedId) -> {
            VdsAgent.lambdaOnCheckedChangeRadioGroup(group, checkedId);
            if (R.id.rb_huawei == checkedId) {
                mBinding.vpContent.setCurrentItem(0);
            } else if (R.id.rb_xiaomi == checkedId) {
                mBinding.vpContent.setCurrentItem(1);
            } else if (R.id.rb_others == checkedId) {
                mBinding.vpContent.setCurrentItem(2);
            }
        });

        // The listener is set before a button is checked here, so the check fires it and moves the
        // pager. For example, on an EMUI device rb_huawei is checked and page 0 shows.
        if (OSUtils.isEmui()) {
            mBinding.rbHuawei.setChecked(true);
        } else if (OSUtils.isMiui()) {
            mBinding.rbXiaomi.setChecked(true);
        } else {
            mBinding.rbOthers.setChecked(true);
        }

        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvToSettings.setOnClickListener(this);
    }

}
