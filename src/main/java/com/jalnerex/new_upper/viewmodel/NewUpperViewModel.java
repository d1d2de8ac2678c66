/*
 * Loads the new-upper item list for the refresh/load-more screen: the repository is injected from
 * the registered feature component, and both refresh and load-more fetch the page given by pageNo
 * through the same getData chain. Results are split by purpose, refreshes posting to
 * newDataLivedata and further pages to moreDataLivedata, which the fragment observes separately.
 */
package com.jalnerex.new_upper.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.util.ArrayMap;

import com.jalnerex.base.cc.CCR;
import com.jalnerex.common.core.refeshload.ReFreshLoadViewModel;
import com.jalnerex.common.rx.DataSingleObserver;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.new_upper.NewUpperComponent;
import com.jalnerex.new_upper.data.NewUpperRepository;
import com.jalnerex.new_upper.data.pojo.NewUpperPojo;
import com.billy.cc.core.component.ComponentManagerUtil;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class NewUpperViewModel extends ReFreshLoadViewModel {
    @Inject
    NewUpperRepository mRepository;
    //最新数据流
    private MutableLiveData<List<NewUpperPojo.ItemsBean>> newDataLivedata = new MutableLiveData<>();
    //更多数据流
    private MutableLiveData<List<NewUpperPojo.ItemsBean>> moreDataLivedata = new MutableLiveData<>();


    @Override
    protected void initReposutory() {
        NewUpperComponent upperComponent =
                (NewUpperComponent) ComponentManagerUtil.getComponentByName(CCR.NewUpperComponent.NAME);
        // Fills mRepository; getData dereferences it, so this must run before any refresh or load.
        upperComponent.getComponent().inject(this);
    }

    @Override
    protected void refreshData(boolean isFirstLoad) {
        // Refresh and load-more record the same analytics event with an empty attribute map.
        GIOUtil.trackEventWithKVs("Click_In_DailyNew", new ArrayMap<>());
        getData().subscribe(new DataSingleObserver<NewUpperPojo>() {
            @Override
            protected void parseData(NewUpperPojo data) {
                // Only the item list is published, not the rest of the response.
                postNewData(newDataLivedata, data.getItems());

            }
        });
    }

    @Override
    public void loadMoreData(boolean isFirstLoad) {
        GIOUtil.trackEventWithKVs("Click_In_DailyNew", new ArrayMap<>());
        getData().subscribe(new DataSingleObserver<NewUpperPojo>() {
            @Override
            protected void parseData(NewUpperPojo data) {
                postMoreData(moreDataLivedata, data.getItems());

            }
        });
    }

    private Single<NewUpperPojo> getData() {
        // The page number comes from the inherited pageNo field; the two transformers from the
        // base class are applied in this order.
        return mRepository.getNewUpperList(pageNo)
                .compose(subscribeTransform(false))
                .compose(refreshLoadHelper());
    }

    public LiveData<List<NewUpperPojo.ItemsBean>> getNewDataLivedata() {
        return newDataLivedata;
    }

    public LiveData<List<NewUpperPojo.ItemsBean>> getMoreDataLivedata() {
        return moreDataLivedata;
    }
}
