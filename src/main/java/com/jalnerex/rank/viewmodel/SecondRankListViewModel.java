/*
 * Serves paged product lists for one cid to SecondRankListFragment. setCid and setTypeName must
 * run before the first load. refreshData posts its result to productLivedata through postNewData,
 * and loadMoreData posts to moreProductLivedata through postMoreData, so the fragment can either
 * rebuild or append. Both requests take pageNo and firstTime from the base class.
 */
package com.jalnerex.rank.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.jalnerex.base.cc.CCR;
import com.jalnerex.common.core.refeshload.ReFreshLoadViewModel;
import com.jalnerex.common.rx.DataSingleObserver;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.rank.RankComponent;
import com.jalnerex.rank.data.RankRepository;
import com.jalnerex.rank.data.pojo.RankProductPojo;
import com.billy.cc.core.component.ComponentManagerUtil;
import com.orhanobut.logger.Logger;

import java.util.List;

import javax.inject.Inject;

public class SecondRankListViewModel extends ReFreshLoadViewModel {

    private String mCid;
    private MutableLiveData<List<RankProductPojo>> productLivedata = new MutableLiveData<>();
    private MutableLiveData<List<RankProductPojo>> moreProductLivedata = new MutableLiveData<>();
    /**
     * Used only as the value of the analytics event sent on each load-more.
     */
    private String typeName;


    @Inject
    RankRepository mRepository;

    @Override
    protected void initReposutory() {
        ((RankComponent) ComponentManagerUtil.getComponentByName(CCR.RankComponent.NAME)).getRankComponent().inject(this);
    }

    @Override
    public void loadMoreData(boolean showLoading) {

        // Sent before the request starts, so it is recorded on every load-more call whether or not
        // the request succeeds.
        GIOUtil.trackEventWithKV("Android_Rank_BrowserPage", "Android_Rank_BrowserPage_name", typeName);

        mRepository.getRankProductList(mCid, pageNo, firstTime)
                .compose(subscribeTransform(showLoading))
                .compose(refreshLoadHelper())
                .subscribe(new DataSingleObserver<List<RankProductPojo>>() {
                    @Override
                    protected void parseData(List<RankProductPojo> data) {
                        // Goes to the more-items LiveData, so the fragment appends these items to
                        // its current adapter.
                        postMoreData(moreProductLivedata, data);
                    }
                });
    }

    @Override
    protected void refreshData(boolean showLoading) {
        mRepository.getRankProductList(mCid, pageNo, firstTime)
                .compose(subscribeTransform(showLoading))
                .compose(refreshLoadHelper())
                .subscribe(new DataSingleObserver<List<RankProductPojo>>() {
                    @Override
                    protected void parseData(List<RankProductPojo> data) {
                        // Goes to the full-list LiveData, which makes the fragment build a new
                        // adapter.
                        postNewData(productLivedata, data);
                    }
                });
    }

    public void setCid(String cid) {
        mCid = cid;
    }

    public LiveData<List<RankProductPojo>> getProductLiveData() {
        return productLivedata;
    }

    public LiveData<List<RankProductPojo>> getMoreProductLiveData() {
        return moreProductLivedata;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
        Logger.e("SecondRankListViewModel==>>" + typeName);
    }

}
