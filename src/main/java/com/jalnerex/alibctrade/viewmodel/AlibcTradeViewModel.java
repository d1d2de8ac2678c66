/*
 * Runs trade-related requests through the injected repository and republishes each reply on its
 * own LiveData. Each request method subscribes to a repository Single using
 * subscribeTransform(false) and a DataSingleObserver. That observer's parseData posts the value to
 * one specific MutableLiveData, which the getters at the bottom expose as read-only LiveData.
 * mRepository is assigned in initReposutory by the module's Dagger component, and every request
 * method dereferences it, so requests depend on that injection having already run.
 */
package com.jalnerex.alibctrade.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.jalnerex.alibctrade.AlibcComponent;
import com.jalnerex.alibctrade.data.AlibcRepository;
import com.jalnerex.alibctrade.data.KeyWordStatisticsPojo;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.common.core.common.CommonViewModel;
import com.jalnerex.common.data.pojo.UserInfoPojo;
import com.jalnerex.common.rx.DataSingleObserver;
import com.billy.cc.core.component.ComponentManagerUtil;

import javax.inject.Inject;

public class AlibcTradeViewModel extends CommonViewModel {

    /**
     * Package-private rather than private because AlibcTradeViewModel_MembersInjector, in the same
     * package, assigns it directly.
     */
    @Inject
    AlibcRepository mRepository;

    /**
     * hasAuth and checkAliBcAuthLivedata both carry the result of the same checkAliToken call.
     * They are kept separate so that observers of checkIsAuth and observers of checkAliBcAuth each
     * see only the replies to their own calls.
     */
    private MutableLiveData<Boolean> hasAuth = new MutableLiveData<>();
    private MutableLiveData<Boolean> checkAliBcAuthLivedata = new MutableLiveData<>();

    private MutableLiveData<String> changeUrlLiveData = new MutableLiveData<>();
    /**
     * Only true is ever posted here, after the token post succeeds, so observers learn of success
     * and never receive a false from this class.
     */
    private MutableLiveData<Boolean> postAccessTokenSuccess = new MutableLiveData<>();

    //登录用户信息的liveData
    private MutableLiveData<UserInfoPojo> userInfoPojoMutableLiveData = new MutableLiveData<>();

    /**
     * Looks the component up by CCR.AlibcComponent.NAME and casts it to AlibcComponent, which
     * throws ClassCastException if anything else is registered under that name; inject(this) then
     * fills mRepository.
     */
    @Override
    protected void initReposutory() {
        ((AlibcComponent) ComponentManagerUtil.getComponentByName(CCR.AlibcComponent.NAME)).getComponent().inject(this);
    }

    /**
     * The four arguments are passed to the repository unchanged, and the converted URL string
     * arrives on changeUrlLiveData.
     */
    public void getChangeUrl(String originUrl, String pid, String relationId, String sendType) {
        mRepository.getChangeUrl(originUrl, pid, relationId, sendType)
                .compose(subscribeTransform(false))
                .subscribe(new DataSingleObserver<String>() {
                    @Override
                    protected void parseData(String s) {
                        changeUrlLiveData.postValue(s);
                    }
                });
    }

    /**
     * Callers get no result back from this method, because parseData below publishes nothing.
     */
    public void postOrderDetail(String tradeId, String pid, String adzoneId, String sendType, String image) {
        mRepository.postOrderDetail(tradeId, pid, adzoneId, sendType, image)
                .compose(subscribeTransform(false))
                .subscribe(new DataSingleObserver<KeyWordStatisticsPojo>() {
                    @Override
                    protected void parseData(KeyWordStatisticsPojo orderDetailPojo) {

                    }
                });
    }

    /**
     * A successful reply posts true to postAccessTokenSuccess; the KeyWordStatisticsPojo body
     * itself is not read.
     */
    public void postAliBcAccessToken(String authCode, String sendType) {
        mRepository.postAliBcAccessToken(authCode, sendType)
                .compose(subscribeTransform(false))
                .subscribe(new DataSingleObserver<KeyWordStatisticsPojo>() {
                    @Override
                    protected void parseData(KeyWordStatisticsPojo keyWordStatisticsPojo) {
                        postAccessTokenSuccess.postValue(true);
                    }
                });
    }

    public void checkAliBcAuth() {
        mRepository.checkAliToken()
                .compose(subscribeTransform(false))
                .subscribe(new DataSingleObserver<Boolean>() {
                    @Override
                    protected void parseData(Boolean isAuth) {
                        checkAliBcAuthLivedata.postValue(isAuth);
                    }
                });
    }


    public void checkIsAuth() {
        mRepository.checkAliToken()
                .compose(subscribeTransform(false))
                .subscribe(new DataSingleObserver<Boolean>() {
                    @Override
                    protected void parseData(Boolean isAuth) {
                        hasAuth.postValue(isAuth);
                    }
                });
    }


    //重写的父类登陆接口获取登陆状态
    @Override
    public void refreshLoginUser(UserInfoPojo userInfoPojo) {
        // postValue hands the user to the main thread whichever thread the base class calls this
        // from.
        userInfoPojoMutableLiveData.postValue(userInfoPojo);
    }

    //这里如果true、会运行在主线程，反之、则运行在子线程
    @Override
    public boolean isRefreshLoginUserRunOnMainThread() {
        return true;
    }







    /**
     * Every getter returns the mutable field typed as LiveData, so only this ViewModel can post
     * values.
     */
    public LiveData<Boolean> getAliBcAuthLivedata() {
        return checkAliBcAuthLivedata;
    }

    public LiveData<Boolean> getHasAuthLiveData() {
        return hasAuth;
    }

    public LiveData<Boolean> postAccessTokenResult() {
        return postAccessTokenSuccess;
    }

    public LiveData<String> getChangeUrlLiveData() {
        return changeUrlLiveData;
    }

}
