/*
 * Splash screen logic that picks the next page and then closes the splash. navigationToNextPage
 * opens the new-user guide, the advert page or the main page, based on state in the repository,
 * through actions on the main component. When an action succeeds, countDown waits one tick of
 * RxUtils.countdown and then calls closePage. Each subscription's Disposable goes into
 * mCompositeDisposable from the base class. Injection can be skipped, and then mRepository stays
 * null and the main page is used.
 */
package com.jalnerex.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.util.Log;

import com.jalnerex.MainComponent;
import com.jalnerex.base.cc.CCHelper;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.AppUtil;
import com.jalnerex.base.utils.RxUtils;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.common.core.common.CommonViewModel;
import com.jalnerex.data.MainRepository;
import com.jalnerex.data.pojo.AgreementVersionPojo;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.ComponentManagerUtil;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class SplashViewModel extends CommonViewModel {

    private MutableLiveData<List<AgreementVersionPojo>> privacyPolicyLivedata = new MutableLiveData<>();

    @Inject
    MainRepository mRepository;

    @Override
    public void initReposutory() {

        // Without the protocol check, injection is skipped and mRepository stays null.
        if (!AppUtil.isCheckProtocol()) {
            return;
        }

        MainComponent component = (MainComponent) ComponentManagerUtil.getComponentByName(CCR.MainComponent.NAME);

        if (component == null){
            return;
        }

        // The component was just checked for null, so it is looked up again and injected; if that
        // throws, one more attempt runs on the UI thread after 100 ms.
        try {
            MainComponent mainComponent = (MainComponent) ComponentManagerUtil.getComponentByName(CCR.MainComponent.NAME);
            mainComponent.getMainInjectComponent().inject(this);

        } catch (Exception e) {
            e.printStackTrace();
            UIUtils.postDelayed(() -> {
                MainComponent mainComponent = (MainComponent) ComponentManagerUtil.getComponentByName(CCR.MainComponent.NAME);
                mainComponent.getMainInjectComponent().inject(this);
            }, 100);

        }

    }

    /**
     * The order of checks matters: guide first, then advert, then main. A null mRepository skips
     * both checks and goes straight to the main page.
     */
    public void navigationToNextPage(BaseActivity activity) {
        if (mRepository != null && !mRepository.isHasShowGuide()) {
            Log.e("SplashActivity==>>", "next3=");
            navigateToNewGuide();
            return;
        }
        // The advert cache is written by MainViewModel.advertInfoSuccess and emptied when the
        // advert request fails.
        if (mRepository != null && !StringUtil.isEmpty(mRepository.getAdvertCache())) {
            Log.e("SplashActivity==>>", "next4=");
            navigationToAdvertPage();
            return;
        }
        Log.e("SplashActivity==>>", "next5=");
        navigationToMainPage();
    }

    private void navigateToNewGuide() {
        // Opens the guide page; only success starts the countdown, and an error leaves the splash
        // open.
        CCHelper.create(CC.obtainBuilder(CCR.MainComponent.NAME).setActionName("action_star_guide_new_page"))
                .subscribe(new SingleObserver<CCResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(CCResult ccResult) {
                        countDown();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }


    /**
     * Uses the same main-page action as navigationToMainPage, plus the push routing parameters.
     */
    public void starPushRoute(String pushRouterParams) {
        CCHelper.create(CC.obtainBuilder(CCR.MainComponent.NAME)
                .setActionName("component_action_star_main_page")
                .addParam("key_push_router_params", pushRouterParams))
                .subscribe(new SingleObserver<CCResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(CCResult ccResult) {
                        countDown();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    private void navigationToAdvertPage() {
        CCHelper.create(CC.obtainBuilder(CCR.MainComponent.NAME)
                .setActionName("action_star_advert_page"))
                .subscribe(new SingleObserver<CCResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(CCResult ccResult) {
                        countDown();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }


    public void navigationToMainPage() {
        CCHelper.create(CC.obtainBuilder(CCR.MainComponent.NAME)
                .setActionName("component_action_star_main_page"))
                .subscribe(new SingleObserver<CCResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(CCResult ccResult) {
                        countDown();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    private void countDown() {
        // Disposing mCompositeDisposable before this completes cancels the countdown, so closePage
        // is not called.
        RxUtils.countdown(1).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }

            @Override
            public void onNext(Integer integer) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                closePage();
            }
        });
    }

}
