/*
 * Loads the feedback list for a status screen and switches between the empty and content states
 * that StatusViewModel commands. mRepository must be injected by initReposutory before getFeedList
 * is called, because the request is built on it.
 */
package com.jalnerex.feedback_message.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.jalnerex.base.cc.CCR;
import com.jalnerex.common.core.status.StatusViewModel;
import com.jalnerex.common.rx.DataSingleObserver;
import com.jalnerex.feedback_message.FeedbackMessageComponent;
import com.jalnerex.feedback_message.data.FeedbackMessageRepository;
import com.jalnerex.feedback_message.data.pojo.FeedBackMessagePojo;
import com.billy.cc.core.component.ComponentManagerUtil;

import java.util.List;

import javax.inject.Inject;

public class FeedbcakMessageViewModel extends StatusViewModel {

    @Inject
    FeedbackMessageRepository mRepository;

    private MutableLiveData<List<FeedBackMessagePojo>> feedbackListLivedata = new MutableLiveData<>();
    public LiveData<List<FeedBackMessagePojo>> getFeedbackListLivedata() {
        return feedbackListLivedata;
    }

    @Override
    protected void initReposutory() {
        ((FeedbackMessageComponent) ComponentManagerUtil.getComponentByName(CCR.FeedbackMessageComponent.NAME)).getComponent().inject(this);
    }

    public void getFeedList() {
        mRepository.getFeedList().compose(subscribeTransform(true)).subscribe(new DataSingleObserver<List<FeedBackMessagePojo>>() {
            @Override
            protected void parseData(List<FeedBackMessagePojo> pojo) {
                // A null or zero-length list only sends the empty command and posts nothing, so
                // feedbackListLivedata keeps whatever it held before. For example, an empty reply
                // after a list of three leaves those three in the LiveData.
                if (pojo == null || pojo.isEmpty()) sendShowEmptyCommond();
                else {
                    // a list after the empty state (a feedback sent from it) replaces that state
                    sendShowContentCommond();
                    feedbackListLivedata.postValue(pojo);
                }
            }
        });
    }
}
