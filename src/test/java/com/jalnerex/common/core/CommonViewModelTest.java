/*
 * Checks that CommonViewModel registers itself as an observer with the auth and push components
 * and passes what they later send to its own callbacks. Each test records the registration call
 * with RecordingComponents, then calls back the component and action named in that registration,
 * as those components would. It then reads what the overridden callbacks put into received.
 */
package com.jalnerex.common.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.jalnerex.base.BaseApp;
import com.jalnerex.base.cc.CCHelper;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.common.RecordingComponents;
import com.jalnerex.common.core.common.CommonViewModel;
import com.jalnerex.common.data.pojo.PushMessagePojo;
import com.jalnerex.common.data.pojo.UserInfoPojo;
import com.billy.cc.core.component.CC;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class CommonViewModelTest {

    /**
     * Callback arguments in the order they arrive.
     */
    private final List<Object> received = new ArrayList<>();

    /**
     * Stubbed so no repository is built and each callback only records its arguments.
     */
    private final CommonViewModel viewModel = new CommonViewModel() {
        @Override
        protected void initReposutory() {
        }

        // Asks for the login callback on the main thread, which idleMainLooper in notifyObserver
        // then drains.
        @Override
        public boolean isRefreshLoginUserRunOnMainThread() {
            return true;
        }

        @Override
        public void refreshLoginUser(UserInfoPojo user) {
            received.add(user);
        }

        @Override
        public void handlePushMessage(int msgType, List<PushMessagePojo> messages) {
            received.add(msgType);
            received.add(messages);
        }
    };

    /** Calls back the observer that a component was given, as the Auth and Push components do. */
    private void notifyObserver(CC registration, String componentKey, String actionKey, String dataKey, Object data) {
        // The registration carries the observer's component and action names under these keys;
        // blockingGet waits for the call to finish.
        CCHelper.create(CC.obtainBuilder(registration.getParamItem(componentKey))
                .setActionName(registration.getParamItem(actionKey))
                .addParam(dataKey, data)).blockingGet();
        // Runs what was posted to the main thread, so a main-thread callback has run before the
        // assertions.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void loginObserverGetsTheUser() throws InterruptedException {
        RecordingComponents auth = new RecordingComponents(CCR.AuthComponent.NAME);
        viewModel.startListenLoginState();
        CC registration = auth.next();
        // Starting to listen sends this registration action to the auth component.
        assertEquals(CCR.AuthComponent.NAME + " action_add_login_observer", RecordingComponents.describe(registration));

        UserInfoPojo user = new UserInfoPojo();
        notifyObserver(registration, "key_auth_observer_component_name", "key_auth_observer_action_name", "key_get_msg", user);
        assertEquals(Collections.singletonList(user), received);
    }

    @Test
    public void pushObserverGetsItsTypeAndMessages() throws InterruptedException {
        RecordingComponents push = new RecordingComponents(CCR.PushComponent.NAME);
        viewModel.startListenPush(2);
        CC registration = push.next();
        // The message type given to startListenPush travels with the registration.
        assertEquals(Integer.valueOf(2), registration.getParamItem("key_msg_type"));

        List<PushMessagePojo> messages = Collections.singletonList(new PushMessagePojo());
        notifyObserver(registration, "key_push_observer_component_name", "key_push_observer_action_name", "key_get_push_message", messages);
        assertEquals(2, received.get(0));
        // assertSame: the very list that was sent arrives at the callback.
        assertSame(messages, received.get(1));
    }
}
