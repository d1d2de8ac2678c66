/*
 * Toggles the server-side push-notification switch and reports it as a boolean LiveData. The
 * string field action holds the last state read from or confirmed by the server, with "1" meaning
 * on; getPushSetting loads it, and changePushSetting sends the opposite value and stores the
 * server's reply back into action, so calling getPushSetting first keeps the toggle in line with
 * the server.
 */
package com.jalnerex.settings.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.common.core.common.CommonViewModel;
import com.jalnerex.common.rx.DataSingleObserver;
import com.jalnerex.settings.SettingsComponent;
import com.jalnerex.settings.data.SettingsRepository;
import com.billy.cc.core.component.ComponentManagerUtil;

import javax.inject.Inject;

public class PushSettingViewModel extends CommonViewModel {

    @Inject
    SettingsRepository mRepository;

    /**
     * Starts as "2", so a changePushSetting before any getPushSetting sends "1".
     */
    private String action ="2";

    private MutableLiveData<Boolean> pushSettingLivedata = new MutableLiveData<>();

    @Override
    protected void initReposutory() {
        ((SettingsComponent) ComponentManagerUtil.getComponentByName(CCR.SettingsComponent.NAME)).getComponent().inject(this);
    }

    /**
     * 修改推送设置
     */
    public void changePushSetting() {
        // Any state other than "1", including a null or empty one, flips to "1"; for example
        // action "1" sends "2" and action "2" sends "1".
        String value;
        if (!StringUtil.isEmpty(action) && "1".equals(action)) {
            value = "2";
        } else {
            value = "1";
        }
        mRepository.changePushSetting(value)
                .compose(subscribeTransform(true))
                .subscribe(new DataSingleObserver<String>() {
                    @Override
                    protected void parseData(String value) {
                        // The server's reply, not the value sent, becomes the new state; a reply
                        // other than "1" or "2" shows no toast and posts false.
                        action=value;
                        if ("1".equals(action)) {
                            showToast("推送已开启");
                        }else if ("2".equals(action)){
                            showToast("推送已关闭");
                        }
                        pushSettingLivedata.postValue("1".equals(value));
                    }
                });
    }

    public void getPushSetting() {
        mRepository.getPushSetting()
                .compose(subscribeTransform(true))
                .subscribe(new DataSingleObserver<String>() {
                    @Override
                    protected void parseData(String value) {
                        action=value;
                        pushSettingLivedata.postValue("1".equals(value));
                    }
                });
    }


    public LiveData<Boolean> getPushSettingLivedata() {
        return pushSettingLivedata;
    }
}
