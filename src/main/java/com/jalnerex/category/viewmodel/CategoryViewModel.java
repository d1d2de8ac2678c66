/*
 * Loads the category list through the injected repository and republishes it via one LiveData.
 * initReposutory must have injected the repository before getCategoryInfo runs.
 */
package com.jalnerex.category.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.jalnerex.base.cc.CCR;
import com.jalnerex.category.CategoryComponent;
import com.jalnerex.category.data.CategoryRepository;
import com.jalnerex.category.data.pojo.CategoryPojo;
import com.jalnerex.common.core.status.StatusViewModel;
import com.jalnerex.common.rx.DataSingleObserver;
import com.billy.cc.core.component.ComponentManagerUtil;

import java.util.List;

import javax.inject.Inject;

public class CategoryViewModel extends StatusViewModel {
    @Inject
    CategoryRepository mRepository;

    private MutableLiveData<List<CategoryPojo>> categoryInfoLivedata = new MutableLiveData<>();


    @Override
    protected void initReposutory() {
        // Looks the category component up by name and casts it; the cast assumes the component
        // registered under that name is a CategoryComponent.
        CategoryComponent categoryComponent = (CategoryComponent) ComponentManagerUtil.getComponentByName(CCR.CategoryComponent.NAME);
        categoryComponent.getCategoryComponent().inject(this);
    }

    /**
     * 获取分类信息
     */
    public void getCategoryInfo() {
        mRepository.getCategoryInfo()
                .compose(subscribeTransform(false))
                .subscribe(new DataSingleObserver<List<CategoryPojo>>() {
                    @Override
                    protected void parseData(List<CategoryPojo> categoryPojos) {
                        // Posted unchanged, so observers receive the repository's list object
                        // itself. postValue allows delivery from a background thread.
                        categoryInfoLivedata.postValue(categoryPojos);
                    }
                });
    }

    public LiveData<List<CategoryPojo>> getCategoryInfoLivedata() {
        return categoryInfoLivedata;
    }
}
