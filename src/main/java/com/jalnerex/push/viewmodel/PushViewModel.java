/*
 * View model for push screens. initReposutory looks up the component named CCR.MainComponent.NAME,
 * casts it to PushComponent and injects mRepository into this instance. hasNotViewedMessage holds
 * the unread flag for the message center.
 */
package com.jalnerex.push.viewmodel;

import android.arch.lifecycle.MutableLiveData;

import com.jalnerex.base.cc.CCR;
import com.jalnerex.common.core.status.StatusViewModel;
import com.jalnerex.push.PushComponent;
import com.jalnerex.push.data.PushRepository;
import com.billy.cc.core.component.ComponentManagerUtil;

import javax.inject.Inject;

public class PushViewModel extends StatusViewModel {

    @Inject
    PushRepository mRepository;

    //消息中心消息的未读标志
    private MutableLiveData<Boolean> hasNotViewedMessage=new MutableLiveData<>();

    @Override
    protected void initReposutory() {
        PushComponent pushComponent = (PushComponent) ComponentManagerUtil.getComponentByName(CCR.MainComponent.NAME);
        pushComponent.getMainInjectComponent().inject(this);
    }


}
