/*
 * Shows one category tab: a header with ranking, banners and ads, plus a sortable bottom product
 * list for the category id passed in the arguments. initViews reads the id and name and builds the
 * ItemRecommendViewManager. initViewModel then gives the id to the view model, observes its three
 * LiveData streams, and requests the header data and the first list page. Both methods use state
 * set by initViews, so it must run first. A sort change in the manager scrolls to the sort bar,
 * logs an analytics event tagged with the category name, and reloads the list.
 */
package com.jalnerex.recommend.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnerex.common.core.refeshload.ReFreshLoadFragment;
import com.jalnerex.common.interfaces.IHomeView;
import com.jalnerex.common.interfaces.IScrollView;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.recommend.R;
import com.jalnerex.recommend.adapter.item.ItemRecommendViewManager;
import com.jalnerex.recommend.adapter.item.SortTypeAdapter;
import com.jalnerex.recommend.data.pojo.ItemsBannerCatePojo;
import com.jalnerex.recommend.data.pojo.TodayRecommendPojo;
import com.jalnerex.recommend.databinding.RecommendFragmentItemBinding;
import com.jalnerex.recommend.view.IItemRecommendView;
import com.jalnerex.recommend.viewmodel.ItemRecommendViewModel;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * describe ：商品推荐
 */

public class ItemRecommendFragment extends ReFreshLoadFragment<ItemRecommendViewModel> implements IItemRecommendView, IScrollView, OnRefreshLoadMoreListener, SortTypeAdapter.OnSortTypeChangeListener {

    private static final String KEY_GET_NAME = "key_get_name";
    private static final String KEY_GET_CID = "key_get_cid";
    private IHomeView mHomeView;
    private RecommendFragmentItemBinding mBinding;
    private ItemRecommendViewManager mViewManager;
    /**
     * Stays -1 until initViews reads the argument. If initViewModel ran first, the view model
     * would receive -1.
     */
    private int cid = -1;
    private String name;

    /**
     * Stores the display name and category id. The name is used only as the page name in analytics
     * events.
     */
    public static ItemRecommendFragment getInstance(String name, int get_cid) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_GET_NAME, name);
        bundle.putInt(KEY_GET_CID, get_cid);
        ItemRecommendFragment recommendFragment = new ItemRecommendFragment();
        recommendFragment.setArguments(bundle);
        return recommendFragment;
    }


    @Override
    protected void onStatusViewRetryClick() {
        // Retry fetches both the header data and the product list, since either may have failed.
        mViewModel.getItemsBannerCate();
        mViewModel.getNewData(true);
    }


    @Override
    protected void onStatusViewChange(int old, int currentStatus) {

    }


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Unlike the index tab, the binding is inflated fresh on every createView. A later
        // initViews call must therefore build a new manager around the new views.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.recommend_fragment_item, container, false);
        setStatusView(mBinding.svIndexFragment);
        setRefreshLoadView(mBinding.refreshLayout, 24);
        return mBinding.getRoot();
    }

    @Override
    protected void initViewModel() {

        // Removing this owner's observers first keeps repeated initViewModel calls from adding
        // duplicate callbacks.
        mViewModel.getmItemsBannerCatePojo().removeObservers(this);
        mViewModel.getmItemsBannerCatePojo().observe(this, pojo -> setItemsBannerCatePojo(pojo));

        mViewModel.getBottomProductList().removeObservers(this);
        mViewModel.getBottomProductList().observe(this, itemsBeans -> setBottomProductList(itemsBeans));

        mViewModel.getMoreBottomProductList().removeObservers(this);
        mViewModel.getMoreBottomProductList().observe(this, list -> addBottomProductList(list));

        // The id must be set before the two fetches below, because each request sends mCid.
        mViewModel.setCid(cid);
        mViewModel.getItemsBannerCate();
        // First list load with reLoad set to false; the retry path and sort changes pass true
        // instead.
        mViewModel.getNewData(false);
    }

    /**
     * A fresh page replaces the bottom list.
     */
    private void setBottomProductList(List<TodayRecommendPojo.ItemsBean> newList) {
        mViewManager.reFreshBottomProductList(newList);
    }

    /**
     * A load-more page is appended to the bottom list.
     */
    private void addBottomProductList(List<TodayRecommendPojo.ItemsBean> newList) {
        mViewManager.addBottomProductList(newList);
    }

    /**
     * One response feeds three header sections: ranking, banner and advert.
     */
    private void setItemsBannerCatePojo(ItemsBannerCatePojo itemsBannerCatePojo) {
        mViewManager.initRankCate(itemsBannerCatePojo);
        mViewManager.initBannerCate(itemsBannerCatePojo);
        mViewManager.initAdvert(itemsBannerCatePojo);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initViews() {
        Bundle bundle = getArguments();
        cid = bundle.getInt(KEY_GET_CID);
        name = bundle.getString(KEY_GET_NAME);
        // The parent fragment must implement IHomeView, or this cast throws ClassCastException.
        mHomeView = (IHomeView) getParentFragment();
        mViewManager = new ItemRecommendViewManager(mActivity, mHomeView, mBinding.rlContent, cid);
        // The fragment receives the adapter's sort changes through onSortTypeChange.
        mViewManager.setOnSortTypeChangeListener(this);

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }


    @Override
    public void onSortTypeChange(String currentSortType) {

        mViewManager.scrollToSort();

        switch (currentSortType) {
            case "default":
                //综合
                GIOUtil.trackEventWithKV("Android_HomeClassOrder_Integrated", "Android_HomeClassOrder_PageName", name);
                break;
            case "cheapest":
                //省钱
                GIOUtil.trackEventWithKV("Android_HomeClassOrder_Save", "Android_HomeClassOrder_PageName", name);
                break;
            case "hot":
                //热销
                GIOUtil.trackEventWithKV("Android_HomeClassOrder_Volume", "Android_HomeClassOrder_PageName", name);
                break;
            case "price_asc":
            case "price_desc":
                //价格
                GIOUtil.trackEventWithKV("Android_HomeClassOrder_Price", "Android_HomeClassOrder_PageName", name);
                break;
        }

        // This stores the sort type and starts a new load, whose result arrives through the
        // getBottomProductList observer.
        mViewModel.changeItemBottomProductList(currentSortType);
    }


    @Override
    public void scrollToTop() {
        // Unlike the index tab, there is no null check, so this needs the view to exist.
        mBinding.rlContent.smoothScrollToPosition(0);
    }

    @Override
    public void onClick(int position) {

    }

    @Override
    public String getPageTitle() {
        return null;
    }
}
