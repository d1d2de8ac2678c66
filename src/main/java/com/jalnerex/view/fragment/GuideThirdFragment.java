/*
 * Shows the third guide page: createView inflates its data-bound layout, passes the title view to
 * ScreenUtil.fitNotchScreen and returns the root, and initViews then colors part of the
 * description, with no click handling.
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
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.databinding.MainGuideThirdFragmentBinding;
import com.jalnerex.viewmodel.MainViewModel;

/**
 * Des: 引导页第三页
 */
public class GuideThirdFragment extends BaseFragment<MainViewModel> {
    private MainGuideThirdFragmentBinding mBinding;

    /**
     * Android re-creates fragments through a public no-argument constructor after configuration or
     * process changes, so this must stay empty.
     */
    public GuideThirdFragment() {   // fragment要求必须拥有构造方法
    }

    public static GuideThirdFragment newInstance() {
        GuideThirdFragment fragment = new GuideThirdFragment();
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot false, container only supplies layout parameters, and the fragment
        // attaches the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.main_guide_third_fragment, container, false);
        ScreenUtil.fitNotchScreen(mActivity, mBinding.tvTitle);  //全面屏适配
        return mBinding.getRoot();
    }

    @Override
    public void initViews() {
        // Only the "1元" substring of tvDesc takes the accent color; the rest of the text is
        // unchanged.
        mBinding.tvDesc.setTextArrColor("1元", UIUtils.getColor(R.color.common_color_FF482A));
    }

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public void onClick(int id) {
    }
}
