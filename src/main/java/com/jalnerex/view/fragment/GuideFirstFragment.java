/*
 * Shows the first guide page, which has no interaction: createView inflates its data-bound layout,
 * passes the title view to ScreenUtil.fitNotchScreen and returns the root, and the other overrides
 * add no title, views or click handling.
 */
package com.jalnerex.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnerex.R;
import com.jalnerex.base.core.BaseFragment;
import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.databinding.MainGuideFirstFragmentBinding;
import com.jalnerex.viewmodel.MainViewModel;

/**
 * Des: 引导页第一页
 */
public class GuideFirstFragment extends BaseFragment<MainViewModel> {
    private MainGuideFirstFragmentBinding mBinding;

    /**
     * Android re-creates fragments through a public no-argument constructor after configuration or
     * process changes, so this must stay empty.
     */
    public GuideFirstFragment() {   // fragment要求必须拥有构造方法
    }

    public static GuideFirstFragment newInstance() {
        GuideFirstFragment fragment = new GuideFirstFragment();
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot false, container only supplies layout parameters, and the fragment
        // attaches the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.main_guide_first_fragment, container, false);
        ScreenUtil.fitNotchScreen(mActivity, mBinding.tvTitle);  //全面屏适配
        return mBinding.getRoot();
    }


    @Override
    protected void initViewModel() {
        super.initViewModel();
    }

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void onClick(int id) {
    }
}
