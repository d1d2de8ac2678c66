/*
 * Loads two kinds of share data for an item as OpportunityPojo and publishes them on separate
 * LiveData streams. initReposutory injects the repository through the Share component looked up by
 * name, and both loaders depend on that having run. getNewShareInfo feeds shareInfoLiveData and
 * getCustomShare feeds customShareLiveData, so observers of one stream never see the results of
 * the other call.
 */
package com.jalnerex.share.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.jalnerex.base.cc.CCR;
import com.jalnerex.common.core.common.CommonViewModel;
import com.jalnerex.common.data.pojo.OpportunityPojo;
import com.jalnerex.common.rx.DataSingleObserver;
import com.jalnerex.share.ShareComponent;
import com.jalnerex.share.data.ShareRepository;
import com.billy.cc.core.component.ComponentManagerUtil;

import javax.inject.Inject;

public class ShareViewModel extends CommonViewModel {

      /**
       * Left package-private so the members injector in this package can assign it; it is null
       * until initReposutory runs.
       */
      @Inject
      ShareRepository mRepository;

      private MutableLiveData<OpportunityPojo> shareInfoLiveData = new MutableLiveData<>();
      private MutableLiveData<OpportunityPojo> customShareLiveData = new MutableLiveData<>();

      @Override
      protected void initReposutory() {
           // The cast throws ClassCastException if the component registered under this name is not
           // a ShareComponent.
           ShareComponent shareComponent = (ShareComponent) ComponentManagerUtil.getComponentByName(CCR.ShareComponent.NAME);
           shareComponent.getComponent().inject(this);
      }

      public void getNewShareInfo(String itemId){
           mRepository.getNewShareInfo(itemId)
                   .compose(subscribeTransform(true))
                   .subscribe(new DataSingleObserver<OpportunityPojo>() {
                        @Override
                        protected void parseData(OpportunityPojo opportunityPojo) {
                             shareInfoLiveData.postValue(opportunityPojo);
                        }
                   });
      }

      public void getCustomShare(String itemId,String pid) {
           // Both arguments go straight to the repository; nothing here checks them for null or
           // empty values.
           mRepository.getCustomShare(itemId,pid)
                   .compose(subscribeTransform(true))
                   .subscribe(new DataSingleObserver<OpportunityPojo>() {
                        @Override
                        protected void parseData(OpportunityPojo opportunityPojo) {
                             customShareLiveData.postValue(opportunityPojo);
                        }
                   });
      }

      public LiveData<OpportunityPojo> getShareInfoLiveData() {
           return shareInfoLiveData;
      }

      public LiveData<OpportunityPojo> getCustomShareLiveData() {
           return customShareLiveData;
      }

}
