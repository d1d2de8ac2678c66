/*
 * Drives a phone binding screen through three repository calls (fetching a picture verify code,
 * requesting an SMS code and binding the phone), and publishes each outcome on its own LiveData
 * for the view to observe. The repository field is filled by initReposutory, which looks up the
 * auth component by name and injects this instance. sendSmsCode sends whatever isBind holds at
 * call time, so setIsBind has to run before it to take effect. Results are delivered with
 * postValue, so observers receive them on the main thread.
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

public class PhoneBindViewModel extends CommonViewModel {

    /**
     * Forwarded unchanged with every SMS code request; it stays "0" until setIsBind replaces it.
     */
    private String isBind = "0";

    /**
     * Filled by initReposutory; each request method dereferences it, so none may run before
     * injection.
     */
    @Inject
    AuthRepository mRepository;

    /**
     * Set to true on every SMS request error, including the two codes handled below, so the view
     * can re-enable its send button.
     */
    private MutableLiveData<Boolean> releaseSmsBtn = new MutableLiveData<>();
    private MutableLiveData<Boolean> starTimmer = new MutableLiveData<>();
    private MutableLiveData<UserInfoPojo> binResult = new MutableLiveData<>();
    private MutableLiveData<Boolean> binFinish = new MutableLiveData<>();
    private MutableLiveData<Boolean> showIsBindDailog = new MutableLiveData<>();
    private MutableLiveData<Boolean> showIsRegitserDailog = new MutableLiveData<>();
    private MutableLiveData<VerifyCodePojo> verifyCode = new MutableLiveData<>();

    @Override
    protected void initReposutory() {
        ((AuthComponent) ComponentManagerUtil.getComponentByName(CCR.AuthComponent.NAME))
                .getAuthComponent()
                .inject(this);
    }

    /**
     * 发送验证码
     *
     * @param phone
     * @param verificationCode
     */
    public void sendSmsCode(String phone, String verificationCode, String verifyKey) {
        // The repository also receives isBind here, which callers of this method never pass
        // directly.
        mRepository.sendSmsCode(phone, verificationCode, isBind, verifyKey)
                .compose(subscribeTransform(true))
                .subscribe(new DataSingleObserver<String>() {
                    @Override
                    protected void parseData(String data) {
                        // Only a successful send starts the countdown; errors go to
                        // onInterceptParseError instead.
                        starTimmer.postValue(true);
                    }

                    @Override
                    protected boolean onInterceptParseError(int errCode, String message, String data) {
                        releaseSmsBtn.postValue(true);

                        // Codes 2 and 3 are handled here and return true; any other code is passed
                        // on to the superclass handler.
                        if (2 == errCode) {
                            //出现对话框
                            showIsBindDailog.postValue(true);
                            return true;
                        } else if (3 == errCode) {
                            // 出现注册过对话框
                            showIsRegitserDailog.postValue(true);
                            return true;
                        }
                        return super.onInterceptParseError(errCode, message, data);
                    }
                });
    }

    /**
     * Posts the returned verify code data to verifyCode; errors get the observer's default
     * handling because nothing is overridden.
     */
    public void getVerifyCode(String next) {
        mRepository.getVerifyCode(next)
                .compose(subscribeTransform(true))
                .subscribe(new DataSingleObserver<VerifyCodePojo>() {
                    @Override
                    protected void parseData(VerifyCodePojo data) {
                        verifyCode.postValue(data);
                    }
                });
    }

    public void bindPhone(String phone, String sms_code, String verifyKey) {
        mRepository.bindPhone(phone, sms_code, verifyKey)
                .compose(subscribeTransform(true))
                .subscribe(new DataSingleObserver<UserInfoPojo>() {
                    @Override
                    protected void parseData(UserInfoPojo data) {
                        binResult.postValue(data);
                    }

                    // binFinish is posted from onFinally, not from parseData, so it is kept apart
                    // from binResult and can mark the end of a call that produced no user data.
                    @Override
                    protected void onFinally() {
                        binFinish.postValue(true);
                    }
                });
    }

    public void setIsBind(String isBind) {
        this.isBind = isBind;
    }

    /**
     * Each getter hands out its MutableLiveData typed as LiveData, so observers cannot post values
     * without a cast.
     */
    public LiveData<Boolean> getStarTimmer() {
        return starTimmer;
    }

    public LiveData<UserInfoPojo> getBinResult() {
        return binResult;
    }

    public LiveData<Boolean> getShowIsBindDailog() {
        return showIsBindDailog;
    }

    public LiveData<Boolean> getShowIsRegitserDailog() {
        return showIsRegitserDailog;
    }

    public LiveData<Boolean> getReleaseSmsBtn() {
        return releaseSmsBtn;
    }

    public LiveData<Boolean> getBinFinish() {
        return binFinish;
    }

    public LiveData<VerifyCodePojo> getVerifyCode() {
        return verifyCode;
    }
}
