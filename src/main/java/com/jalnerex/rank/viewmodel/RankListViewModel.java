/*
 * Serves the product list for one rank cid to RankListFragment. setCid must run before the first
 * refresh, because refreshData builds its request from mCid. The result is posted to
 * productLivedata, which the fragment observes. The repository is filled in by initReposutory
 * through the rank component.
 */
package com.jalnerex.rank.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.jalnerex.base.cc.CCR;
import com.jalnerex.common.core.refeshload.ReFreshLoadViewModel;
import com.jalnerex.common.rx.DataSingleObserver;
import com.jalnerex.rank.RankComponent;
import com.jalnerex.rank.data.RankRepository;
import com.jalnerex.rank.data.pojo.RankProductPojo;
import com.billy.cc.core.component.ComponentManagerUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the product list for one cid. Only refresh fetches data: a rank list is its first page, so
 * a pull for more ends paging.
 */
public class RankListViewModel extends ReFreshLoadViewModel {

    /**
     * Null until setCid; the fragment sets it from its arguments before calling getNewData.
     */
    private String mCid;
    private MutableLiveData<List<RankProductPojo>> productLivedata = new MutableLiveData<>();

    @Inject
    RankRepository mRepository;

    /**
     * Looks up the rank component by name, casts it and injects mRepository; until this runs the
     * field is null.
     */
    @Override
    protected void initReposutory() {
        ((RankComponent) ComponentManagerUtil.getComponentByName(CCR.RankComponent.NAME)).getRankComponent().inject(this);
    }

    @Override
    protected void refreshData(boolean showLoading) {
        // Always requests page 1 with the base class's firstTime value, then applies the base
        // loading and refresh-load handling before posting the list.
        mRepository.getRankProductList(mCid, 1, firstTime)
                .compose(subscribeTransform(showLoading))
                .compose(refreshLoadHelper())
                .subscribe(new DataSingleObserver<List<RankProductPojo>>() {
                    @Override
                    protected void parseData(List<RankProductPojo> data) {
                        postNewData(productLivedata, data);
                    }
                });
    }

    @Override
    public void loadMoreData(boolean showLoading) {
        sendShowNoMoreCommond();
    }

    public void setCid(String cid) {
        mCid = cid;
    }

    public LiveData<List<RankProductPojo>> getProductLivedata() {
        return productLivedata;
    }
}
