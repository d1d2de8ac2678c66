/*
 * Keeps the audio auto-play choice in the settings repository and mirrors it into one LiveData
 * that the screen observes. The repository arrives by field injection in initReposutory, so
 * setPlaySetting and getAudioAutoPlaySetting need that to have run first; both report through
 * getPlaySettingLivedata rather than by returning a value.
 */
package com.jalnerex.settings.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.core.BaseViewModel;
import com.jalnerex.settings.SettingsComponent;
import com.jalnerex.settings.data.SettingsRepository;
import com.billy.cc.core.component.ComponentManagerUtil;

import javax.inject.Inject;

public class AudioPlaySettingViewModel extends BaseViewModel {

    @Inject
    SettingsRepository mRepository;

    /**
     * Both the setter and the reader feed this; postValue hands the value to the main thread, so
     * if two posts land before dispatch, observers see only the later one.
     */
    private MutableLiveData<Integer> playSettingLivedata = new MutableLiveData<>();

    @Override
    protected void initReposutory() {
        ((SettingsComponent) ComponentManagerUtil.getComponentByName(CCR.SettingsComponent.NAME)).getComponent().inject(this);
    }

    public void setPlaySetting(int playSetting) {
        mRepository.setAudioAutoPlaySetting(playSetting);
        playSettingLivedata.postValue(playSetting);
    }

    public void getAudioAutoPlaySetting() {
        int audioAutoPlaySetting = mRepository.getAudioAutoPlaySetting();
        playSettingLivedata.postValue(audioAutoPlaySetting);
    }

    public LiveData<Integer> getPlaySettingLivedata() {
        return playSettingLivedata;
    }
}
