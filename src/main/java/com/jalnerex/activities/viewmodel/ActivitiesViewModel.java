/*
 * Loads the activities list through ActivitiesRepository, which it receives by looking up a
 * component by name and injecting itself. Non-empty results are published on a LiveData for the
 * screen to observe, while null or empty results trigger the empty-state command instead.
 */
package com.jalnerex.activities.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.jalnerex.activities.ActivitiesComponent;
import com.jalnerex.activities.data.ActivitiesRepository;
import com.jalnerex.activities.data.pojo.ActivitiesPojo;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.common.core.status.StatusViewModel;
import com.jalnerex.common.rx.DataSingleObserver;
import com.billy.cc.core.component.ComponentManagerUtil;

import java.util.List;

import javax.inject.Inject;

public class ActivitiesViewModel extends StatusViewModel {

    @Inject
    ActivitiesRepository mRepository;
    private MutableLiveData<List<ActivitiesPojo>> activitiesListLivedata;

    {
        // Created once per view model, so observers attached through getActivitiesListLivedata
        // keep receiving every later load.
        activitiesListLivedata = new MutableLiveData<>();
    }

    public ActivitiesViewModel() {
        super();
    }

    @Override
    protected void initReposutory() {

        ((ActivitiesComponent) ComponentManagerUtil.getComponentByName(CCR.ActivitiesComponent.NAME))
                .getComponent().inject(this);
    }

    /**
     * 获取活动列表
     */
    public void getActivitiesList() {

        mRepository.getActivitiesList().compose(subscribeTransform(true))
                .subscribe(new DataSingleObserver<List<ActivitiesPojo>>() {
                    @Override
                    protected void parseData(List<ActivitiesPojo> data) {

                        // An empty list is never posted, so observers only ever receive lists with
                        // at least one item.
                        if(data == null || data.isEmpty()){
                            sendShowEmptyCommond();
                        }else {
                            // postValue hands the value to the main thread, so this works
                            // whichever thread the callback runs on.
                            activitiesListLivedata.postValue(data);
                        }
                    }
                });
    }

    /**
     * 暴露活动列表数据
     * @return
     */
    public LiveData<List<ActivitiesPojo>> getActivitiesListLivedata() {
        return activitiesListLivedata;
    }
}
