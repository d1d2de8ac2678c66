/*
 * Hosts the category home: a ViewPager with two pages switched by a radio group, a search button,
 * and page-time tracking. setUserVisibleHint and onPause report time through trackEventPageTime,
 * which restarts the timer after each report. scrollToTop forwards to whichever page is current.
 */
package com.jalnerex.category.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnerex.base.core.BaseFragment;
import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.category.R;
import com.jalnerex.category.adapter.CategoryHomeFragmentStatePagerAdapter;
import com.jalnerex.category.databinding.CategoryFragmentHomeBinding;
import com.jalnerex.category.view.ICategoryHomeView;
import com.jalnerex.common.interfaces.IScrollView;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.util.GIOUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class CategoryHomeFragment extends BaseFragment implements ICategoryHomeView, IScrollView {


    private CategoryFragmentHomeBinding mBinding;
    private CategoryHomeFragmentStatePagerAdapter mPagerAdapter;
    /**
     * The last value passed to setUserVisibleHint, used to detect the visible-to-hidden change and
     * to decide whether onPause reports.
     */
    private boolean isVisibleToUser;
    public long mStartTime;


    public static CategoryHomeFragment newInstance() {

        Bundle args = new Bundle();

        CategoryHomeFragment fragment = new CategoryHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.category_fragment_home, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onClick(int id) {
        if (id == R.id.iv_search) {
            CommonRouter.navigateToSearchOptions(mActivity,"",null);
        }
    }

    @Override
    public void initViews() {
        //全面屏的搜索帧布局Margin
        ScreenUtil.fitNotchScreen(mActivity, mBinding.clActionbar);
        // The child fragment manager nests the pages inside this fragment.
        mPagerAdapter = new CategoryHomeFragmentStatePagerAdapter(mChildFragmentManager);
        mBinding.vpContent.setAdapter(mPagerAdapter);
        mBinding.rgPageType.setOnCheckedChangeListener((group, checkedId) -> {
            VdsAgent.lambdaOnCheckedChangeRadioGroup(group, checkedId);
            // rb_catrgory maps to page 0 and rb_brand to page 1; any other id leaves the page
            // unchanged.
            if (R.id.rb_catrgory == checkedId) {
                mBinding.vpContent.setCurrentItem(0);
            } else if (R.id.rb_brand == checkedId) {
                mBinding.vpContent.setCurrentItem(1);
            }
        });
        mBinding.ivSearch.setOnClickListener(this);

    }

    @Override
    public void scrollToTop() {
        if (mBinding != null && mBinding.vpContent != null && mPagerAdapter != null) {
            ((IScrollView) mPagerAdapter.getItemFragment(mBinding.vpContent.getCurrentItem())).scrollToTop();
        }
    }

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        boolean wasVisibleToUser = this.isVisibleToUser;
        this.isVisibleToUser = isVisibleToUser;
        // Becoming visible starts the timer. Becoming hidden after being visible reports the time
        // since the last start.
        if (isVisibleToUser) {
            mStartTime = System.currentTimeMillis();
        } else if (wasVisibleToUser) {
            trackEventPageTime();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing while visible reports the elapsed time. Because trackEventPageTime restarts the
        // timer, a later report counts from this pause.
        if (isVisibleToUser) {
            trackEventPageTime();
        }
    }

    /**
     * Reports the span since mStartTime under a fixed page name, then resets mStartTime to now.
     * For example, visible at 1000 ms and paused at 6000 ms reports from 1000 and sets the start
     * to 6000.
     */
    private void trackEventPageTime() {
        GIOUtil.trackEventPageTime("分类页", mStartTime);
        mStartTime = System.currentTimeMillis();
    }
}
