package com.jalnerex.baicai_message.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.jalnerex.baicai_message.BaiCaiMessageComponent;
import com.jalnerex.baicai_message.data.BaiCaiMessageRepository;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.common.core.refeshload.ReFreshLoadViewModel;
import com.jalnerex.common.data.pojo.BaiCaiPushMessagePojo;
import com.jalnerex.common.data.pojo.PushObjectPojo;
import com.jalnerex.common.rx.DataSingleObserver;
import com.billy.cc.core.component.ComponentManagerUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the message history page by page; each page after the first continues from the last_id
 * that the previous page returned.
 */
public class BaiCaiMessageViewModel extends ReFreshLoadViewModel {

    @Inject
    BaiCaiMessageRepository mRepository;

    private String lastId = "";
    private MutableLiveData<List<BaiCaiPushMessagePojo>> newMessageList = new MutableLiveData<>();
    private MutableLiveData<List<BaiCaiPushMessagePojo>> moreMessageList = new MutableLiveData<>();

    @Override
    protected void initReposutory() {
        ((BaiCaiMessageComponent) ComponentManagerUtil.getComponentByName(CCR.BaiCaiMessageComponent.NAME))
                .getComponent().inject(this);
    }

    @Override
    protected void refreshData(boolean withLoading) {
        mRepository.getPushMessageList(pageNo, "")
                .compose(subscribeTransform(withLoading))
                .compose(refreshLoadHelper())
                .subscribe(new DataSingleObserver<PushObjectPojo>() {
                    @Override
                    protected void parseData(PushObjectPojo pojo) {
                        lastId = pojo.getLast_id();
                        postNewData(newMessageList, pojo.getLists());
                    }
                });
    }

    @Override
    public void loadMoreData(boolean withLoading) {
        mRepository.getPushMessageList(pageNo, lastId)
                .compose(subscribeTransform(withLoading))
                .compose(refreshLoadHelper())
                .subscribe(new DataSingleObserver<PushObjectPojo>() {
                    @Override
                    protected void parseData(PushObjectPojo pojo) {
                        lastId = pojo.getLast_id();
                        postMoreData(moreMessageList, pojo.getLists());
                    }
                });
    }

    public LiveData<List<BaiCaiPushMessagePojo>> getNewMessageList() {
        return newMessageList;
    }

    public LiveData<List<BaiCaiPushMessagePojo>> getMoreMessageList() {
        return moreMessageList;
    }
}
