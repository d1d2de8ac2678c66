/*
 * Backs the main settings screen, publishing the app version name, the stored audio auto-play
 * choice, the cache size, login status, the user's identity value and update information through
 * separate LiveData fields. Values read straight from the repository or AppUtil are posted at
 * once, while identity changes, update checks and cache clearing run as RxJava Singles whose
 * results arrive through observers. The repository is field-injected in initReposutory, which must
 * run before any method here touches mRepository.
 */
package com.jalnerex.settings.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.jalnerex.base.cc.CCHelper;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.base.utils.AppUtil;
import com.jalnerex.common.core.common.CommonViewModel;
import com.jalnerex.common.data.pojo.UserInfoPojo;
import com.jalnerex.common.data.pojo.VersionUpdatePojo;
import com.jalnerex.common.rx.DataSingleObserver;
import com.jalnerex.settings.SettingsComponent;
import com.jalnerex.settings.data.SettingsRepository;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.ComponentManagerUtil;
import com.bumptech.glide.Glide;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SettingsViewModel extends CommonViewModel {

    @Inject
    SettingsRepository mRepository;

    private MutableLiveData<String> cacheSizeLivedata = new MutableLiveData<>();
    private MutableLiveData<String> versionNameLivedata = new MutableLiveData<>();
    private MutableLiveData<Boolean> authStatusLivedata = new MutableLiveData<>();
    private MutableLiveData<Integer> autoPlaySettingLivedata = new MutableLiveData<>();
    /**
     * Receives only update responses that come back with error code 2 or 3; a successful check
     * never posts here.
     */
    private MutableLiveData<VersionUpdatePojo> versionLivedata = new MutableLiveData<>();
    private MutableLiveData<Integer> identifyLivedata = new MutableLiveData<>();

    @Override
    protected void initReposutory() {
        ((SettingsComponent) ComponentManagerUtil.getComponentByName(CCR.SettingsComponent.NAME)).getComponent().inject(this);
    }

    public void getIdentify() {
        int identify = mRepository.getIdentify();
        identifyLivedata.postValue(identify);
    }

    public void setIdentify(int identify) {
        // Nothing is posted from the result itself; on success the stored identity is read again
        // through getIdentify, so identifyLivedata shows whatever the repository now holds.
        mRepository.setIdentify(identify)
                .compose(subscribeTransform(true))
                .subscribe(new DataSingleObserver<Boolean>() {
                    @Override
                    protected void parseData(Boolean result) {
                        if (result) {
                            getIdentify();
                            showToast("身份设置成功！");
                        } else {
                            showToast("身份设置失败！");
                        }
                    }

                    @Override
                    protected boolean onInterceptParseError(int code, String info, String rawData) {
                        showToast("身份设置失败！");
                        return true;
                    }
                });
    }

    public void initSettingData() {
        // authStatusLivedata is fed only by the refreshLoginUser override below, which posts true
        // for a non-null user and false for null.
        startListenLoginState();
        versionNameLivedata.postValue(AppUtil.getAppVersionName());
        int audioAutoPlaySetting = mRepository.getAudioAutoPlaySetting();
        autoPlaySettingLivedata.postValue(audioAutoPlaySetting);
        // If measuring the cache throws, the exception is dropped and cacheSizeLivedata keeps
        // whatever it held before, possibly nothing.
        try {
            String size = AppUtil.getTotalCacheSize();
            cacheSizeLivedata.postValue(size);
        } catch (Exception e) {
            //do nothings
        }
    }

    @Override
    public void refreshLoginUser(UserInfoPojo user) {
        authStatusLivedata.postValue(user != null);
    }

    public void clearCache() {
        //清空客服聊天消息
        CCHelper.create(CC.obtainBuilder(CCR.CustomerServiceComponent.NAME).setActionName("action_clear_customer_service_record")).subscribe();
        // The disk clearing runs when the Single is subscribed; the emitted 1 only signals
        // completion.
        Single.create((SingleOnSubscribe<Object>) emitter -> {
            Glide.get(AppUtil.getApp()).clearDiskCache();
            emitter.onSuccess(1);
        }).compose(subscribeTransform(false))
                .subscribe(new SingleObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added by hand so that the shared mCompositeDisposable can dispose this
                        // plain SingleObserver's subscription.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        showToast("缓存清除成功！");
                        // Posts a fixed zero size instead of measuring the cache again; a failure
                        // in onError below leaves the size and toast untouched.
                        cacheSizeLivedata.postValue("0.00KB");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

    }

    public void checkUpdate() {
        mRepository.getUpdateInfo()
                .compose(subscribeTransform(true))
                .subscribe(new DataSingleObserver<VersionUpdatePojo>() {

                    @Override
                    protected void parseData(VersionUpdatePojo data) {
                        // A successful response means no newer version exists.
                        showToast("当前已是最新版本！");
                    }

                    @Override
                    protected boolean onInterceptParseError(int code, String info, String rawData) {
                        // Codes 2 and 3 carry the update description as JSON in info, which is
                        // parsed into a VersionUpdatePojo, stamped with the code as its status and
                        // posted; any other code ends with no toast or post here, and true is
                        // returned for every code.
                        if (2 == code || 3 == code) {
                            VersionUpdatePojo updatePojo = GsonConverter.getGson().fromJson(info, VersionUpdatePojo.class);
                            updatePojo.setStatus(code);
                            versionLivedata.postValue(updatePojo);
                        }
                        return true;
                    }
                });
    }

    public LiveData<String> getCacheSizeLivedata() {
        return cacheSizeLivedata;
    }

    public LiveData<String> getVersionNameLivedata() {
        return versionNameLivedata;
    }

    public LiveData<Boolean> getAuthStatusLivedata() {
        return authStatusLivedata;
    }

    public LiveData<Integer> getAutoPlaySettingLivedata() {
        return autoPlaySettingLivedata;
    }

    public LiveData<VersionUpdatePojo> getVersionLivedata() {
        return versionLivedata;
    }

    public LiveData<Integer> getIdentifyLivedata() {
        return identifyLivedata;
    }

}
