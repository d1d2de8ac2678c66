/*
 * Exposes the settings module on the component bus. onAppCreate builds the module's Dagger graph
 * from the app-wide component and keeps its SettingsRepository; both stay null until then, so
 * routing and component calls depend on that order. Router actions open one of five settings
 * activities. Component calls read or write the cached identity through the repository and answer
 * with a Single of CCResult.
 */
package com.jalnerex.settings;

import com.jalnerex.base.BaseApp;
import com.jalnerex.base.cc.BaseComponent;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.common.rx.DataSingleObserver;
import com.jalnerex.settings.data.SettingsRepository;
import com.jalnerex.settings.inject.DaggerSettingsComponent;
import com.jalnerex.settings.view.activity.AppealUnlockActivity;
import com.jalnerex.settings.view.activity.PermissionGuideActivity;
import com.jalnerex.settings.view.activity.PushSettingActivity;
import com.jalnerex.settings.view.activity.SettingsActivity;
import com.jalnerex.settings.view.activity.SignInActivity;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.billy.cc.core.component.IComponent;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public class SettingsComponent extends BaseComponent implements IComponent {

    private static final String NAME = CCR.SettingsComponent.NAME;

    private com.jalnerex.settings.inject.SettingsComponent component;

    private SettingsRepository mRepository;

    @Override
    protected void onAppCreate(BaseApp app) {

        component = DaggerSettingsComponent
                .builder()
                .appComponent(app.getComponent())
                .build();

        mRepository = component.settingsRepository();
    }

    @Override
    protected boolean onRouterCall(CC cc) {
        // Each matching action name opens its activity and reports true; any other name falls
        // through to false.
        String acitonName = cc.getActionName();
        switch (acitonName) {
            case "action_star_sign_remind_activity":
                CCUtil.navigateTo(cc, SignInActivity.class);
                return true;
            case "action_star_push_setting_activity":
                CCUtil.navigateTo(cc, PushSettingActivity.class);
                return true;
            case "action_star_settings_activity":
                CCUtil.navigateTo(cc, SettingsActivity.class);
                return true;
            case "action_star_permission_activity":
                CCUtil.navigateTo(cc, PermissionGuideActivity.class);
                return true;
            case "action_star_appeal_activity":
                CCUtil.navigateTo(cc, AppealUnlockActivity.class);
                return true;
        }
        return false;
    }

    @Override
    protected boolean isRouterActionSendCCResultDelay(String actionName) {
        // Returns false for every action name, routed or not.
        return false;
    }

    @Override
    protected Single<CCResult> onComponentCall(CC cc) {

        // Only two actions are answered here; any other name gets null instead of a Single.
        switch (cc.getActionName()) {
            case "action_set_identify":
                // The parameter is read as an Integer and unboxed into setIdentify's int argument.
                return setIdentify((Integer) cc.getParamItem("key_get_identify"));
            case "action_get_cache_identify":
                // Read synchronously from the repository and wrapped in an already-completed
                // Single, under the same key the setter reads, key_get_identify.
                Integer identify = mRepository.getIdentify();
                return Single.just(CCResult.success("key_get_identify", identify));
        }

        return null;
    }

    //设置身份
    private Single<CCResult> setIdentify(int identify){
        // Nothing runs until the returned Single is subscribed, and each subscription starts its
        // own repository write.
        return Single.create(new SingleOnSubscribe<CCResult>() {
            @Override
            public void subscribe(SingleEmitter<CCResult> emitter) throws Exception {
                mRepository.setIdentify(identify)
                        .subscribe(new DataSingleObserver<Boolean>() {
                            @Override
                            protected void parseData(Boolean data) {
                                // A false result is still delivered through onSuccess, carrying an
                                // error CCResult, so subscribers must inspect the result rather
                                // than rely on onError.
                                if (data) {
                                    emitter.onSuccess(CCResult.success());
                                }else{
                                    emitter.onSuccess(CCResult.error("修改失败"));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // tryOnError drops the error, instead of passing it to
                                // RxJavaPlugins, if the downstream has already been disposed.
                                emitter.tryOnError(e);
                            }
                        });
            }
        });
    }

    /**
     * Returns the module's graph for other classes to use; it is null if onAppCreate has not run.
     */
    public com.jalnerex.settings.inject.SettingsComponent getComponent() {
        return component;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
