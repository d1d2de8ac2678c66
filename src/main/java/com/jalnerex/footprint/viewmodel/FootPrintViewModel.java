/*
 * Loads the footprint list from FootPrintRepository, delivers it to the activity through LiveData,
 * and sends deletions back to the repository. refreshData fetches the complete list and posts it
 * to newProductList, while load-more only signals that nothing more exists. mRepository is filled
 * by initReposutory and must be set before any request runs.
 */
package com.jalnerex.footprint.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.jalnerex.base.cc.CCR;
import com.jalnerex.common.core.refeshload.ReFreshLoadViewModel;
import com.jalnerex.common.rx.DataSingleObserver;
import com.jalnerex.footprint.FootPrintComponent;
import com.jalnerex.footprint.data.FootPrintRepository;
import com.jalnerex.footprint.data.pojo.FootPrintItemPojo;
import com.billy.cc.core.component.ComponentManagerUtil;

import java.util.List;

import javax.inject.Inject;

public class FootPrintViewModel extends ReFreshLoadViewModel {

    /**
     * Null until initReposutory looks up the footprint component and injects this instance; it is
     * package-private so the members injector can assign it.
     */
    @Inject
    FootPrintRepository mRepository;

    MutableLiveData<List<FootPrintItemPojo.ItemsBean>> newProductList = new MutableLiveData<>();
    MutableLiveData<List<FootPrintItemPojo.ItemsBean>> moreProductList = new MutableLiveData<>();


    @Override
    protected void refreshData(boolean refreashFormCache) {
        // The request passes through subscribeTransform and refreshLoadHelper, and parseData hands
        // the items to postNewData for newProductList.
        mRepository.getFootPrintList()
                .compose(subscribeTransform(true))
                .compose(refreshLoadHelper())
                .subscribe(new DataSingleObserver<List<FootPrintItemPojo.ItemsBean>>() {
                    @Override
                    protected void parseData(List<FootPrintItemPojo.ItemsBean> itemsBeans) {
                        postNewData(newProductList,itemsBeans);
                    }
                });
    }

    /*
    初始化数据仓库
     */
    @Override
    protected void initReposutory() {
        ((FootPrintComponent)ComponentManagerUtil.getComponentByName(CCR.FootPrintComponent.NAME)).getComponent().inject(this);
    }

    @Override
    public void loadMoreData(boolean loadFormCache) {
        // 足迹一次全部返回，没有更多
        sendShowNoMoreCommond();
    }
    /*
    删除足迹记录
     */
    public void delFootPrintItem(List<String> removeItem) {
        // Subscribed without callbacks; the activity updates its own list without waiting for this
        // call.
        mRepository.delFootPrintList(removeItem, 0)
        .compose(subscribeTransform(false))
        .subscribe();
    }


    public LiveData<List<FootPrintItemPojo.ItemsBean>> getNewProductList() {
        return newProductList;
    }

    public LiveData<List<FootPrintItemPojo.ItemsBean>> getMoreProductList() {
        return moreProductList;
    }
}
