/*
 * Loads a brand top list and a paged product list for one brand from an injected BrandRepository,
 * publishing results through three LiveData fields that BrandFragment observes. refreshData and
 * loadMoreData issue the same request, for brandId and the inherited pageNo. They differ only in
 * where the result goes: refreshed pages go through postNewData to newProductListLivedata, later
 * pages through postMoreData to moreProductListLivedata. mRepository must be filled by
 * initReposutory, and brandId set through setTopBrandId, before any product request.
 */
package com.jalnerex.brand.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.jalnerex.base.cc.CCR;
import com.jalnerex.brand.BrandComponent;
import com.jalnerex.brand.data.BrandRepository;
import com.jalnerex.brand.data.pojo.BrandProductListPojo;
import com.jalnerex.brand.data.pojo.BrandTopListPojo;
import com.jalnerex.common.core.refeshload.ReFreshLoadViewModel;
import com.jalnerex.common.rx.DataSingleObserver;
import com.billy.cc.core.component.ComponentManagerUtil;

import java.util.List;

import javax.inject.Inject;

public class BrandViewModel extends ReFreshLoadViewModel {

    /**
     * postValue can be called from any thread and delivers on the main thread, which suits results
     * arriving from the Rx chain.
     */
    private MutableLiveData<List<BrandTopListPojo>> topListLivedata = new MutableLiveData<>();
    private MutableLiveData<List<BrandProductListPojo>> newProductListLivedata = new MutableLiveData<>();
    private MutableLiveData<List<BrandProductListPojo>> moreProductListLivedata = new MutableLiveData<>();
    /**
     * Sent with every product request; it stays null until setTopBrandId is called.
     */
    private String brandId;

    @Inject
    BrandRepository mRepository;

    /**
     * Fills mRepository by looking up the brand component by its registered name and running its
     * injector on this instance.
     */
    @Override
    protected void initReposutory() {
        ((BrandComponent) ComponentManagerUtil.getComponentByName(CCR.BrandComponent.NAME)).getComponent().inject(this);
    }

    public void getTopList() {
        // Always requests the loading indicator, regardless of how the screen was refreshed.
        mRepository.getTopList()
                .compose(subscribeTransform(true))
                .subscribe(new DataSingleObserver<List<BrandTopListPojo>>() {
                    @Override
                    protected void parseData(List<BrandTopListPojo> result) {
                        topListLivedata.postValue(result);
                    }
                });
    }

    @Override
    protected void refreshData(boolean isShowLoading) {
        // refreshLoadHelper is composed here and in loadMoreData, so both paths share the base
        // class's paging handling around pageNo.
        mRepository.getProductList(brandId, pageNo)
                .compose(subscribeTransform(isShowLoading))
                .compose(refreshLoadHelper())
                .subscribe(new DataSingleObserver<List<BrandProductListPojo>>() {
                    @Override
                    protected void parseData(List<BrandProductListPojo> result) {
                        postNewData(newProductListLivedata, result);
                    }
                });
    }

    @Override
    public void loadMoreData(boolean isShowLoading) {
        // Same request as refreshData; only the destination stream differs, which is what lets the
        // view append rather than reload.
        mRepository.getProductList(brandId, pageNo)
                .compose(subscribeTransform(isShowLoading))
                .compose(refreshLoadHelper())
                .subscribe(new DataSingleObserver<List<BrandProductListPojo>>() {
                    @Override
                    protected void parseData(List<BrandProductListPojo> result) {
                        postMoreData(moreProductListLivedata, result);
                    }
                });
    }

    public LiveData<List<BrandTopListPojo>> getTopListLivedata() {
        return topListLivedata;
    }

    public LiveData<List<BrandProductListPojo>> getNewProductListLivedata() {
        return newProductListLivedata;
    }

    public LiveData<List<BrandProductListPojo>> getMoreProductListLivedata() {
        return moreProductListLivedata;
    }

    public void setTopBrandId(String topBrandId) {
        this.brandId = topBrandId;
    }
}
