/*
 * Backs the sale screen. getCateInfo fetches the category info used to build the tab strip, and
 * the refresh and load-more overrides fetch products for the category chosen with setCid. Category
 * info goes to cateInfoLiveData, refreshed pages to newProductListLivedata and appended pages to
 * moreProductListLivedata. Paging state such as pageNo and firstTime comes from
 * ReFreshLoadViewModel, and initReposutory must inject mRepository before any call.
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
import com.jalnerex.special_sale.data.pojo.SpecialSaleCatePojo;
import com.billy.cc.core.component.ComponentManagerUtil;

import java.util.List;

import javax.inject.Inject;

public class SpecialSaleViewModel extends ReFreshLoadViewModel{

    @Inject
    SpecialSaleRepository mRepository;


    /**
     * Receives one value per successful getCateInfo; SpecialSaleFragment observes it to build its
     * pager and tabs.
     */
    private MutableLiveData<SpecialSaleCatePojo> cateInfoLiveData = new MutableLiveData<>();

    private MutableLiveData<List<CateDetailsPojo.CateDetailsBean>> newProductListLivedata = new MutableLiveData<>();
    private MutableLiveData<List<CateDetailsPojo.CateDetailsBean>> moreProductListLivedata = new MutableLiveData<>();

    /**
     * Null until setCid is called; SpecialSaleFragment.onCateChange sets it just before asking for
     * new data.
     */
    private String mCid;

    @Override
    protected void initReposutory() {
        ((SpecialSaleComponent) ComponentManagerUtil.getComponentByName(CCR.SpecialSaleComponent.NAME))
                .getComponent()
                .inject(this);
    }


    public void getCateInfo(){
        // Passes false to subscribeTransform here, unlike SpecialSaleCouponViewModel.getCateInfo.
        mRepository.getCateInfo()
                .compose(subscribeTransform(false))
                .subscribe(new DataSingleObserver<SpecialSaleCatePojo>() {
                    @Override
                    protected void parseData(SpecialSaleCatePojo specialSaleCatePojo) {
                        cateInfoLiveData.postValue(specialSaleCatePojo);
                    }
                });
    }

    @Override
    protected void refreshData(boolean isFirst) {
        // The coupon argument is empty and the last argument is fixed at "0"; isFirst goes
        // straight to subscribeTransform.
        mRepository.getCateDetails(mCid, "", pageNo, firstTime,"0")
                .compose(subscribeTransform(isFirst))
                .compose(refreshLoadHelper())
                .subscribe(new DataSingleObserver<List<CateDetailsPojo.CateDetailsBean>>() {
                    @Override
                    protected void parseData(List<CateDetailsPojo.CateDetailsBean> cateDetailsBeans) {
                        postNewData(newProductListLivedata, cateDetailsBeans);
                    }
                });
    }

    @Override
    public void loadMoreData(boolean isRefresh) {
        // The parameter is named isRefresh but plays the same role as isFirst in refreshData,
        // going straight to subscribeTransform; the request is otherwise identical.
        mRepository.getCateDetails(mCid, "", pageNo, firstTime,"0")
                .compose(subscribeTransform(isRefresh))
                .compose(refreshLoadHelper())
                .subscribe(new DataSingleObserver<List<CateDetailsPojo.CateDetailsBean>>() {
                    @Override
                    protected void parseData(List<CateDetailsPojo.CateDetailsBean> cateDetailsBeans) {
                        postMoreData(moreProductListLivedata, cateDetailsBeans);
                    }
                });
    }


    public LiveData<List<CateDetailsPojo.CateDetailsBean>> getNewProductListLivedata() {
        return newProductListLivedata;
    }

    public LiveData<List<CateDetailsPojo.CateDetailsBean>> getMoreProductListLivedata() {
        return moreProductListLivedata;
    }

    public LiveData<SpecialSaleCatePojo> getCateInfoLiveData() {
        return cateInfoLiveData;
    }

    /**
     * Only stores the id; nothing is fetched until a refresh or load-more runs.
     */
    public void setCid(String cid) {
        this.mCid = cid;
    }


}
