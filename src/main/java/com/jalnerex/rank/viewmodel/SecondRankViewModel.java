/*
 * Loads the second-level rank categories and exposes them as LiveData. initReposutory injects the
 * repository through the rank component. getSecondRankCate then fetches the categories with
 * loading shown and posts each successful result to cateLividate, which replaces any earlier list.
 */
package com.jalnerex.rank.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.jalnerex.base.cc.CCR;
import com.jalnerex.common.core.common.CommonViewModel;
import com.jalnerex.common.rx.DataSingleObserver;
import com.jalnerex.rank.RankComponent;
import com.jalnerex.rank.data.RankRepository;
import com.jalnerex.rank.data.pojo.SecondRankCatePojo;
import com.billy.cc.core.component.ComponentManagerUtil;

import java.util.List;

import javax.inject.Inject;

public class SecondRankViewModel extends CommonViewModel {

    private MutableLiveData<List<SecondRankCatePojo>> cateLividate = new MutableLiveData<>();

    @Inject
    RankRepository mRepository;

    @Override
    protected void initReposutory() {
        ((RankComponent) ComponentManagerUtil.getComponentByName(CCR.RankComponent.NAME)).getRankComponent().inject(this);
    }

    public void getSecondRankCate() {
        mRepository.getSecondRankCate()
                .compose(subscribeTransform(true))
                .subscribe(new DataSingleObserver<List<SecondRankCatePojo>>() {
                    @Override
                    protected void parseData(List<SecondRankCatePojo> data) {
                        // postValue allows delivery from a background thread; if several values
                        // arrive quickly, only the latest one reaches observers.
                        cateLividate.postValue(data);
                    }
                });
    }

    public LiveData<List<SecondRankCatePojo>> getCateLividate() {
        return cateLividate;
    }
}
