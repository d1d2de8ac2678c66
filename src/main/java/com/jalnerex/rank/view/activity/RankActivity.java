/*
 * Shows a ranking screen whose categories come asynchronously from RankViewModel. initViewModel
 * reads the ad-zone parameter, observes the category list and requests it, and each delivered list
 * runs setUpView with the binding that initViews created. The first category goes into a fixed
 * text tag and the rest into a horizontal RecyclerView, while a ViewPager gets one page per
 * category. Tag clicks and page swipes are kept in step through RankCateAdapter and a page-change
 * listener.
 */
package com.jalnerex.rank.view.activity;

import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;

import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.base.utils.StatusBarUtil;
import com.jalnerex.common.core.swipeback.SwipeBackStatusActivity;
import com.jalnerex.rank.R;
import com.jalnerex.rank.adapter.RankCateAdapter;
import com.jalnerex.rank.adapter.RankListPagerAdapter;
import com.jalnerex.rank.data.pojo.RankCatePojo;
import com.jalnerex.rank.databinding.RankActivityRankBinding;
import com.jalnerex.rank.view.IRankView;
import com.jalnerex.rank.viewmodel.RankViewModel;
import com.billy.cc.core.component.CCUtil;

import java.util.List;

/**
 * 排行榜
 */
public class RankActivity extends SwipeBackStatusActivity<RankViewModel> implements IRankView {

    private RankActivityRankBinding mBinding;
    private RankCateAdapter rankCateAdapter;
    /**
     * Read from the key_adzone_iden navigation parameter, empty when the caller supplied none, and
     * handed to RankListPagerAdapter.
     */
    private String adzoneIden;


    @Override

    public void onClick(int id) {
        // The fixed first tag maps to page 0; the recycler tags are wired through RankCateAdapter,
        // which receives the ViewPager itself.
        if (id == R.id.tv_frist_tag) {
            mBinding.vpContent.setCurrentItem(0);
        } else if (id == R.id.iv_back) {
            closePage(true);
        }
    }

    @Override

    public void initViews() {
        StatusBarUtil.setStatusBarDarkTheme(mActivity, true);
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.rank_activity_rank);
        ScreenUtil.fitNotchScreen(mActivity, mBinding.clActionbar);
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvFristTag.setOnClickListener(this);
        setStatusView(mBinding.svStatusView);
    }

    @Override
    protected void initViewModel() {
        adzoneIden = CCUtil.getNavigateParam(mActivity, "key_adzone_iden", "");
        // Each list the LiveData emits runs setUpView, which rebuilds the tags and attaches a new
        // pager adapter.
        mViewModel.getRankCates().observe(this, this::setUpView);
        mViewModel.getRankCate();
    }

    public void setUpView(List<RankCatePojo> mRankCates) {
        setUpTags(mRankCates);
        setUpPages(mRankCates);

    }

    private void setUpPages(List<RankCatePojo> rankCates) {
        // Keeps up to four pages on each side of the current one alive, so nearby categories do
        // not recreate their fragments when revisited.
        mBinding.vpContent.setOffscreenPageLimit(4);
        mBinding.vpContent.setAdapter(new RankListPagerAdapter(mFragmentManager, rankCates, adzoneIden));
        mBinding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The recycler holds categories from index 1 on, so page n matches recycler item n
                // - 1; page 0 passes -1.
                rankCateAdapter.setChecked(position - 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
    }

    private void setUpTags(List<RankCatePojo> rankCates) {
        // A null or empty list leaves the tags untouched and rankCateAdapter unset.
        if (rankCates == null || rankCates.size() == 0) return;
        mBinding.tvFristTag.setText(rankCates.get(0).getName());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rlTag.setLayoutManager(layoutManager);
        // Index 0 is already shown by tvFristTag, so only the rest goes to the recycler; e.g. five
        // categories give four recycler items.
        rankCateAdapter = new RankCateAdapter(mBinding.rlTag, mBinding.tvFristTag, rankCates.subList(1, rankCates.size()), mBinding.vpContent);
        mBinding.rlTag.setAdapter(rankCateAdapter);
    }

    @Override
    protected void onStatusViewChange(int oldStatus, int currentStatus) {

    }

    @Override
    protected void onStatusViewRetryClick() {

    }
}
