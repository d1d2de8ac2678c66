/*
 * Loads one category's products page by page and publishes them through two LiveData:
 * newDataLivedata for refreshes and moreDataLivedata for appended pages. setCid should be called
 * before a load, since both requests send mCid. pageNo and firstTime come from
 * ReFreshLoadViewModel and are passed through unchanged. initReposutory fills mRepository from the
 * special-sale component, and that must happen before any request.
 */
package com.jalnerex.special_sale.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.jalnerex.base.cc.CCR;
import com.jalnerex.common.core.refeshload.ReFreshLoadViewModel;
import com.jalnerex.common.rx.DataSingleObserver;
import com.jalnerex.special_sale.SpecialSaleComponent;
import com.jalnerex.special_sale.data.SpecialSaleRepository;
import com.jalnerex.special_sale.data.pojo.CateDetailsPojo;
import com.billy.cc.core.component.ComponentManagerUtil;

import java.util.List;

import javax.inject.Inject;

public class ProductListViewModel extends ReFreshLoadViewModel {

    @Inject
    SpecialSaleRepository mRepository;

    /**
     * Keeping separate streams lets observers tell a fresh first page from an appended one;
     * postNewData and postMoreData decide what is actually posted.
     */
    private MutableLiveData<List<CateDetailsPojo.CateDetailsBean>> newDataLivedata = new MutableLiveData<>();
    private MutableLiveData<List<CateDetailsPojo.CateDetailsBean>> moreDataLivedata = new MutableLiveData<>();

    private String mCid;

    /**
     * Looks up the registered special-sale component by name and injects mRepository into this
     * instance.
     */
    @Override
    protected void initReposutory() {
        ((SpecialSaleComponent) ComponentManagerUtil.getComponentByName(CCR.SpecialSaleComponent.NAME))
                .getComponent()
                .inject(this);
    }

    public void setCid(String cid) {
        this.mCid = cid;
    }

    @Override
    protected void refreshData(boolean isFirst) {
        // The coupon argument is empty and the last argument is fixed at "0" for this list.
        // isFirst goes to subscribeTransform, and the stream then passes through refreshLoadHelper
        // before the page is posted.
        mRepository.getCateDetails(mCid, "", pageNo, firstTime, "0")
                .compose(subscribeTransform(isFirst))
                .compose(refreshLoadHelper())
                .subscribe(new DataSingleObserver<List<CateDetailsPojo.CateDetailsBean>>() {
                    @Override
                    protected void parseData(List<CateDetailsPojo.CateDetailsBean> cateDetailsBeans) {
                        postNewData(newDataLivedata, cateDetailsBeans);
                    }
                });
    }

    @Override
    public void loadMoreData(boolean isFirst) {
        // Sends the same request as refreshData, with the page number held by the base class; only
        // the LiveData the result is posted to differs.
        mRepository.getCateDetails(mCid, "", pageNo, firstTime, "0")
                .compose(subscribeTransform(isFirst))
                .compose(refreshLoadHelper())
                .subscribe(new DataSingleObserver<List<CateDetailsPojo.CateDetailsBean>>() {
                    @Override
                    protected void parseData(List<CateDetailsPojo.CateDetailsBean> cateDetailsBeans) {
                        postMoreData(moreDataLivedata, cateDetailsBeans);
                    }
                });
    }

    public LiveData<List<CateDetailsPojo.CateDetailsBean>> getNewDataLivedata() {
        return newDataLivedata;
    }

    public LiveData<List<CateDetailsPojo.CateDetailsBean>> getMoreDataLivedata() {
        return moreDataLivedata;
    }


}
