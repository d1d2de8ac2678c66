/*
 * Shows a pull-to-refresh, load-more screen with a brand top list and pages of products, handing
 * each list from BrandViewModel to a BrandViewManager that renders into the content list view.
 * createView inflates the binding and registers the status and refresh views with the base class.
 * initViews reads the zone argument and builds the view manager from that binding, so it relies on
 * createView having run first. initViewModel subscribes to three LiveData streams and starts the
 * first loads. Its observers call mViewManager, which only initViews assigns.
 */
package com.jalnerex.brand.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.brand.R;
import com.jalnerex.brand.adapter.BrandViewManager;
import com.jalnerex.brand.data.pojo.BrandProductListPojo;
import com.jalnerex.brand.data.pojo.BrandTopListPojo;
import com.jalnerex.brand.databinding.BrandFragmentBrandBinding;
import com.jalnerex.brand.view.IBrandView;
import com.jalnerex.brand.viewmodel.BrandViewModel;
import com.jalnerex.common.core.refeshload.ReFreshLoadFragment;
import com.jalnerex.common.interfaces.IScrollView;
import com.jalnerex.common.util.GIOUtil;
import com.billy.cc.core.component.CCUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class BrandFragment extends ReFreshLoadFragment<BrandViewModel> implements IBrandView, IScrollView {

    /**
     * Zone identifier read back from the arguments under "key_adzone_iden" and passed to the view
     * manager.
     */
    private String adzoneIden;

    private BrandFragmentBrandBinding mBinding;
    private BrandViewManager mViewManager;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the root is returned to the caller rather than added to
        // container here.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.brand_fragment_brand, container, false);
        // Adjusts the action bar for notched screens, using the host activity held in mActivity.
        ScreenUtil.fitNotchScreen(mActivity, mBinding.clActionbar);
        setStatusView(mBinding.svStatusView);
        setRefreshLoadView(mBinding.refreshLayout);
        return mBinding.getRoot();
    }

    /**
     * Stores adzoneIden in the arguments bundle, which Android keeps across fragment recreation,
     * under the same key initViews reads.
     */
    public static BrandFragment newInstance(String adzoneIden) {
        Bundle args = new Bundle();
        args.putString("key_adzone_iden", adzoneIden);
        BrandFragment fragment = new BrandFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
        // Requires the fragment to have been made through newInstance; without arguments
        // getArguments() returns null and this line throws.
        adzoneIden = getArguments().getString("key_adzone_iden");
        mViewManager = new BrandViewManager(mActivity, mBinding.rlContent, adzoneIden);

        mBinding.ivBack.setOnClickListener(this);
    }

    @Override
    protected void initViewModel() {
        // Observers are tied to this fragment's lifecycle, so lists are delivered only while it is
        // active, and each one goes straight to mViewManager.
        mViewModel.getTopListLivedata().observe(this, this::setUpTopList);
        mViewModel.getNewProductListLivedata().observe(this, this::setUpNewProductList);
        mViewModel.getMoreProductListLivedata().observe(this, this::setUpMoreProductList);

        // The top list request does not depend on the brand id, so it is issued before that id is
        // read.
        mViewModel.getTopList();
        // Brand id comes from the navigation parameters, defaulting to "" when absent, and must be
        // set before getNewData because each product request reads it.
        String brandId = CCUtil.getNavigateParam(mActivity, "key_brand_id", "");
        mViewModel.setTopBrandId(brandId);
        // true asks for the loading indicator on the first load, while the gesture handlers below
        // pass false.
        mViewModel.getNewData(true);
    }

    @Override
    protected void onStatusViewRetryClick() {

    }

    @Override
    protected void onStatusViewChange(int oldStatus, int newStatus) {

    }

    private void setUpTopList(List<BrandTopListPojo> list) {
        mViewManager.setUpTopList(list);
    }

    private void setUpMoreProductList(List<BrandProductListPojo> list) {
        mViewManager.setUpMoreProductList(list);
    }

    private void setUpNewProductList(List<BrandProductListPojo> list) {
        mViewManager.setUpNewProductList(list);
    }

    @Override
    public void onClick(int index) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more and refresh track the same event name, so both gestures count as browsing this
        // page.
        mViewModel.loadMoreData(false);
        GIOUtil.trackNomalEvent("Android_Brank_BrowsePage");
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mViewModel.getNewData(false);
        GIOUtil.trackNomalEvent("Android_Brank_BrowsePage");
    }

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public void scrollToTop() {
        // mBinding is null until createView runs, so a scroll request that comes earlier does
        // nothing.
        if (mBinding != null) {
            mBinding.rlContent.smoothScrollToPosition(0);
        }
    }

}
