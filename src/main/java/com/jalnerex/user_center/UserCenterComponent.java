/*
 * Serves requests from other modules to the user center through the CC component bus. onAppCreate
 * builds the Dagger graph and takes the repository from it, so it must run before any action that
 * reads user data. onComponentCall dispatches on the action name. One action returns a new
 * fragment, two others fetch data from the repository and return it as a JSON string, and unknown
 * names go to handleActionError.
 */
package com.jalnerex.user_center;

import com.jalnerex.base.BaseApp;
import com.jalnerex.base.cc.BaseComponent;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.common.data.pojo.SignInPojo;
import com.jalnerex.common.data.pojo.UserCenterPojo;
import com.jalnerex.common.rx.DataSingleObserver;
import com.jalnerex.user_center.data.UserCenterRepository;
import com.jalnerex.user_center.inject.DaggerUserCenterComponent;
import com.jalnerex.user_center.view.fragment.NewUserCenterFragment;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;

import io.reactivex.Single;

public class UserCenterComponent extends BaseComponent implements IComponent {

    private static final String NAME = CCR.UserCenterComponent.NAME;

    /**
     * The Dagger-built graph shares this class's simple name, hence the full package name; it
     * stays null until onAppCreate.
     */
    private com.jalnerex.user_center.inject.UserCenterComponent component;
    private UserCenterRepository repository;

    @Override
    protected void onAppCreate(BaseApp app) {
        component = DaggerUserCenterComponent.builder()
                .appComponent(app.getComponent())
                .build();
        repository = component.userCenterRepository();
    }

    @Override
    protected Single<CCResult> onComponentCall(CC cc) {
        switch (cc.getActionName()) {
            case "action_get_user_center_fragment":
                //提供获取个人中心 fragment
                return Single.just(CCResult.success("key_get_fragment", NewUserCenterFragment.newInstance()));

            case "action_get_user_center_msg":
                // Single.create bridges the repository's observer callbacks: a parsed
                // UserCenterPojo is serialized with the shared Gson instance and returned under
                // key_get_user_center_msg.
                return Single.create(emitter -> repository.getUserCenterMsg()
                        .subscribe(new DataSingleObserver<UserCenterPojo>() {
                            @Override
                            protected void parseData(UserCenterPojo userCenterPojo) {
                                emitter.onSuccess(CCResult.success("key_get_user_center_msg", GsonConverter.getGson().toJson(userCenterPojo)));
                            }

                            // A parse error is emitted through onSuccess as a CCResult.error
                            // carrying returnValue, so the caller gets a failed result rather than
                            // an error signal.
                            @Override
                            protected boolean onInterceptParseError(int errorCode, String errorMsg, String returnValue) {
                                emitter.onSuccess(CCResult.error(returnValue));
                                return true;
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                emitter.tryOnError(e);
                            }
                        }));

            case "action_get_sign_in_msg":
                // Same flow as the user center action, returning the serialized SignInPojo under
                // key_get_sign_in_msg.
                return Single.create(emitter -> repository.getSignInMsg()
                        .subscribe(new DataSingleObserver<SignInPojo>() {
                            @Override
                            protected void parseData(SignInPojo employData) {
                                emitter.onSuccess(CCResult.success("key_get_sign_in_msg", GsonConverter.getGson().toJson(employData)));
                            }

                            @Override
                            protected boolean onInterceptParseError(int errorCode, String errorMsg, String returnValue) {
                                emitter.onSuccess(CCResult.error(returnValue));
                                return true;
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                emitter.tryOnError(e);
                            }
                        }));

            default:
                return handleActionError(cc.getActionName());
        }
    }

    @Override
    public String getName() {
        return NAME;
    }


    /**
     * Returns the graph built in onAppCreate, or null before that runs.
     */
    public com.jalnerex.user_center.inject.UserCenterComponent getComponent() {
        return component;
    }

    @Override
    protected boolean onRouterCall(CC cc) {
        return false;
    }

    @Override
    protected boolean isRouterActionSendCCResultDelay(String s) {
        return false;
    }
}
