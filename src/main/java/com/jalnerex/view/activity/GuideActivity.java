/*
 * One-page guide. initViews answers the CC call that opened it and wires the start button. Tapping
 * that button stores whether the agreement box is ticked under the privacy-policy key, then has
 * the view model open the main page.
 */
package com.jalnerex.view.activity;

import android.databinding.DataBindingUtil;

import com.jalnerex.R;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.data.cache.sharepreferences.SPCacheHelper;
import com.jalnerex.base.utils.StatusBarUtil;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.databinding.MainGuideActivityBinding;
import com.jalnerex.view.IGuideView;
import com.jalnerex.viewmodel.GuideViewModel;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;

/**
 * 引导页（单页）：勾选协议后开始体验，进入首页
 */
public class GuideActivity extends BaseActivity<GuideViewModel> implements IGuideView {

    private MainGuideActivityBinding mBinding;

    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarDarkTheme(mActivity, true);
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.main_guide_activity);
        //向上游返回数据
        String callId = CCUtil.getNavigateCallId(mActivity);
        if (!StringUtil.isEmpty(callId)) {
            CC.sendCCResult(callId, CCResult.success());
        }
        mBinding.tvStar.setOnClickListener(this);
    }

    @Override
    public void onClick(int id) {
        if (R.id.tvStar == id) {
            // The box state is stored before navigating whether it is ticked or not, so an
            // unticked box writes false over any earlier value.
            SPCacheHelper.put("key_has_check_privacy_policy", mBinding.cbAgreement.isChecked());
            mViewModel.navigationToMainPage(mActivity);
        }
    }
}
