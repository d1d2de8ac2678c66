/*
 * Exposes the push module to other components through CC actions and starts JPush once a global
 * observer signals it. On app creation, JPush collection authorization is set to false. A listener
 * is registered that later sets it true and runs initPush. The Dagger graph is then built to
 * obtain the PushRepository. Each action in onComponentCall delegates to that repository or
 * returns the cached registration id. RID is static and is filled by initPush, or lazily by
 * action_get_rid when it is still empty.
 */
package com.jalnerex.push;

import android.support.v4.util.ArraySet;
import android.text.TextUtils;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.jalnerex.base.BaseApp;
import com.jalnerex.base.cc.BaseComponent;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.observer.GlobalObserverManager;
import com.jalnerex.base.utils.OSUtils;
import com.jalnerex.common.data.pojo.MessageNoticePojo;
import com.jalnerex.common.rx.DataSingleObserver;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.push.data.PushRepository;
import com.jalnerex.push.inject.DaggerPushComponent;
import com.jalnerex.push.utils.JPushHelper;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.orhanobut.logger.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;

import io.reactivex.Single;

import java.util.Set;

public class PushComponent extends BaseComponent implements IComponent {

    private static String RID;
    private static final String NAME = CCR.PushComponent.NAME;
    private com.jalnerex.push.inject.PushComponent component;
    private PushRepository mRepository;
    BaseApp mApp;

    @Override
    public String getName() {
        return NAME;
    }

    public com.jalnerex.push.inject.PushComponent getMainInjectComponent() {
        return component;
    }

    @Override
    protected void onAppCreate(BaseApp app) {
        // Authorization stays false until the listener fires, and the listener sets it true before
        // initPush runs, so initPush is reached only through that signal.
        JCollectionAuth.setAuth(app, false);
        GlobalObserverManager.getInstance().setObserverListener(() -> {
            JCollectionAuth.setAuth(app, true);
            initPush(app);
            Logger.e("SDK\u521d\u59cb\u5316==\u6781\u5149\u63a8\u9001");
        });
        component = DaggerPushComponent
                .builder()
                .appComponent(app.getComponent())
                .build();
        // mRepository is used by every action except action_get_rid, so those actions depend on
        // onAppCreate having run.
        mRepository = component.pushRepository();
    }

    private void initPush(BaseApp app) {
        // mApp is assigned only here, so action_get_rid's re-query uses the app only after
        // initPush has run.
        this.mApp = app;
        JPushHelper.initJPush(app);
        RID = JPushInterface.getRegistrationID(app);
        // Sends the registration id as read right after init, whatever its value, as a people
        // event.
        GIOUtil.trackPeopleEvent("R_ID", RID);
        if (OSUtils.isMiui()) {
            // The Xiaomi push id is only logged, not stored.
            String xm_rid = MiPushClient.getRegId(app);
            Logger.t("Push").d("XIAOMI_RID ==> %s",xm_rid);
        }
        // remove the debug tag
        Set<String> tgetTags = new ArraySet<>();
        tgetTags.add("JPushMsgDebug");
        // Removes the JPushMsgDebug tag from this device's registration on every init.
        JPushInterface.deleteTags(app, 241, tgetTags);
    }

    @Override
    protected boolean onRouterCall(CC cc) {
        return false;
    }

    @Override
    protected Single<CCResult> onComponentCall(CC cc) {
        String actionName = cc.getActionName();
        switch (actionName) {
            case "action_add_push_observer":
                // Casting to int unboxes the param, so a missing key_msg_type throws, unlike
                // action_clear_not_viewed_msg, which defaults to -1.
                int msgType = (int) cc.getParamItem("key_msg_type");
                String componentName = (String) cc.getParamItem("key_push_observer_component_name");
                String actionCall = (String) cc.getParamItem("key_push_observer_action_name");
                mRepository.addObserver(componentName, actionCall, msgType);
                return Single.just(CCResult.success());
            case "action_del_push_observer":
                String compName = (String) cc.getParamItem("key_push_observer_component_name");
                mRepository.delObserver(compName);
                return Single.just(CCResult.success());
            case "action_clear_not_viewed_msg":
                // A missing type gives -1, which matches no branch in clearNotViewedMsg, so
                // nothing is cleared.
                int msgtype = cc.getParamItem("key_msg_type", -1);
                mRepository.clearNotViewedMsg(msgtype);
                return Single.just(CCResult.success());
            case "action_get_rid":
                // Re-queries JPush when the cached id is null or empty.
                if (TextUtils.isEmpty(RID)) {
                    RID = JPushInterface.getRegistrationID(mApp);
                }
                return Single.just(CCResult.success("key_get_rid", RID));
            case "action_get_push_notice":
                return getUserMessageNotice();
        }
        // An unknown action name returns null instead of a Single.
        return null;
    }

    private Single<CCResult> getUserMessageNotice() {
        // The emitter succeeds only from parseData; a failed request ends it with its error.
        return Single.create(emitter -> {
            mRepository.getUserMessageNotice().subscribe(new DataSingleObserver<MessageNoticePojo>() {
                @Override
                protected void parseData(MessageNoticePojo data) {
                    emitter.onSuccess(CCResult.success("key_get_push_notice", data));
                }

                @Override
                public void onError(Throwable e) {
                    // The base class handles the error first; tryOnError does not throw if the
                    // emitter is already disposed.
                    super.onError(e);
                    emitter.tryOnError(e);
                }
            });
        });
    }

    @Override
    protected boolean isRouterActionSendCCResultDelay(String actionName) {
        return false;
    }

    public void onReceiveMessages(String message) {
        // Forwards the raw message JSON to the repository, which parses, stores and publishes it.
        mRepository.onReceiveMessages(message);
    }

}
