package com.jalnerex.common.core.common;

import com.jalnerex.base.cc.CCHelper;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.core.BaseViewModel;
import com.jalnerex.common.cc.observer.auth.IAuthStateObserver;
import com.jalnerex.common.data.pojo.PushMessagePojo;
import com.jalnerex.common.data.pojo.UserInfoPojo;
import com.jalnerex.common.mvvm.viewmodel.ICommonViewModel;
import com.jalnerex.common.rx.CustomSingleObserver;
import com.jalnerex.common.rx.SubscribeTransformer;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.ComponentManager;
import com.billy.cc.core.component.IComponent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * View-model base of the feature modules: the request transformer, and listening to the login
 * state (Auth component) and to push messages (Push component). Both components tell their
 * observers through a CC call to a component name and action, so a listening view model registers
 * itself as a CC component under a name of its own.
 */
public abstract class CommonViewModel extends BaseViewModel implements ICommonViewModel, IAuthStateObserver {

    private static final String ACTION_REFRESH_LOGIN_USER = "action_refresh_login_user";
    /**
     * Followed by the message type, so one component can listen to several types.
     */
    private static final String ACTION_HANDLE_PUSH_MESSAGE = "action_handle_push_message_";

    /**
     * No initializer: subclasses start listening from initReposutory, which runs in the
     * BaseViewModel constructor before this class's field initializers would.
     */
    private ObserverComponent mObserverComponent;

    @Override
    public <R> SubscribeTransformer<R> subscribeTransform(boolean withLoading) {
        return new SubscribeTransformer<>(this, withLoading);
    }

    /**
     * refreshLoginUser is called now with the current user, and again on every login or logout.
     */
    public void startListenLoginState() {
        CCHelper.create(CC.obtainBuilder(CCR.AuthComponent.NAME)
                .setActionName(CCR.AuthComponent.ACTION_ADD_LOGIN_OBSERVER)
                .addParam(CCR.AuthComponent.KEY_AUTH_OBSERVER_COMPONENT_NAME, observerComponent().getName())
                .addParam(CCR.AuthComponent.KEY_AUTH_OBSERVER_ACTION_NAME, ACTION_REFRESH_LOGIN_USER))
                .subscribe(new CustomSingleObserver<>());
    }

    public void stopListenLoginState() {
        if (mObserverComponent == null) return;
        CCHelper.create(CC.obtainBuilder(CCR.AuthComponent.NAME)
                .setActionName(CCR.AuthComponent.ACTION_DEL_LOGIN_OBSERVER)
                .addParam(CCR.AuthComponent.KEY_AUTH_OBSERVER_COMPONENT_NAME, mObserverComponent.getName()))
                .subscribe(new CustomSingleObserver<>());
    }

    /**
     * handlePushMessage is called now with the messages of this type, and again whenever they
     * change. Types: 1 youxuan, 2 system, 3 remind, 4 balance.
     */
    public void startListenPush(int msgType) {
        CCHelper.create(CC.obtainBuilder(CCR.PushComponent.NAME)
                .setActionName(CCR.PushComponent.ACTION_ADD_PUSH_OBSERVER)
                .addParam(CCR.PushComponent.KEY_MSG_TYPE, msgType)
                .addParam(CCR.PushComponent.KEY_PUSH_OBSERVER_COMPONENT_NAME, observerComponent().getName())
                .addParam(CCR.PushComponent.KEY_PUSH_OBSERVER_ACTION_NAME, ACTION_HANDLE_PUSH_MESSAGE + msgType))
                .subscribe(new CustomSingleObserver<>());
    }

    /**
     * Stops every push type at once.
     */
    public void stopListenPush() {
        if (mObserverComponent == null) return;
        CCHelper.create(CC.obtainBuilder(CCR.PushComponent.NAME)
                .setActionName(CCR.PushComponent.ACTION_DEL_PUSH_OBSERVER)
                .addParam(CCR.PushComponent.KEY_PUSH_OBSERVER_COMPONENT_NAME, mObserverComponent.getName()))
                .subscribe(new CustomSingleObserver<>());
    }

    /**
     * Hook: the push messages of one type, the whole current list.
     */
    public void handlePushMessage(int msgType, List<PushMessagePojo> messages) {

    }

    /**
     * Hook: the count of unread customer service messages changed.
     */
    public void onUnreadCountChange(int count) {

    }

    /**
     * Hook: the login user changed; null means logged out.
     */
    @Override
    public void refreshLoginUser(UserInfoPojo userInfoPojo) {

    }

    @Override
    public boolean isRefreshLoginUserRunOnMainThread() {
        return false;
    }

    @Override
    protected void onCleared() {
        if (mObserverComponent != null) {
            stopListenLoginState();
            stopListenPush();
            ComponentManager.unregisterComponent(mObserverComponent);
        }
        super.onCleared();
    }

    private ObserverComponent observerComponent() {
        if (mObserverComponent == null) {
            mObserverComponent = new ObserverComponent();
            ComponentManager.registerComponent(mObserverComponent);
        }
        return mObserverComponent;
    }

    /**
     * The CC side of this view model: receives the observer calls and hands them to the hooks.
     */
    private class ObserverComponent implements IComponent {

        private final String name = CommonViewModel.this.getClass().getName() + "@"
                + Integer.toHexString(System.identityHashCode(CommonViewModel.this));

        @Override
        public String getName() {
            return name;
        }

        @Override
        public boolean onCall(CC cc) {
            String action = cc.getActionName();
            if (ACTION_REFRESH_LOGIN_USER.equals(action)) {
                UserInfoPojo user = cc.getParamItem(CCR.AuthComponent.KEY_GET_MSG);
                (isRefreshLoginUserRunOnMainThread() ? AndroidSchedulers.mainThread() : Schedulers.io())
                        .scheduleDirect(() -> refreshLoginUser(user));
            } else if (action != null && action.startsWith(ACTION_HANDLE_PUSH_MESSAGE)) {
                int msgType = Integer.parseInt(action.substring(ACTION_HANDLE_PUSH_MESSAGE.length()));
                List<PushMessagePojo> messages = cc.getParamItem(CCR.PushComponent.KEY_GET_PUSH_MESSAGE);
                handlePushMessage(msgType, messages);
            } else {
                CC.sendCCResult(cc.getCallId(), CCResult.error("unknown action: " + action));
                return false;
            }
            CC.sendCCResult(cc.getCallId(), CCResult.success());
            return false;
        }
    }
}
