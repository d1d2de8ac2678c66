/*
 * Shows the second guide page, which has no interaction: createView inflates its data-bound
 * layout, passes the title view to ScreenUtil.fitNotchScreen and returns the root, and the other
 * overrides add no title, views or click handling.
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
import com.jalnerex.databinding.MainGuideSecondFragmentBinding;
import com.jalnerex.viewmodel.MainViewModel;

/**
 * Des: 引导页第二页
 */
public class GuideSecondFragment extends BaseFragment<MainViewModel> {
    private MainGuideSecondFragmentBinding mBinding;

    /**
     * Android re-creates fragments through a public no-argument constructor after configuration or
     * process changes, so this must stay empty.
     */
    public GuideSecondFragment() {   // fragment要求必须拥有构造方法
    }

    public static GuideSecondFragment newInstance() {
        GuideSecondFragment fragment = new GuideSecondFragment();
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot false, container only supplies layout parameters, and the fragment
        // attaches the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.main_guide_second_fragment, container, false);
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
