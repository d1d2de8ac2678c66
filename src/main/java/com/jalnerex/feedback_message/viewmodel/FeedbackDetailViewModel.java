/*
 * Backs a feedback detail screen: getFeedDetails posts the thread for an id to
 * feedbackDetailsLivedata, and sendFeedback posts a reply and, when it succeeds, reloads that same
 * thread. mRepository is set only by initReposutory through the feedback message component's
 * injector, so both requests depend on that having run first. Results are delivered with
 * postValue, which accepts calls from any thread.
 */
package com.jalnerex.feedback_message.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.jalnerex.base.cc.CCR;
import com.jalnerex.common.core.common.CommonViewModel;
import com.jalnerex.common.data.pojo.UserInfoPojo;
import com.jalnerex.common.rx.DataSingleObserver;
import com.jalnerex.feedback_message.FeedbackMessageComponent;
import com.jalnerex.feedback_message.data.FeedbackMessageRepository;
import com.jalnerex.feedback_message.data.pojo.FeedbackDetailsPojo;
import com.billy.cc.core.component.ComponentManagerUtil;

import java.util.List;

import javax.inject.Inject;

public class FeedbackDetailViewModel extends CommonViewModel {

    @Inject
    FeedbackMessageRepository mRepository;

    /**
     * Holds the last user passed to refreshLoginUser and stays null until that call happens.
     */
    private UserInfoPojo userInfo;

    private MutableLiveData<List<FeedbackDetailsPojo>> feedbackDetailsLivedata = new MutableLiveData<>();
    public LiveData<List<FeedbackDetailsPojo>> getFeedbackDetailsLivedata() {
        return feedbackDetailsLivedata;
    }

    private MutableLiveData<Boolean> addFeedbackResultLivedata = new MutableLiveData<>();
    public LiveData<Boolean> getAddFeedbackResultLivedata() {
        return addFeedbackResultLivedata;
    }

    /**
     * Looks up the component by name, casts it to FeedbackMessageComponent and injects this
     * instance, which is the only place mRepository gets its value.
     */
    @Override
    protected void initReposutory() {
        ((FeedbackMessageComponent) ComponentManagerUtil.getComponentByName(CCR.FeedbackMessageComponent.NAME)).getComponent().inject(this);
    }

    @Override
    public void refreshLoginUser(UserInfoPojo userInfo) {
        this.userInfo = userInfo;
    }

    public UserInfoPojo getUserInfo() {
        return userInfo;
    }

    public void getFeedDetails(final String id) {
        mRepository.getFeedDetails(id).compose(subscribeTransform(true)).subscribe(new DataSingleObserver<List<FeedbackDetailsPojo>>() {
            @Override
            protected void parseData(List<FeedbackDetailsPojo> pojo) {
                feedbackDetailsLivedata.postValue(pojo);
            }
        });
    }

    public void sendFeedback(final String id, String content) {
        mRepository.addFeedback(id, content).compose(subscribeTransform(true)).subscribe(new DataSingleObserver<Boolean>() {
            @Override
            protected void parseData(Boolean pojo) {
                // On true the thread is fetched again by the same id so the new reply shows, then
                // the success flag and toast follow. On false only the failure toast is shown and
                // addFeedbackResultLivedata keeps its previous value.
                if (pojo) {
                    getFeedDetails(id);
                    addFeedbackResultLivedata.postValue(true);
                    showToast("反馈提交成功！");
                } else showToast("反馈提交失败！");
            }
        });
    }
}
