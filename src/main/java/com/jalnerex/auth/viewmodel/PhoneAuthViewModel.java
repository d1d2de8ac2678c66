/*
 * Backs phone-number login in three calls: picture verification code, SMS code sending and the
 * final phone login. Each call subscribes to the matching AuthRepository request and posts its
 * outcome to a separate LiveData. The screen observes these through the read-only getters. Only
 * phoneAuth posts a second signal, authFinish, which does not depend on a result having arrived.
 * The AuthComponent lookup in initReposutory must fill mRepository before any of these requests.
 */
package com.jalnerex.auth.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.jalnerex.auth.AuthComponent;
import com.jalnerex.auth.Data.AuthRepository;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.common.core.common.CommonViewModel;
import com.jalnerex.common.data.pojo.UserInfoPojo;
import com.jalnerex.common.data.pojo.VerifyCodePojo;
import com.jalnerex.common.rx.DataSingleObserver;
import com.billy.cc.core.component.ComponentManagerUtil;

import javax.inject.Inject;

public class PhoneAuthViewModel extends CommonViewModel {

    @Inject
    AuthRepository mRepository;

    private MutableLiveData<Boolean> starTimmer = new MutableLiveData<>();
    private MutableLiveData<UserInfoPojo> authResult = new MutableLiveData<>();
    private MutableLiveData<Boolean> authFinish = new MutableLiveData<>();
    private MutableLiveData<VerifyCodePojo> verifyCode = new MutableLiveData<>();

    @Override
    protected void initReposutory() {
        ((AuthComponent) ComponentManagerUtil.getComponentByName(CCR.AuthComponent.NAME)).getAuthComponent().inject(this);
    }

    public void getVerifyCode(String mobile) {
        mRepository.getVerifyCode(mobile)
                .compose(subscribeTransform(true))
                .subscribe(new DataSingleObserver<VerifyCodePojo>() {
                    @Override
                    protected void parseData(VerifyCodePojo pojo) {
                        verifyCode.postValue(pojo);
                    }
                });
    }

    public void sendSmsCode (String mobile, String time, String sms) {
        // The mobile, time and sms arguments go to the repository unchanged, with an empty string
        // as the third parameter.
        mRepository.sendSmsCode(mobile, time, "", sms)
                .compose(subscribeTransform(true))
                .subscribe(new DataSingleObserver<String>() {
                    @Override
                    protected void parseData(String data) {
                        // starTimmer is posted only on success; failures go to the default error
                        // handling and post nothing here.
                        starTimmer.postValue(true);
                    }
                });
    }

    public void phoneAuth(String verifyCode, String mobile) {
        mRepository.phoneAuth(verifyCode, mobile)
                .compose(subscribeTransform(true))
                .subscribe(new DataSingleObserver<UserInfoPojo>() {

                    @Override
                    protected void parseData(UserInfoPojo data) {
                        authResult.postValue(data);
                    }

                    @Override
                    protected void onFinally() {
                        // authFinish is posted from onFinally rather than parseData, so it is not
                        // tied to a successful login.
                        authFinish.postValue(true);
                    }
                });
    }

    public LiveData<Boolean> getStarTimmer() {
        return starTimmer;
    }

    public LiveData<UserInfoPojo> getAuthResult() {
        return authResult;
    }

    public LiveData<Boolean> getAuthFinish() {
        return authFinish;
    }

    public LiveData<VerifyCodePojo> getVerifyCode() {
        return verifyCode;
    }
}
