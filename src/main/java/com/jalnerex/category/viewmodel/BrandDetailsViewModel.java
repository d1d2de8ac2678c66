/*
 * Fetches the details of one brand by id and republishes the result through a single LiveData that
 * the view observes. The repository must be injected through initReposutory before
 * getBrandDetailsInfo is called.
 */
package com.jalnerex.category.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.jalnerex.base.cc.CCR;
import com.jalnerex.category.CategoryComponent;
import com.jalnerex.category.data.CategoryRepository;
import com.jalnerex.category.data.pojo.BrandDetailsPojo;
import com.jalnerex.common.core.status.StatusViewModel;
import com.jalnerex.common.rx.DataSingleObserver;
import com.billy.cc.core.component.ComponentManagerUtil;

import javax.inject.Inject;

public class BrandDetailsViewModel extends StatusViewModel {
    @Inject
    CategoryRepository mRepository;

    private MutableLiveData<BrandDetailsPojo> brandDetailsInfoLivedata = new MutableLiveData<>();

    @Override
    protected void initReposutory() {
        CategoryComponent categoryComponent = (CategoryComponent) ComponentManagerUtil.getComponentByName(CCR.CategoryComponent.NAME);
        categoryComponent.getCategoryComponent().inject(this);
    }

    public void getBrandDetailsInfo(String brandId) {
        // brandId is passed to the repository unchanged; no check is made here for a null or empty
        // id.
        mRepository.getBrandDetailsInfo(brandId)
                .compose(subscribeTransform(true))
                .subscribe(new DataSingleObserver<BrandDetailsPojo>() {
                    @Override
                    protected void parseData(BrandDetailsPojo brandDetailsPojo) {
                        // postValue may be called from a background thread. If several loads
                        // finish before the main thread runs, observers see only the last posted
                        // result.
                        brandDetailsInfoLivedata.postValue(brandDetailsPojo);
                    }
                });
    }

    public LiveData<BrandDetailsPojo> getBrandDetailsInfoLivedata() {
        return brandDetailsInfoLivedata;
    }
}
