/*
 * Loads a category's header data and its sortable bottom product list, publishing each through
 * LiveData to ItemRecommendFragment. setCid must be called before fetching, since every request
 * passes mCid. Refresh and load-more send the same request, with the inherited pageNo and
 * firstTime and the current sort type. Refresh posts through postNewData to the list stream, and
 * load-more through postMoreData to the append stream. Changing the sort stores the new type and
 * starts a new load.
 */
package com.jalnerex.recommend.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.jalnerex.base.cc.CCR;
import com.jalnerex.common.core.refeshload.ReFreshLoadViewModel;
import com.jalnerex.common.rx.DataSingleObserver;
import com.jalnerex.recommend.RecommendComponent;
import com.jalnerex.recommend.data.RecommendRepository;
import com.jalnerex.recommend.data.pojo.ItemsBannerCatePojo;
import com.jalnerex.recommend.data.pojo.TodayRecommendPojo;
import com.billy.cc.core.component.ComponentManagerUtil;

import java.util.List;

import javax.inject.Inject;

public class ItemRecommendViewModel extends ReFreshLoadViewModel {

    @Inject
    RecommendRepository mRepository;

    /**
     * Starts as "default", the same string the fragment logs as the combined ordering.
     */
    private String currentSortType = "default";
    /**
     * Stays 0 until setCid is called.
     */
    private int mCid;


    private MutableLiveData<ItemsBannerCatePojo> mItemsBannerCatePojo = new MutableLiveData<>();
    private MutableLiveData<List<TodayRecommendPojo.ItemsBean>> mBottomProductList = new MutableLiveData<>();
    private MutableLiveData<List<TodayRecommendPojo.ItemsBean>> mMoreBottomProductList = new MutableLiveData<>();

    public void getItemsBannerCate() {
        mRepository.getItemsBannerCate(mCid)
                .compose(subscribeTransform(false))
                .subscribe(new DataSingleObserver<ItemsBannerCatePojo>() {
                    @Override
                    protected void parseData(ItemsBannerCatePojo pojo) {
                        mItemsBannerCatePojo.postValue(pojo);
                    }
                });
    }


    /**
     * 切换底部商品列表
     *
     * @param currentSortType 排序类型
     */
    public void changeItemBottomProductList(String currentSortType) {
        // The type is stored before getNewData so the new request already uses it.
        this.currentSortType = currentSortType;
        getNewData(true);
    }

    /**
     * 分类Id
     *
     * @param cid
     */
    public void setCid(int cid) {
        this.mCid = cid;
    }

    @Override
    public void loadMoreData(boolean reLoad) {
        // Same request as refreshData; only the post helper and the target LiveData differ.
        mRepository.getItemBottomProductList(mCid, pageNo, currentSortType, firstTime)
                .compose(subscribeTransform(false))
                .compose(refreshLoadHelper())
                .subscribe(new DataSingleObserver<List<TodayRecommendPojo.ItemsBean>>() {
                    @Override
                    protected void parseData(List<TodayRecommendPojo.ItemsBean> pojo) {
                        postMoreData(mMoreBottomProductList, pojo);
                    }
                });
    }


    @Override
    protected void refreshData(boolean reLoad) {
        mRepository.getItemBottomProductList(mCid, pageNo, currentSortType, firstTime)
                .compose(subscribeTransform(false))
                .compose(refreshLoadHelper())
                .subscribe(new DataSingleObserver<List<TodayRecommendPojo.ItemsBean>>() {
                    @Override
                    protected void parseData(List<TodayRecommendPojo.ItemsBean> pojo) {
                        // Goes to the stream the fragment uses to replace its whole list.
                        postNewData(mBottomProductList, pojo);
                    }
                });
    }


    public LiveData<List<TodayRecommendPojo.ItemsBean>> getMoreBottomProductList() {
        return mMoreBottomProductList;
    }

    public LiveData<ItemsBannerCatePojo> getmItemsBannerCatePojo() {
        return mItemsBannerCatePojo;
    }

    public LiveData<List<TodayRecommendPojo.ItemsBean>> getBottomProductList() {
        return mBottomProductList;
    }

    @Override
    protected void initReposutory() {
        // Looks up the recommend component by name and injects mRepository.
        RecommendComponent recommendComponent = (RecommendComponent) ComponentManagerUtil.getComponentByName(CCR.RecommendComponent.NAME);
        recommendComponent.getRecommendInjectComponent().inject(this);
    }
}
