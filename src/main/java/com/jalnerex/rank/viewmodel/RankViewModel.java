/*
 * Loads the list of rank categories and exposes it as LiveData. initReposutory injects the
 * repository through the rank component. getRankCate then fetches the categories with loading
 * shown and posts each successful result to rankCates, replacing the previous list.
 */
package com.jalnerex.rank.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.jalnerex.base.cc.CCR;
import com.jalnerex.common.core.status.StatusViewModel;
import com.jalnerex.common.rx.DataSingleObserver;
import com.jalnerex.rank.RankComponent;
import com.jalnerex.rank.data.RankRepository;
import com.jalnerex.rank.data.pojo.RankCatePojo;
import com.billy.cc.core.component.ComponentManagerUtil;

import java.util.List;

import javax.inject.Inject;

public class RankViewModel extends StatusViewModel {

    private MutableLiveData<List<RankCatePojo>> rankCates = new MutableLiveData<>();

    @Inject
    RankRepository mRepository;

    @Override
    protected void initReposutory() {
        ((RankComponent) ComponentManagerUtil.getComponentByName(CCR.RankComponent.NAME)).getRankComponent().inject(this);
    }

    public void getRankCate() {
        mRepository.getRankCate()
                .compose(subscribeTransform(true))
                .subscribe(new DataSingleObserver<List<RankCatePojo>>() {
                    @Override
                    protected void parseData(List<RankCatePojo> data) {
                        // postValue lets the result arrive from a background thread; if several
                        // values are posted quickly, observers see only the latest one.
                        rankCates.postValue(data);
                    }
                });
    }

    public LiveData<List<RankCatePojo>> getRankCates() {
        return rankCates;
    }
}
