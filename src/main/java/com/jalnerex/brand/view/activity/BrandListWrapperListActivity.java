/*
 * Hosts a brand list fragment supplied by another component. initViews sets up the status bar,
 * header and back button, registers fl_container as the fragment container, then makes a
 * synchronous CC call to the category component's brand-list action. The BaseFragment returned
 * under key_get_fragment is shown in that container.
 */
package com.jalnerex.brand.view.activity;

import android.databinding.DataBindingUtil;

import com.jalnerex.base.cc.CCHelper;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.core.BaseFragment;
import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.base.utils.StatusBarUtil;
import com.jalnerex.brand.R;
import com.jalnerex.brand.databinding.BrandActivityBrandListWrapperBinding;
import com.jalnerex.common.core.swipeback.SwipeBackActivity;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;

/**
 * 品牌列表包装器页面
 */

public class BrandListWrapperListActivity extends SwipeBackActivity {

    private BrandActivityBrandListWrapperBinding mBinding;

    @Override
    public void onClick(int id) {
        if (id == R.id.iv_back) {
            this.closePage(true);
        }
    }

    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarDarkTheme(mActivity, true);
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.brand_activity_brand_list_wrapper);
        //iphoneX适配
        ScreenUtil.fitNotchScreen(mActivity, mBinding.clActionbar);
        mBinding.ivBack.setOnClickListener(this);
        setFragmentContent(R.id.fl_container);
        // blockingGet holds initViews until the category component answers; the fragment is then
        // read from the result's data map and cast to BaseFragment.
        CCResult result = (CCResult) CCHelper.create(CC.obtainBuilder(CCR.CategoryComponent.NAME)
                .setActionName("action_get_brand_list_fragment")).blockingGet();

        BaseFragment fragment = (BaseFragment) result.getDataItem("key_get_fragment");
        showFragment(fragment);
    }

}
