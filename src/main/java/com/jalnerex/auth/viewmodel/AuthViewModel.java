/*
 * Backs the sign-in screens with WeChat login and a check on the Ali token. initReposutory fetches
 * the AuthComponent by name through ComponentManagerUtil and injects this object, which fills
 * mRepository. Results reach the screen through two LiveData fields that are exposed read-only.
 * getAuthStatus reads the repository directly and returns at once.
 */
package com.jalnerex.auth.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.jalnerex.auth.AuthComponent;
import com.jalnerex.auth.Data.AuthRepository;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.common.core.common.CommonViewModel;
import com.jalnerex.common.rx.DataSingleObserver;
import com.billy.cc.core.component.ComponentManagerUtil;

import javax.inject.Inject;

public class AuthViewModel extends CommonViewModel {

    @Inject
    AuthRepository mRepository;

    /**
     * Carries the phone number from a WeChat login that still needs a number bound.
     */
    private MutableLiveData<String> openPhoneBindingPage = new MutableLiveData<>();
    private MutableLiveData<Boolean> hasAuth = new MutableLiveData<>();

    /**
     * Must run before any request, since every method here uses mRepository.
     */
    @Override
    protected void initReposutory() {
        ((AuthComponent) ComponentManagerUtil.getComponentByName(CCR.AuthComponent.NAME)).getAuthComponent().inject(this);
    }

    /**
     * 微信授权登录
     * @param authResult
     */
    public void getWeChatLoginResult(String authResult) {
        mRepository.getWeChatLoginResult(authResult)
                .compose(subscribeTransform(true))
                .subscribe(new DataSingleObserver<String>() {
                    @Override
                    protected void parseData(String phone) {
                        openPhoneBindingPage.postValue(phone);
                    }

                    @Override
                    protected boolean onInterceptParseError(int code, String msg, String data) {
                        // Error code 2 is handled here with a toast and closePage, and true is
                        // returned for it. Every other code goes to the superclass.
                        if(2 == code) {
                            showToast("登录成功");
                            closePage();
                            return true;
                        }
                        return super.onInterceptParseError(code, msg, data);
                    }
                });
    }

    /**
     * 检查阿里SDK 是否可用
     */
    public void checkIsAuth() {
        // Unlike the other requests in this class, this one passes false to subscribeTransform.
        mRepository.checkAliToken()
                .compose(subscribeTransform(false))
                .subscribe(new DataSingleObserver<Boolean>() {
                    @Override
                    protected void parseData(Boolean isAuth) {
                        // postValue lets the result be set from any thread; LiveData delivers it
                        // on the main thread.
                        hasAuth.postValue(isAuth);
                    }
                });
    }

    public LiveData<Boolean> getHasAuthLiveData() {
        return hasAuth;
    }

    public LiveData<String> getOpenPhoneBindingPage() {
        return openPhoneBindingPage;
    }

    public boolean getAuthStatus() {
        return mRepository.getAuthStatus();
    }
}
