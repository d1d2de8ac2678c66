/*
 * Fetches the sale category info on each getCateInfo call and posts it to cateInfoLiveData, the
 * only data this view model exposes. It has no paging and extends CommonViewModel rather than the
 * refresh/load base.
 */
package com.jalnerex.special_sale.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.jalnerex.base.cc.CCR;
import com.jalnerex.common.core.common.CommonViewModel;
import com.jalnerex.common.rx.DataSingleObserver;
import com.jalnerex.special_sale.SpecialSaleComponent;
import com.jalnerex.special_sale.data.SpecialSaleRepository;
import com.jalnerex.special_sale.data.pojo.SpecialSaleCatePojo;
import com.billy.cc.core.component.ComponentManagerUtil;

import javax.inject.Inject;

public class SpecialSaleCouponViewModel extends CommonViewModel {

    @Inject
    SpecialSaleRepository mRepository;

    private MutableLiveData<SpecialSaleCatePojo> cateInfoLiveData = new MutableLiveData<>();

    /**
     * mRepository is null until this injection has run through the special-sale component.
     */
    @Override
    protected void initReposutory() {
        ((SpecialSaleComponent) ComponentManagerUtil.getComponentByName(CCR.SpecialSaleComponent.NAME))
                .getComponent()
                .inject(this);
    }

    public void getCateInfo(){
        // Passes true to subscribeTransform, whereas SpecialSaleViewModel.getCateInfo passes
        // false. postValue lets the result arrive from any thread.
        mRepository.getCateInfo()
                .compose(subscribeTransform(true))
                .subscribe(new DataSingleObserver<SpecialSaleCatePojo>() {
                    @Override
                    protected void parseData(SpecialSaleCatePojo specialSaleCatePojo) {
                        cateInfoLiveData.postValue(specialSaleCatePojo);
                    }
                });
    }

    public LiveData<SpecialSaleCatePojo> getCateInfoLiveData() {
        return cateInfoLiveData;
    }
}
