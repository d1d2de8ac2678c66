/*
 * Fetches share info from ShareRepository and exposes it to observers as LiveData. initReposutory
 * injects the repository through the Share component looked up by name. getShareInfo then runs the
 * repository call and posts each result into shareInfoPojoLiveData, which callers read through
 * getShareInfoPojoLiveData.
 */
package com.jalnerex.share.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.jalnerex.base.cc.CCR;
import com.jalnerex.common.core.common.CommonViewModel;
import com.jalnerex.common.rx.DataSingleObserver;
import com.jalnerex.share.ShareComponent;
import com.jalnerex.share.data.ShareRepository;
import com.jalnerex.share.data.pojo.ShareInfoPojo;
import com.billy.cc.core.component.ComponentManagerUtil;

import javax.inject.Inject;

public class ShareTaskViewModel extends CommonViewModel {

    /**
     * Package-private so the members injector in this package can assign it directly; it stays
     * null until initReposutory has run.
     */
    @Inject
    ShareRepository mRepository;

    private MutableLiveData<ShareInfoPojo> shareInfoPojoLiveData = new MutableLiveData();

    @Override
    protected void initReposutory() {
        ShareComponent shareComponent = (ShareComponent) ComponentManagerUtil.getComponentByName(CCR.ShareComponent.NAME);
        shareComponent.getComponent().inject(this);
    }

    /**
     * Requires initReposutory to have run first, since mRepository is dereferenced straight away.
     */
    public void getShareInfo() {
        mRepository.getShareInfo()
                .compose(subscribeTransform(true))
                .subscribe(new DataSingleObserver<ShareInfoPojo>() {
                    @Override
                    protected void parseData(ShareInfoPojo shareInfoPojo) {
                        shareInfoPojoLiveData.postValue(shareInfoPojo);
                    }
                });
    }

    public LiveData<ShareInfoPojo> getShareInfoPojoLiveData() {
        return shareInfoPojoLiveData;
    }
}
