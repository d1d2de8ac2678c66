/*
 * Auth module component for the CC component bus. It handles two kinds of calls: page actions,
 * which onRouterCall routes to activities, and data actions, which onComponentCall answers with a
 * Single of CCResult. Setup is deferred: onAppCreate only registers a listener with
 * GlobalObserverManager, and WeChat registration, the Dagger graph and mAuthRepository are created
 * only when that listener fires. The onComponentCall cases use mAuthRepository, so they rely on
 * the listener having run. Router actions named in isRouterActionSendCCResultDelay are marked for
 * a delayed CCResult.
 */
package com.jalnerex.auth;

import android.text.TextUtils;

import com.jalnerex.auth.Data.AuthRepository;
import com.jalnerex.auth.inject.DaggerAuthComponent;
import com.jalnerex.auth.utils.WeChatUtil;
import com.jalnerex.auth.view.activity.AuthActivity;
import com.jalnerex.auth.view.activity.LogOffActivity;
import com.jalnerex.auth.view.activity.PhoneAuthActivity;
import com.jalnerex.auth.view.activity.PhoneBindActivity;
import com.jalnerex.base.BaseApp;
import com.jalnerex.base.cc.BaseComponent;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.observer.GlobalObserverManager;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.billy.cc.core.component.IComponent;

import io.reactivex.Single;

public class AuthComponent extends BaseComponent implements IComponent {

    /**
     * Both action constants are matched in onRouterCall and in isRouterActionSendCCResultDelay, so
     * a renamed value changes both routing and result timing.
     */
    public static final String COMPONENT_ACTION_OPEN_PHONE_AUTH_ACTIVITY = "component_action_open_phone_auth_activity";
    //绑定手机号的action
    public static final String COMPONENT_ACTION_OPEN_PHONE_BINDING_ACTIVITY = "component_action_open_phone_binding_activity";

    private static final String NAME = CCR.AuthComponent.NAME;

    /**
     * Both fields stay null until the global observer listener in onAppCreate runs.
     */
    private com.jalnerex.auth.inject.AuthComponent authComponent;
    private AuthRepository mAuthRepository;

    @Override
    protected void onAppCreate(BaseApp app) {
        //在全局观察者回调中初始化组件
        GlobalObserverManager.getInstance().setObserverListener(() -> {
            //注册微信
            WeChatUtil.registerWeChat(app);
            // The auth graph is built on top of the app's component, so it needs
            // app.getComponent() to be ready when the listener fires.
            authComponent = DaggerAuthComponent.builder()
                    .appComponent(app.getComponent())
                    .build();
            //保存登录仓库的引用
            mAuthRepository = getAuthComponent().authRepository();
        });
    }

    @Override
    protected boolean onRouterCall(CC cc) {
        // 打开页面的action
        switch (cc.getActionName()) {
            // 跳转授权页面的
            case "action_start_auth_activity":
            // Both auth actions open AuthActivity, but only the for_result variant is in the
            // delayed-result list.
            case "action_start_auth_activity_for_result":
                // Returns true only after navigation has started; unmatched actions fall through
                // to false.
                CCUtil.navigateTo(cc, AuthActivity.class);
                return true;
            // 跳转手机号登录页面
            case COMPONENT_ACTION_OPEN_PHONE_AUTH_ACTIVITY:
                CCUtil.navigateTo(cc, PhoneAuthActivity.class);
                return true;
            //跳转绑定手机号页面
            case COMPONENT_ACTION_OPEN_PHONE_BINDING_ACTIVITY:
                CCUtil.navigateTo(cc, PhoneBindActivity.class);
                return true;
            //跳转注销页面
            case "action_star_log_off_activity":
                CCUtil.navigateTo(cc, LogOffActivity.class);
                return true;
            default:
                break;
        }
        return false;
    }

    @Override
    protected boolean isRouterActionSendCCResultDelay(String actionName) {
        // 这些action延迟发送CCResult
        switch (actionName) {
            // Three actions are delayed: phone auth, auth for result and phone binding. The plain
            // auth action and log-off are answered without delay.
            case COMPONENT_ACTION_OPEN_PHONE_AUTH_ACTIVITY:
                return true;
            case "action_start_auth_activity_for_result":
                return true;
            case COMPONENT_ACTION_OPEN_PHONE_BINDING_ACTIVITY:
                return true;
            default:
                break;
        }
        return false;
    }

    @Override
    protected Single<CCResult> onComponentCall(CC cc) {

        switch (cc.getActionName()) {
            //添加登录观察者
            case "action_add_login_observer":
                return addAuthObserver(cc);
            //删除登录观察者
            case "action_del_login_observer":
                return delAuthObserver(cc);
            //登出
            case "action_auth_out":
                // Sign-out runs synchronously before the success result is wrapped.
                mAuthRepository.authOut();
                return Single.just(CCResult.success());
            //获取登录状态
            case "action_get_auth_status":
                // The status is returned in the result under the key "key_get_msg".
                return Single.just(CCResult.success("key_get_msg", mAuthRepository.getAuthStatus()));
            case "action_update_avatar_url":
                // A missing "key_update_msg" parameter is passed on as an empty string.
                mAuthRepository.upDateUserAvatar((String) cc.getParamItem("key_update_msg", ""));
                return Single.just(CCResult.success());
            case "action_auto_aurh":
                // Single.create defers auto-auth until subscription. A missing
                // "key_get_auto_auth_code" parameter makes toString() throw NullPointerException.
                // AuthComponent$1 completes the emitter in every outcome it handles.
                return Single.create(emitter -> mAuthRepository.autoAuth(cc.getParams().get("key_get_auto_auth_code").toString()).subscribe(new AuthComponent$1(this, emitter)));
        }
        // Any action not listed above yields null instead of a Single.
        return null;
    }

    private Single<CCResult> addAuthObserver(CC cc) {
        String auth_observer_component_name = (String) cc.getParamItem("key_auth_observer_component_name");
        String auth_observer_action_name = (String) cc.getParamItem("key_auth_observer_action_name");
        // Only the component name is required; the action name is passed on even when null or
        // empty.
        if (!TextUtils.isEmpty(auth_observer_component_name)) {
            mAuthRepository.addObserver(auth_observer_component_name, auth_observer_action_name);
            return Single.just(CCResult.success());
        }
        // Missing component name: the base class's handleActionError builds the reply for this
        // action.
        return handleActionError(cc.getActionName());
    }

    private Single<CCResult> delAuthObserver(CC cc) {
        String name = (String) cc.getParamItem("key_auth_observer_component_name");
        if (!TextUtils.isEmpty(name)) {
            // Observers are removed by component name alone.
            mAuthRepository.delObserver(name);
            return Single.just(CCResult.success());
        }
        return handleActionError(cc.getActionName());
    }

    @Override
    public String getName() {
        return NAME;
    }

    /**
     * Returns null until the onAppCreate listener has built the graph.
     */
    public com.jalnerex.auth.inject.AuthComponent getAuthComponent() {
        return authComponent;
    }
}
