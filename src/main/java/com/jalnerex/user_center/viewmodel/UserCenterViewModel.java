/*
 * Loads and exposes the user-center tab's data through six LiveData fields, each observed by the
 * fragment. A refresh starts three independent requests: the user's figures, the message notice
 * and the first product page. Load-more fetches the next page through the same getProductList
 * chain, whose paging state (pageNo, firstTime, pageSize) comes from the ReFreshLoadViewModel
 * base. Login changes and push messages arrive as overridden base-class callbacks and become
 * postValue calls, which LiveData accepts from any thread. mRepository is only set in
 * initReposutory, so that injection has to happen before any request.
 */
package com.jalnerex.user_center.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.jalnerex.base.cc.CCHelper;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.common.core.refeshload.ReFreshLoadViewModel;
import com.jalnerex.common.data.pojo.MessageNoticePojo;
import com.jalnerex.common.data.pojo.PushMessagePojo;
import com.jalnerex.common.data.pojo.SignInPojo;
import com.jalnerex.common.data.pojo.UserCenterPojo;
import com.jalnerex.common.data.pojo.UserInfoPojo;
import com.jalnerex.common.rx.CustomSingleObserver;
import com.jalnerex.common.rx.DataSingleObserver;
import com.jalnerex.user_center.UserCenterComponent;
import com.jalnerex.user_center.data.UserCenterRepository;
import com.jalnerex.user_center.data.pojo.TodayRecommendPojo;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.ComponentManagerUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * The "mine" tab: the login user, the user's figures (me/info), the message notice, the balance
 * point, and the guess-you-like pages.
 */
public class UserCenterViewModel extends ReFreshLoadViewModel {

    @Inject
    UserCenterRepository mRepository;

    private MutableLiveData<UserInfoPojo> userInfoLivedata = new MutableLiveData<>();
    private MutableLiveData<UserCenterPojo> userCenterLivedata = new MutableLiveData<>();
    private MutableLiveData<MessageNoticePojo> messageNoticeLivedata = new MutableLiveData<>();
    private MutableLiveData<Boolean> balanceChangeLivedata = new MutableLiveData<>();
    private MutableLiveData<List<TodayRecommendPojo.ItemsBean>> newDataLivedata = new MutableLiveData<>();
    private MutableLiveData<List<TodayRecommendPojo.ItemsBean>> moreDataLivedata = new MutableLiveData<>();

    /**
     * The cast assumes the component registered under the user-center name is a
     * UserCenterComponent; its inject call fills mRepository through the generated members
     * injector.
     */
    @Override
    protected void initReposutory() {
        ((UserCenterComponent) ComponentManagerUtil.getComponentByName(CCR.UserCenterComponent.NAME)).getComponent().inject(this);
    }

    /**
     * Pull-down and first load: the user's figures, the message notice and the first product page.
     */
    @Override
    protected void refreshData(boolean withLoading) {
        // The three requests do not wait on each other, and each posts to its own LiveData in
        // whatever order the answers arrive.
        getUserCenterMsg();
        getMessageNotice();
        getProductList().subscribe(new DataSingleObserver<List<TodayRecommendPojo.ItemsBean>>() {
            @Override
            protected void parseData(List<TodayRecommendPojo.ItemsBean> list) {
                // Not postNewData: an empty list must not cover the whole tab with the empty view.
                newDataLivedata.postValue(list);
                // A missing list, or one shorter than pageSize, marks the last page. For example,
                // with a pageSize of 20, a first page of 12 items shows the no-more state at once.
                if (list == null || pageSize > list.size()) {
                    sendShowNoMoreCommond();
                }
            }
        });
    }

    @Override
    public void loadMoreData(boolean withLoading) {
        getProductList().subscribe(new DataSingleObserver<List<TodayRecommendPojo.ItemsBean>>() {
            @Override
            protected void parseData(List<TodayRecommendPojo.ItemsBean> list) {
                // Appended pages go to moreDataLivedata through the base helper, and the fragment
                // adds them to the list rather than replacing it.
                postMoreData(moreDataLivedata, list);
            }
        });
    }

    /**
     * Refresh and load-more both use this chain, and the request reads the base class's current
     * pageNo and firstTime. refreshLoadHelper is composed after the quiet subscribe transform.
     */
    private io.reactivex.Single<List<TodayRecommendPojo.ItemsBean>> getProductList() {
        return mRepository.getItemBottomProductList(pageNo, firstTime)
                .compose(subscribeTransform(false))
                .compose(refreshLoadHelper());
    }

    public void getUserCenterMsg() {
        mRepository.getUserCenterMsg()
                .compose(subscribeTransform(false))
                .subscribe(new DataSingleObserver<UserCenterPojo>() {
                    @Override
                    protected void parseData(UserCenterPojo userCenterPojo) {
                        // The value is posted even when null; the fragment then treats the result
                        // as having no feedback reply.
                        userCenterLivedata.postValue(userCenterPojo);
                    }
                });
    }

    /**
     * Signs the user in for today, then reloads the figures, which carry the signed-in state.
     */
    public void getSignInMsg() {
        // This is the only request here composed with subscribeTransform(true); every other
        // request uses false.
        mRepository.getSignInMsg()
                .compose(subscribeTransform(true))
                .subscribe(new DataSingleObserver<SignInPojo>() {
                    @Override
                    protected void parseData(SignInPojo signInPojo) {
                        getUserCenterMsg();
                    }
                });
    }

    private void getMessageNotice() {
        CCHelper.create(CC.obtainBuilder(CCR.PushComponent.NAME)
                .setActionName(CCR.PushComponent.ACTION_GET_PUSH_NOTICE))
                .subscribe(new CustomSingleObserver<CCResult>() {
                    @Override
                    public void onSuccess(CCResult result) {
                        // The notice is read from the CC result's data under the push component's
                        // key. Only a successful call posts a value.
                        messageNoticeLivedata.postValue(result.getDataItem(CCR.PushComponent.KEY_GET_PUSH_NOTICE));
                    }
                });
    }

    /**
     * Login and logout: the user, and the figures and notice of whoever is logged in now.
     */
    @Override
    public void refreshLoginUser(UserInfoPojo userInfoPojo) {
        // The user is posted first, then the figures and the notice are fetched again for the
        // account that is now current.
        userInfoLivedata.postValue(userInfoPojo);
        getUserCenterMsg();
        getMessageNotice();
    }

    /**
     * Balance messages (type 4) are dropped once viewed, so any left means a change not seen yet.
     */
    @Override
    public void handlePushMessage(int msgType, List<PushMessagePojo> messages) {
        if (4 == msgType) {
            // A null or empty list posts false, which clears the balance point. Other message
            // types are ignored here.
            balanceChangeLivedata.postValue(messages != null && !messages.isEmpty());
        }
    }

    public LiveData<UserInfoPojo> getUserInfoLivedata() {
        return userInfoLivedata;
    }

    public LiveData<UserCenterPojo> getUserCenterLivedata() {
        return userCenterLivedata;
    }

    public LiveData<MessageNoticePojo> getMessageNoticeLivedata() {
        return messageNoticeLivedata;
    }

    public LiveData<Boolean> getBalanceChangeLivedata() {
        return balanceChangeLivedata;
    }

    public LiveData<List<TodayRecommendPojo.ItemsBean>> getNewDataLivedata() {
        return newDataLivedata;
    }

    public LiveData<List<TodayRecommendPojo.ItemsBean>> getMoreDataLivedata() {
        return moreDataLivedata;
    }
}
