/*
 * Backs the message-center screen with four LiveData streams, which observers read through the
 * read-only getters at the bottom. Push lists come in through handlePushMessage and are routed by
 * type. Feedback tips and the mark-read action come from the injected repository through RxJava
 * Singles. mRepository is null until initReposutory has run the component injection, so neither
 * repository call works before it.
 */
package com.jalnerex.message_center.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.jalnerex.base.cc.CCR;
import com.jalnerex.common.core.common.CommonViewModel;
import com.jalnerex.common.data.pojo.MessageNoticePojo;
import com.jalnerex.common.data.pojo.PushMessagePojo;
import com.jalnerex.common.rx.DataSingleObserver;
import com.jalnerex.message_center.MessageCenterComponent;
import com.jalnerex.message_center.data.MessageCenterRepository;
import com.jalnerex.message_center.data.pojo.FeedBackTipsPojo;
import com.billy.cc.core.component.ComponentManagerUtil;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class MessageCenterViewModel extends CommonViewModel {

    /**
     * Package-private so that the generated members injector in this package can assign it
     * directly.
     */
    @Inject
    MessageCenterRepository mRepository;
    /**
     * Each stream is mutable only inside this class; callers get it typed as LiveData, so only
     * this view model can post to it.
     */
    private MutableLiveData<List<PushMessagePojo>> systemMsgLivedata = new MutableLiveData<>();
    private MutableLiveData<List<PushMessagePojo>> youxuanMsgLivedata = new MutableLiveData<>();
    private MutableLiveData<FeedBackTipsPojo> feedBackTipsLivedata = new MutableLiveData<>();
    private MutableLiveData<MessageNoticePojo> readMessageLiveData = new MutableLiveData<>();

    /**
     * Looks up the message-center component by its registered name and lets its Dagger graph fill
     * mRepository.
     */
    @Override
    protected void initReposutory() {
        ((MessageCenterComponent) ComponentManagerUtil.getComponentByName(CCR.MessageCenterComponent.NAME))
                .getComponent().inject(this);
    }

    @Override
    public void handlePushMessage(int type, List<PushMessagePojo> list) {
        // Type 1 goes to the youxuan stream and type 2 to the system stream; any other type is
        // dropped without being posted. postValue can be called from any thread, and if several
        // lists are posted before the main thread dispatches, observers see only the last one.
        if (1 == type) {
            youxuanMsgLivedata.postValue(list);
        } else if (2 == type) {
            systemMsgLivedata.postValue(list);
        }
    }

    public void getFeedBackMsgTips() {
        mRepository.getFeedBackMsgTips()
                .compose(subscribeTransform(true))
                .subscribe(new SingleObserver<FeedBackTipsPojo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the subscription to the shared composite lets it be disposed
                        // together with the view model's other requests.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(FeedBackTipsPojo feedBackPojo) {
                        feedBackTipsLivedata.postValue(feedBackPojo);
                    }

                    // A failure posts nothing, so observers keep whatever tips value they last
                    // received.
                    @Override
                    public void onError(Throwable e) {
                    }
                });

    }

    public void postReadMessage() {
        mRepository.postReadMessage()
                .compose(subscribeTransform(false))
                .subscribe(new DataSingleObserver<String>() {
                    @Override
                    protected void parseData(String data) {
                        // The response string is discarded and null is posted as a bare "read
                        // done" signal, so observers must accept a null value.
                        readMessageLiveData.postValue(null);
                    }
                });
    }

    public LiveData<MessageNoticePojo> getReadMessageLiveData() {
        return readMessageLiveData;
    }

    public LiveData<FeedBackTipsPojo> getFeedBackTipsLiveData() {
        return feedBackTipsLivedata;
    }

    public LiveData<List<PushMessagePojo>> getSystemMsgLiveData() {
        return systemMsgLivedata;
    }


    public LiveData<List<PushMessagePojo>> getYouXuanMsgLiveData() {
        return youxuanMsgLivedata;
    }
}
