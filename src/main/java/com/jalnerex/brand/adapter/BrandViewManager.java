/*
 * Builds a vlayout list on a given RecyclerView: a single-row top carousel section followed by a
 * linear section of brand rows, both fed through one DelegateAdapter. The constructor sets up the
 * layout manager, view pool and delegate once per instance. Callers then push data through
 * setUpTopList and the two product-list setters, which create each sub-adapter on first use and
 * afterwards only hand it new or extra data. The same router string goes to both sub-adapters.
 */
package com.jalnerex.brand.adapter;

import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.brand.adapter.productList.BrandProductListAdapter;
import com.jalnerex.brand.adapter.top.BrandTopAdapter;
import com.jalnerex.brand.data.pojo.BrandProductListPojo;
import com.jalnerex.brand.data.pojo.BrandTopListPojo;
import com.jalnerex.common.adapter.vlayouthelper.VlayoutHelperUtil;

import java.util.List;

public class BrandViewManager  extends RecyclerView.OnScrollListener {
    private BaseActivity mContext;
    private DelegateAdapter mDelegateAdapter;
    private RecyclerView mRecyclerView;
    /**
     * View types the two sub-adapters report; they also key the pool limits below, so both places
     * must use the same values.
     */
    private static final int TYPE_BRAND_TOP = 1;
    private static final int TYPE_BRAND_PRODUCT_LIST = 2;

    private BrandTopAdapter mTopAdapter;
    private BrandProductListAdapter mProductListAdapter;
    private String mCommRouter;

    public BrandViewManager(BaseActivity activity, RecyclerView recyclerView, String commRouter) {
        this.mContext = activity;
        this.mCommRouter = commRouter;
        this.mRecyclerView = recyclerView;
        mDelegateAdapter = initRecycleView();
    }

    /**
     * Must run before any adapter is added. The true flag makes DelegateAdapter keep each
     * sub-adapter's own view type, which is what lets the pool caps of 1 top view and 4 product
     * rows apply to these types.
     */
    private DelegateAdapter initRecycleView() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        viewPool.setMaxRecycledViews(TYPE_BRAND_TOP, 1);
        viewPool.setMaxRecycledViews(TYPE_BRAND_PRODUCT_LIST, 4);
        mRecyclerView.setRecycledViewPool(viewPool);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, true);
        mRecyclerView.setAdapter(delegateAdapter);
        mRecyclerView.addOnScrollListener(this);
        return delegateAdapter;
    }

    /**
     * 设置置顶轮播栏
     */
    public void setUpTopList(List<BrandTopListPojo> topListPojos) {
        if (mTopAdapter == null) {
            mTopAdapter = new BrandTopAdapter(mContext, VlayoutHelperUtil.SingleLayoutHelperBuilder().
                    marginDp(0, 10, 0, 0).build(), TYPE_BRAND_TOP, topListPojos,
                    mCommRouter);
            // Index 0 keeps the carousel above the product list even when the product list was
            // created first.
            mDelegateAdapter.addAdapter(0, mTopAdapter);
            // addAdapter only lays out again: rows of a product list bound before this keep their
            // old positions' data unless the whole list is rebound.
            mDelegateAdapter.notifyDataSetChanged();
        } else {
            mTopAdapter.setNewData(topListPojos);
        }
    }
    /**
     * 设置品牌列表
     */
    public void setUpMoreProductList(List<BrandProductListPojo> productListPojos) {
        // Either product-list setter creates the adapter on first call with its list as is; after
        // that, this one appends the page to the adapter's current list.
        if (mProductListAdapter == null) {
            initProductListAdapter(productListPojos);
        } else {
            mProductListAdapter.addMoreData(productListPojos);
        }
    }

    private void initProductListAdapter(List<BrandProductListPojo> productListPojos) {
        mProductListAdapter = new BrandProductListAdapter(mContext, VlayoutHelperUtil.LinearLayoutHelperBuilder().
                marginDp(0, 10, 0, 0).dividerHeight(SizeUtil.dp2px(10)).itemCount(1).build(),
                TYPE_BRAND_PRODUCT_LIST, productListPojos, mCommRouter);
        // Added at the end of the delegate, so it follows the carousel if that already exists.
        mDelegateAdapter.addAdapter(mProductListAdapter);
    }

    /**
     * 设置品牌列表
     */
    public void setUpNewProductList(List<BrandProductListPojo> productListPojos) {
        if (mProductListAdapter == null) {
            initProductListAdapter(productListPojos);
        } else {
            mProductListAdapter.setNewData(productListPojos);
        }
    }
}
