/*
 * Backs the guide screen through two component calls. navigationToMainPage records that the guide
 * has been shown, then asks the main component to start the main page. getChannelName asks the
 * main component for the name that matches a channel id. It stores that name in global
 * SharedPreferences, passes it to GIOUtil and posts it to channelName. initReposutory must inject
 * mRepository before navigationToMainPage runs.
 */
package com.jalnerex.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.jalnerex.MainComponent;
import com.jalnerex.R;
import com.jalnerex.base.cc.CCHelper;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.data.cache.sharepreferences.SPCacheHelper;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.common.core.common.CommonViewModel;
import com.jalnerex.common.rx.CustomSingleObserver;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.data.MainRepository;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.ComponentManagerUtil;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * 引导页的ViewModel
 */
public class GuideViewModel extends CommonViewModel{

    @Inject
    MainRepository mRepository;
    /**
     * Holds the resolved channel name for the page; it stays empty until getChannelName succeeds.
     */
    private MutableLiveData<String> channelName = new MutableLiveData<>();

    @Override
    protected void initReposutory() {
        ((MainComponent)(ComponentManagerUtil.getComponentByName(CCR.MainComponent.NAME)))
                .getMainInjectComponent()
                .inject(this);
    }

    public void navigationToMainPage(final BaseActivity activity) {
        // This flag is set before the component call, so the guide counts as shown even if
        // starting the main page fails.
        mRepository.setHasShowGuide();
        CCHelper.create(
                CC.obtainBuilder(CCR.MainComponent.NAME)
                        .setActionName("component_action_star_main_page")
        ).subscribe(new SingleObserver<CCResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The disposable is kept with the ViewModel's other subscriptions rather than
                // being discarded.
                mCompositeDisposable.add(d);
            }

            @Override
            public void onSuccess(CCResult combineCCResult) {
                //finish当前Activity
                closePage();
                // closePage always runs on success, while the activity is only finished when one
                // was passed in.
                if(activity != null) {
                    activity.finish();
                }
            }

            // Errors are ignored, so on failure the guide page simply stays open.
            @Override
            public void onError(Throwable e) {
            }
        });
    }

    public void getChannelName(String channel) {
        // key_refresh is sent as true with the channel id, and results are moved to the main
        // thread before onSuccess runs.
        CCHelper.create(
                CC.obtainBuilder(CCR.MainComponent.NAME)
                        .setActionName("action_e_group_plan")
                        .addParam("key_channel_id", channel)
                        .addParam("key_refresh", true)
        ).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new CustomSingleObserver<CCResult>() {
            @Override
            public void onSuccess(CCResult result) {
                // If the result has no key_channel_name item, the official-platform string
                // resource is used as the name.
                String name = result.getDataItem("key_channel_name", UIUtils.getString(R.string.main_official_platform));
                //保存至SP中
                SPCacheHelper.getGlobaSP().put("key_channel_name", name);
                //设置GIO的渠道号
                GIOUtil.setChannelName(name);
                channelName.postValue(name);
            }
        });
    }

    public LiveData<String> getChannelNameLiveData() {
        return channelName;
    }
}
