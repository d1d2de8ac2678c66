/*
 * Supplies the log-off screen with the phone number, the picture verification code, the SMS code
 * request and the log-off call. getPhoneNum both masks the number for display and stores the raw
 * number in mobile. getLogOffSmsCode and logOff send that stored number and give up with a toast
 * while it is empty, so getPhoneNum must run first. Each outcome is posted to its own LiveData as
 * true or false. A successful log-off also calls authOut on the repository.
 */
package com.jalnerex.auth.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.jalnerex.auth.AuthComponent;
import com.jalnerex.auth.Data.AuthRepository;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.common.core.common.CommonViewModel;
import com.jalnerex.common.data.pojo.UserInfoPojo;
import com.jalnerex.common.data.pojo.VerifyCodePojo;
import com.jalnerex.common.rx.DataSingleObserver;
import com.billy.cc.core.component.ComponentManagerUtil;

import javax.inject.Inject;

public class LogOffViewModel extends CommonViewModel {

    @Inject
    AuthRepository mRepository;

    private MutableLiveData<VerifyCodePojo> verifyCode = new MutableLiveData<>();
    private MutableLiveData<Boolean> logOffLivedata = new MutableLiveData<>();
    private MutableLiveData<Boolean> getSmsCodeLivedata = new MutableLiveData<>();

    /**
     * Set only by getPhoneNum; getMobile reads the repository without touching it.
     */
    private String mobile ;

    @Override
    protected void initReposutory() {
        ((AuthComponent) ComponentManagerUtil.getComponentByName(CCR.AuthComponent.NAME)).getAuthComponent().inject(this);
    }

    public String getPhoneNum() {
        UserInfoPojo userInfoPojo = mRepository.getmUserInfo();
        if(userInfoPojo == null ) {
            closePage();
            return "";
        }
        mobile = userInfoPojo.getMobile();
        // An 11-character number keeps its first three and last four characters, so 12345678901
        // becomes " + 123****8901". Numbers of any other length are returned unmasked.
        if(mobile.length() == 11) {
            return " + " + mobile.substring(0, 3) + "****" + mobile.substring(7,11);
        }
        return mobile;
    }

    public String getMobile() {
        UserInfoPojo userInfoPojo = mRepository.getmUserInfo();
        if(userInfoPojo == null ) {
            return "";
        }
        return userInfoPojo.getMobile();
    }

    /**
     * The argument is forwarded as the second parameter of the repository's getLogOffSmsCode; the
     * screen passes the MD5 digest from the picture check.
     */
    public void getLogOffSmsCode(String time) {
        if(StringUtil.isEmpty(mobile)) {
            showToast("手机号错误");
            getSmsCodeLivedata.postValue(false);
            return;
        }
        mRepository.getLogOffSmsCode(mobile, time)
                .compose(subscribeTransform(true))
                .subscribe(new DataSingleObserver<String>() {
                    @Override
                    protected void parseData(String data) {
                        getSmsCodeLivedata.postValue(true);
                    }

                    @Override
                    protected boolean onInterceptParseError(int code, String msg, String data) {
                        getSmsCodeLivedata.postValue(false);
                        return true;
                    }
                });
    }

    public void logOff(String code) {
        if(StringUtil.isEmpty(mobile)) {
            showToast("手机号错误");
            return;
        }
        mRepository.logOff(mobile, code)
                .compose(subscribeTransform(true))
                .subscribe(new DataSingleObserver<String>() {
                    @Override
                    protected void parseData(String data) {
                        logOffLivedata.postValue(true);
                        // authOut runs after the success is posted, but postValue only queues
                        // delivery, so observers see true once the main thread picks it up.
                        mRepository.authOut();
                    }

                    @Override
                    protected boolean onInterceptParseError(int code, String msg, String data) {
                        logOffLivedata.postValue(false);
                        return true;
                    }
                });
    }

    /**
     * Only success is handled here; failures get the default DataSingleObserver handling and post
     * nothing.
     */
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

    public LiveData<VerifyCodePojo> getVerifyCode() {
        return verifyCode;
    }

    public LiveData<Boolean> getLogOffLivedata() {
        return logOffLivedata;
    }

    public LiveData<Boolean> getGetSmsCodeLivedata() {
        return getSmsCodeLivedata;
    }
    
}
