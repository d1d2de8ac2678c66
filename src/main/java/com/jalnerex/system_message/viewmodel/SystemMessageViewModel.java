/*
 * Holds the latest list of push messages for the system message page as LiveData.
 */
package com.jalnerex.system_message.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.jalnerex.common.core.status.StatusViewModel;
import com.jalnerex.common.data.pojo.PushMessagePojo;

import java.util.List;

public class SystemMessageViewModel extends StatusViewModel {

    private MutableLiveData<List<PushMessagePojo>> pushMessageLivedata = new MutableLiveData<>();
    private MutableLiveData<PushMessagePojo> messagePojoMutableLiveData = new MutableLiveData<>();

    @Override
    protected void initReposutory() {

    }

    @Override
    public void handlePushMessage(int messageType, List<PushMessagePojo> pojos) {
        // postValue may be called from any thread and delivers on the main thread; if several
        // posts land before delivery runs, only the last list reaches observers.
        pushMessageLivedata.postValue(pojos);
    }

    public LiveData<List<PushMessagePojo>> getPushMessageLivedata() {
        return pushMessageLivedata;
    }

    public LiveData<PushMessagePojo> getMessagePojoMutableLiveData() {
        return messagePojoMutableLiveData;
    }
}
