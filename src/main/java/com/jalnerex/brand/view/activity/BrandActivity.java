/*
 * Shows the brand hall page. initViews inflates the layout, hands the status view and
 * pull-to-refresh layout to the base activity, and gives the content RecyclerView and the
 * navigation-supplied adzone id to a BrandViewManager. initViewModel subscribes to three LiveData
 * streams (top list, first product page, further pages) that forward each list to that manager,
 * then starts the first loads. Refresh and load-more gestures issue view-model requests whose
 * results return through the same observers.
 */
package com.jalnerex.brand.view.activity;

import android.databinding.DataBindingUtil;

import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.base.utils.StatusBarUtil;
import com.jalnerex.brand.R;
import com.jalnerex.brand.adapter.BrandViewManager;
import com.jalnerex.brand.data.pojo.BrandProductListPojo;
import com.jalnerex.brand.data.pojo.BrandTopListPojo;
import com.jalnerex.brand.databinding.BrandActivityBrandBinding;
import com.jalnerex.brand.view.IBrandView;
import com.jalnerex.brand.viewmodel.BrandViewModel;
import com.jalnerex.common.core.swipeback.SwipeBackRefreshActivity;
import com.jalnerex.common.util.GIOUtil;
import com.billy.cc.core.component.CCUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * 品牌馆
 */
public class BrandActivity extends SwipeBackRefreshActivity<BrandViewModel> implements IBrandView {

    private BrandViewManager mViewManager;

    private BrandActivityBrandBinding mBinding;

    private String adzoneIden;

    @Override
    protected void onStatusViewRetryClick() {
        // A status-view retry reloads only the top list, not the product pages.
        if (mViewModel != null) {
            mViewModel.getTopList();
        }
    }

    @Override
    public void onClick(int id) {
        if (id == R.id.iv_back) {
            closePage(true);
        }
    }

    @Override
    public void initViews() {
        // Inflation must come first because every later line reads views from mBinding.
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.brand_activity_brand);
        StatusBarUtil.setStatusBarDarkTheme(mActivity, true);
        //iphoneX适配
        ScreenUtil.fitNotchScreen(mActivity, mBinding.clActionbar);
        setStatusView(mBinding.svStatusView);
        setRefreshLoadView(mBinding.refreshLayout);
        // Defaults to an empty string when the caller passed no adzone id.
        adzoneIden = CCUtil.getNavigateParam(mActivity, "key_adzone_iden", "");
        mViewManager = new BrandViewManager(mActivity, mBinding.rlContent, adzoneIden);
        mBinding.ivBack.setOnClickListener(this);

    }

    @Override
    protected void onStatusViewChange(int oldStatus, int newStatus) {

    }

    @Override
    protected void initViewModel() {
        // Each observer dereferences mViewManager, so it has to exist before the first value is
        // delivered.
        mViewModel.getTopListLivedata().observe(this, list -> {
            setUpTopList(list);
        });

        mViewModel.getNewProductListLivedata().observe(this, productPojoList -> {
            setUpNewProductList(productPojoList);
        });

        mViewModel.getMoreProductListLivedata().observe(this, newProductPojoList -> {
            setUpMoreProductList(newProductPojoList);
        });

        mViewModel.getTopList();
        // The brand id also defaults to empty and is given to the view model before the first page
        // request below.
        String brandId = CCUtil.getNavigateParam(mActivity, "key_brand_id", "");
        mViewModel.setTopBrandId(brandId);
        mViewModel.getNewData(true);
    }

    private void setUpTopList(List<BrandTopListPojo> topListPojoList) {
        mViewManager.setUpTopList(topListPojoList);

    }

    private void setUpMoreProductList(List<BrandProductListPojo> newProductPojoList) {
        mViewManager.setUpMoreProductList(newProductPojoList);
    }

    private void setUpNewProductList(List<BrandProductListPojo> productPojoList) {
        mViewManager.setUpNewProductList(productPojoList);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more and refresh log the same analytics event name.
        mViewModel.loadMoreData(false);
        GIOUtil.trackNomalEvent("Android_Brank_BrowsePage");
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mViewModel.getNewData(false);
        GIOUtil.trackNomalEvent("Android_Brank_BrowsePage");
    }
}
