/*
 * Loads the saved-products list page by page from CollectionRepository and deletes entries by id.
 * Both loads request pageNo, held by ReFreshLoadViewModel, and pass results through
 * refreshLoadHelper; a first-page result is posted to newProductList and a later page to
 * moreProductList. The collection screen observes the two to replace or append its rows. The
 * repository field is set by initReposutory through the collection component's injector.
 */
package com.jalnerex.collection.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.jalnerex.base.cc.CCR;
import com.jalnerex.collection.CollectionComponent;
import com.jalnerex.collection.data.CollectionRepository;
import com.jalnerex.collection.data.pojo.ProductPojo;
import com.jalnerex.common.core.refeshload.ReFreshLoadViewModel;
import com.jalnerex.common.rx.DataSingleObserver;
import com.billy.cc.core.component.ComponentManagerUtil;

import java.util.List;

import javax.inject.Inject;

public class CollectionViewModel extends ReFreshLoadViewModel {

    @Inject
    CollectionRepository mRepository;

    /**
     * Holds first-page results, which the collection screen uses to rebuild its list.
     */
    MutableLiveData<List<ProductPojo>> newProductList = new MutableLiveData<>();
    /**
     * Holds results of later pages, which the screen appends to its existing rows.
     */
    MutableLiveData<List<ProductPojo>> moreProductList = new MutableLiveData<>();

    @Override
    protected void initReposutory() {
        ((CollectionComponent) ComponentManagerUtil.getComponentByName(CCR.CollectionComponent.NAME))
                .getComponent().inject(this);
    }

    public void delCollectionItem(List<String> cancleList) {
        // An empty list sends no request at all.
        if (cancleList.isEmpty()) return;

        // Each id is prefixed with a comma, so ids 3 and 7 become ",3,7".
        StringBuilder collectionIds = new StringBuilder();
        for (String id : cancleList) {
            collectionIds.append(",").append(id);
        }

        // Passes false to subscribeTransform, and success only shows a toast; the list itself is
        // not reloaded here.
        mRepository.delCollectionItem(collectionIds.toString())
                .compose(subscribeTransform(false))
                .subscribe(new DataSingleObserver<String>() {
                    @Override
                    protected void parseData(String s) {
                        CollectionViewModel.this.showToast("删除成功！");
                    }
                });


    }

    @Override
    public void loadMoreData(boolean isNotifyFront) {

        mRepository.getCollectionList(pageNo)
                .compose(subscribeTransform(isNotifyFront))
                .compose(refreshLoadHelper())
                .subscribe(new DataSingleObserver<List<ProductPojo>>() {
                    @Override
                    protected void parseData(List<ProductPojo> list) {
                        // Posted through postMoreData, unlike refreshData, which uses postNewData
                        // on the other LiveData.
                        CollectionViewModel.this.postMoreData(moreProductList, list);
                    }
                });
    }


    @Override
    protected void refreshData(boolean isNotifyFront) {
        mRepository.getCollectionList(pageNo)
                .compose(subscribeTransform(isNotifyFront))
                .compose(refreshLoadHelper())
                .subscribe(new DataSingleObserver<List<ProductPojo>>() {
                    @Override
                    protected void parseData(List<ProductPojo> list) {
                        CollectionViewModel.this.postNewData(newProductList, list);
                    }
                });
    }


    public LiveData<List<ProductPojo>> getNewProductList() {
        return newProductList;
    }

    public LiveData<List<ProductPojo>> getMoreProductList() {
        return moreProductList;
    }
}
