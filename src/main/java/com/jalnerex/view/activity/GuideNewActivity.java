/*
 * Shows a four-page swipeable guide with a row of indicator dots and a skip button. initViews
 * inflates the layout, builds the pager, marks page 0 and logs an opening event. Every page change
 * goes through setSelectDot, which stores mCurrentPage, hides the skip button on the last page and
 * moves the selected dot. Pressing skip logs the page it was pressed on, using getSkipPageName and
 * mCurrentPage, then jumps to the last page instead of closing the activity.
 */
package com.jalnerex.view.activity;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.jalnerex.R;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.base.utils.StatusBarUtil;
import com.jalnerex.common.adapter.CommonFragmentPagerAdapter;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.databinding.MainGuideNewActivityBinding;
import com.jalnerex.view.IGuideView;
import com.jalnerex.view.MyOnPageChangeListener;
import com.jalnerex.view.fragment.GuideFirstFragment;
import com.jalnerex.view.fragment.GuideFourFragment;
import com.jalnerex.view.fragment.GuideSecondFragment;
import com.jalnerex.view.fragment.GuideThirdFragment;
import com.jalnerex.viewmodel.GuideViewModel;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 引导页
 */
public class GuideNewActivity extends BaseActivity<GuideViewModel> implements IGuideView {


    /**
     * 布局Binding器
     */
    private MainGuideNewActivityBinding mBinding;


    /**
     * 当前页下标
     */
    private int mCurrentPage;

    @Override
    public void initViews() {
        // The binding must exist before fitNotchScreen and initViewPager, because both read views
        // from it.
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.main_guide_new_activity);
        // 设置沉降状态栏为黑色
        StatusBarUtil.setStatusBarDarkTheme(mActivity, true);
        // 刘海屏处理
        ScreenUtil.fitNotchScreen(mActivity, mBinding.tvSkip);
        initViewPager();
        // Marks the first dot and shows the skip button for page 0 before any swipe has happened.
        setSelectDot(0);
        // Logs the opening view with "无", the same value getSkipPageName returns for the last
        // page.
        trackEventWithKVs("无");
    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        List fragmentList = new ArrayList<>();
        fragmentList.add(GuideFirstFragment.newInstance());
        fragmentList.add(GuideSecondFragment.newInstance());
        fragmentList.add(GuideThirdFragment.newInstance());
        fragmentList.add(GuideFourFragment.newInstance());

        CommonFragmentPagerAdapter commonFragmentPagerAdapter =
                new CommonFragmentPagerAdapter(mFragmentManager, fragmentList);
        // The limit equals the page count (4), so every guide fragment stays alive while swiping.
        mBinding.vpContent.setOffscreenPageLimit(fragmentList.size());
        mBinding.vpContent.setAdapter(commonFragmentPagerAdapter);
        mBinding.vpContent.addOnPageChangeListener(new MyOnPageChangeListener() {

            @Override
            public void onPageSelected(int i) {
                super.onPageSelected(i);
                setSelectDot(i);
            }
        });
        /**
         * 跳过
         */
        mBinding.tvSkip.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // Logged before the jump, so mCurrentPage still holds the page where skip was pressed.
            trackEventWithKVs(getSkipPageName());
            // size() - 1 is 3, the last page; the page change reaches setSelectDot(3), which hides
            // the skip button.
            mBinding.vpContent.setCurrentItem(fragmentList.size() - 1);
        });
    }

    /**
     * 跳过的页
     *
     * @return
     */

    public String getSkipPageName() {
        // Maps pages 0, 1 and 2 to their own labels; any other index, including 3, the last page
        // where skip is hidden, returns "无".
        if (mCurrentPage == 0) {
            return "第一页跳过";
        } else if (1 == mCurrentPage) {
            return "第二页跳过";
        } else if (2 == mCurrentPage) {
            return "第三页跳过";
        }
        return "无";
    }

    private void setSelectDot(int i) {
        mCurrentPage = i;
        // Index 3 is taken as the last page, which matches the four fragments added in
        // initViewPager; both must change together.
        int visibility = i == 3 ? View.GONE : View.VISIBLE;
        mBinding.tvSkip.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(mBinding.tvSkip, visibility);
        // Clears every dot and then selects dot i, so llDot needs at least i + 1 children or
        // getChildAt returns null.
        for (int j = 0; j < mBinding.llDot.getChildCount(); j++) {
            mBinding.llDot.getChildAt(j).setSelected(false);
        }
        mBinding.llDot.getChildAt(i).setSelected(true);
    }

    /**
     * 事件埋点
     */
    public void trackEventWithKVs(String uiAction) {
        // Every call sends the same event name; only the Guide_Page_Skip value differs.
        String eventName = "Guide_Page_View";
        Map<String, String> kvs = new HashMap<>();
        kvs.put("Guide_Page_Skip", uiAction);
        GIOUtil.trackEventWithKVs(eventName, kvs);
    }
}
