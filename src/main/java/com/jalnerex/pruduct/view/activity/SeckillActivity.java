/*
 * Drives the seckill screen: one tab and pager page per session from the view model's seckill
 * answer, plus a collapsible banner pager of custom items with a row of position dots.
 * initViewModel reads the category and session ids passed in navigation, subscribes to both live
 * data streams, and requests the session data and the banner. The session tabs are built once. The
 * banner is rebuilt on every answer, which replaces its adapter and its dots. Back closes the
 * screen, and search opens the search options page.
 */
package com.jalnerex.pruduct.view.activity;

import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.jalnerex.base.core.BaseFragment;
import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.common.core.swipeback.SwipeBackStatusActivity;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.pruduct.R;
import com.jalnerex.pruduct.adapter.SeckillFragmentPagerAdapter;
import com.jalnerex.pruduct.data.pojo.SeckillBannerPojo;
import com.jalnerex.pruduct.data.pojo.SeckillIndexPojo;
import com.jalnerex.pruduct.data.pojo.SessionsBean;
import com.jalnerex.pruduct.databinding.ProductActivitySeckillBinding;
import com.jalnerex.pruduct.view.fragment.SeckillBannerFragment;
import com.jalnerex.pruduct.view.fragment.SeckillFatherFragment;
import com.jalnerex.pruduct.viewmodel.ProductDetailViewModel;
import com.billy.cc.core.component.CCUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @des ${秒杀页}：每个场次一页（SeckillFatherFragment 按分类分页），顶部横幅是我的定制商品
 */
public class SeckillActivity extends SwipeBackStatusActivity<ProductDetailViewModel> {

    private ProductActivitySeckillBinding mBinding;
    private SeckillFragmentPagerAdapter mBannerAdapter;
    private int mCid;
    private int mSessionId;
    /**
     * The session pages are built from the first answer only; each page then loads its own data.
     */
    private boolean hasSessions;

    @Override
    public void initViews() {
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.product_activity_seckill);
        setStatusView(mBinding.svStatusView);
        ScreenUtil.fitNotchScreen(mActivity, mBinding.rlHead);
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvSearch.setOnClickListener(this);
        mBinding.vpBanner.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Highlights the dot that matches the page. With three dots and position 1, the
                // alphas become 0.4, 1 and 0.4.
                for (int i = 0; i < mBinding.llDot.getChildCount(); i++) {
                    mBinding.llDot.getChildAt(i).setAlpha(i == position ? 1f : 0.4f);
                }
            }
        });
    }

    @Override
    protected void initViewModel() {
        // Both ids default to 0 when the caller passed none, and they are kept for the retry
        // request.
        mCid = CCUtil.getNavigateParam(mActivity, "key_cid", 0);
        mSessionId = CCUtil.getNavigateParam(mActivity, "key_session_id", 0);
        // Observers are attached before the requests so the answers are not missed.
        mViewModel.getSeckillLiveData().observe(mActivity, this::showSessions);
        mViewModel.getSeckillBannerLiveData().observe(mActivity, this::setBanner);
        mViewModel.getSeckillData(mCid, mSessionId);
        showBanner();
    }

    private void showSessions(SeckillIndexPojo pojo) {
        // A null session list leaves hasSessions false, so a later answer can still build the
        // tabs.
        if (hasSessions || pojo.getSessions() == null) {
            return;
        }
        hasSessions = true;
        List<String> titles = new ArrayList<>();
        List<BaseFragment> fragments = new ArrayList<>();
        int selected = 0;
        for (int i = 0; i < pojo.getSessions().size(); i++) {
            SessionsBean bean = pojo.getSessions().get(i);
            // The tab title is the date followed by a status label: status 1 uses product_buy_in,
            // and any other status uses product_buy_future.
            titles.add(bean.getDate() + " " + UIUtils.getString(bean.getStatus() == 1 ? R.string.product_buy_in : R.string.product_buy_future));
            fragments.add(SeckillFatherFragment.newInstance(bean.getId()));
            // If several sessions are flagged, the last one wins. If none is flagged, the first
            // page stays selected.
            if (bean.isIs_select()) {
                selected = i;
            }
        }
        // Each session page gets its own SeckillFatherFragment keyed by session id, and titles are
        // in the same order as fragments.
        mBinding.viewPager.setAdapter(new SeckillFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // The adapter is set first so the tabs are filled from it, and the selection is applied
        // last.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        mBinding.viewPager.setCurrentItem(selected);
    }

    /**
     * 刷新定制横幅，定制上架或取消后由 SeckillFragment 调用
     */
    public void showBanner() {
        mViewModel.getSeckillBanner();
    }

    private void setBanner(List<SeckillBannerPojo> list) {
        // Null and empty lists both hide the banner area.
        boolean show = list != null && !list.isEmpty();
        mBinding.collapsingToolbarLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        // The old pages are detached first and then removed, so the new adapter cannot pick them
        // up again by their tags.
        if (mBannerAdapter != null) {
            mBinding.vpBanner.setAdapter(null);
            mBannerAdapter.setNewFragments();
            mBannerAdapter = null;
        }
        // Dots are cleared even when the banner is hidden, so no stale dots remain.
        mBinding.llDot.removeAllViews();
        if (!show) {
            return;
        }
        List<BaseFragment> fragments = new ArrayList<>();
        // Each dot is a 6 dp square with half of that as its left and right margins, so 3 dp on
        // each side.
        int size = SizeUtil.dp2px(6);
        for (int i = 0; i < list.size(); i++) {
            fragments.add(SeckillBannerFragment.newInstance(list.get(i)));
            View dot = new View(mActivity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            dot.setBackgroundColor(0xFFFFFFFF);
            // Only the first dot starts highlighted, matching the first page the new adapter
            // shows.
            dot.setAlpha(i == 0 ? 1f : 0.4f);
            mBinding.llDot.addView(dot, params);
        }
        // Banner pages carry no titles, so an empty title list is passed.
        mBannerAdapter = new SeckillFragmentPagerAdapter(getSupportFragmentManager(), fragments, new ArrayList<>());
        mBinding.vpBanner.setAdapter(mBannerAdapter);
    }

    @Override
    public void onClick(int id) {
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.tvSearch) {
            CommonRouter.navigateToSearchOptions(mActivity, "", null, true);
        }
    }

    @Override
    protected void onStatusViewChange(int oldViewStatus, int newStatus) {
    }

    @Override
    protected void onStatusViewRetryClick() {
        // Repeats the first request with the same ids. The banner is not requested again, and tabs
        // that were already built stay as they are.
        mViewModel.getSeckillData(mCid, mSessionId);
    }
}
