/*
 * Loads a product list filtered by category and coupon. Paging comes from ReFreshLoadViewModel;
 * first pages go to newDataLivedata and later pages to moreDataLivedata. setMsg supplies the
 * category id and coupon string, and setCoupon supplies the last request argument, which stays "0"
 * until set. Unlike the other list view models, refresh always passes true to subscribeTransform
 * and load-more always passes false, whatever isFirst says.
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

public class SpecialCouponDetailsViewModel extends ReFreshLoadViewModel {

    @Inject
    SpecialSaleRepository mRepository;
    private String coupon;
    /**
     * There are two ids here: cid is the last request argument, changed by setCoupon, while mCid
     * is the first argument, set by setMsg.
     */
    private String cid="0";

    private String mCid;
    private boolean isRefreshEnable;


    private MutableLiveData<List<CateDetailsPojo.CateDetailsBean>> newDataLivedata = new MutableLiveData<>();
    private MutableLiveData<List<CateDetailsPojo.CateDetailsBean>> moreDataLivedata = new MutableLiveData<>();


    public void setMsg(String cid, String coupons,boolean isRefreshEnable) {
        this.mCid = cid;
        this.coupon=coupons;
        this.isRefreshEnable=isRefreshEnable;
    }

    /**
     * Despite its name, this sets cid, the fifth argument of getCateDetails, not the coupon
     * string.
     */
    public void setCoupon(String cid) {
      this.cid=cid;
    }

    @Override
    protected void refreshData(boolean isFirst) {
        // Example: after setMsg("12", "abc", true) and setCoupon("3"), each request sends "12",
        // "abc", the current pageNo, firstTime and "3".
        mRepository.getCateDetails(mCid, coupon, pageNo, firstTime,cid)
                .compose(subscribeTransform(true))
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
        // Sends the same request as refreshData; only the flag given to subscribeTransform and the
        // target LiveData differ.
        mRepository.getCateDetails(mCid, coupon, pageNo, firstTime,cid)
                .compose(subscribeTransform(false))
                .compose(refreshLoadHelper())
                .subscribe(new DataSingleObserver<List<CateDetailsPojo.CateDetailsBean>>() {
                    @Override
                    protected void parseData(List<CateDetailsPojo.CateDetailsBean> cateDetailsBeans) {
                        postMoreData(moreDataLivedata, cateDetailsBeans);
                    }
                });
    }

    /**
     * Injects mRepository through the special-sale component, which must happen before refreshData
     * or loadMoreData runs.
     */
    @Override
    protected void initReposutory() {
        ((SpecialSaleComponent) ComponentManagerUtil.getComponentByName(CCR.SpecialSaleComponent.NAME))
                .getComponent()
                .inject(this);
    }

    public LiveData<List<CateDetailsPojo.CateDetailsBean>> getNewDataLivedata() {
        return newDataLivedata;
    }

    public LiveData<List<CateDetailsPojo.CateDetailsBean>> getMoreDataLivedata() {
        return moreDataLivedata;
    }


}
