/*
 * Drives the push component through CC and through the push service's delivery entry points.
 * observe registers a RecordingComponents observer for one message type. The component calls that
 * observer back at once with the stored messages and again after deliveries and clears, and
 * messages reads the next of those calls. Custom messages go in through deliverMessage, and opened
 * notifications go in through the service or PushRouterActivity. The tests then check observer
 * lists, routes cached in shared preferences, and the activity that gets started.
 */
package com.jalnerex.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.ComponentManager;
import com.billy.cc.core.component.ComponentManagerUtil;
import com.billy.cc.core.component.IComponent;
import com.jalnerex.base.BaseApp;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.data.cache.sharepreferences.SPCacheHelper;
import com.jalnerex.base.utils.ActivityCollector;
import com.jalnerex.common.RecordingComponents;
import com.jalnerex.common.data.pojo.PushMessagePojo;
import com.jalnerex.host.AppHost;
import com.jalnerex.push.view.activity.PushRouterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.reactivex.plugins.RxJavaPlugins;

import java.time.Duration;
import java.util.List;

import cn.jpush.android.service.JCommonService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Push messages reach observers through the push component; opening a notification routes the app,
 * or relaunches it with the route when it is not running.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class PushComponentTest {

    @Before
    public void registerComponent() {
        // Registering the component lets CC calls to the push name reach it in this process.
        ComponentManager.registerComponent(new PushComponent());
        // as App does: tracking calls to components that are not in this test only get logged
        RxJavaPlugins.setErrorHandler(e -> { });
    }

    private static CCResult push(String action, Object... keyValues) {
        CC.Builder builder = CC.obtainBuilder(CCR.PushComponent.NAME).setActionName(action);
        // keyValues alternates key and value; keys must be Strings and the count must be even.
        for (int i = 0; i < keyValues.length; i += 2) {
            builder.addParam((String) keyValues[i], keyValues[i + 1]);
        }
        return builder.build().call();
    }

    /** Registers an observer of one message type; it is called back at once with the stored messages. */
    private static RecordingComponents observe(int msgType) {
        // A name per type keeps observers of different types apart: type 2 registers as
        // test.PushObserver2.
        String name = "test.PushObserver" + msgType;
        RecordingComponents observer = new RecordingComponents(name);
        // Registration must succeed; the immediate callback with the stored messages is left for
        // the caller to read.
        assertTrue(push(CCR.PushComponent.ACTION_ADD_PUSH_OBSERVER, CCR.PushComponent.KEY_MSG_TYPE, msgType,
                CCR.PushComponent.KEY_PUSH_OBSERVER_COMPONENT_NAME, name,
                CCR.PushComponent.KEY_PUSH_OBSERVER_ACTION_NAME, "action_on_push").isSuccess());
        return observer;
    }

    /** The messages of the observer's next call. */
    private static List<PushMessagePojo> messages(RecordingComponents observer) throws InterruptedException {
        // Calls are read in the order they arrived, so each test first reads the initial callback
        // before reading the one its own action caused.
        CC cc = observer.next();
        assertEquals("action_on_push", cc.getActionName());
        return cc.getParamItem(CCR.PushComponent.KEY_GET_PUSH_MESSAGE);
    }

    /** What the push service does with a custom message: hands it to the app's receiver. */
    private static void deliverMessage(String json) {
        JCommonService.deliverMessage(AppHost.app(), json);
        // Idling the main looper runs the receiver and anything it posts before the test looks at
        // the results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void customMessageReachesObserverAndCachesItsRoute() throws Exception {
        RecordingComponents observer = observe(2);
        // Counting what is already stored makes the check depend only on the one message added
        // here.
        int before = messages(observer).size();

        deliverMessage("{\"msgType\":\"2\",\"notType\":2,\"linkUrl\":\"123\",\"pushTitle\":\"Price drop\"}");

        List<PushMessagePojo> messages = messages(observer);
        assertEquals(before + 1, messages.size());
        // The new message is at the front of the list.
        assertEquals("Price drop", messages.get(0).getPushTitle());
        String route = SPCacheHelper.getGlobaSP().getString("key_push_content", "");
        // A type-2 notification with linkUrl "123" is cached as a route containing id "1001" and
        // productId 123.
        assertTrue(route, route.contains("\"id\":\"1001\"") && route.contains("\"productId\":123"));
    }

    @Test
    public void clearNotViewedMsgEmptiesRemindersAndMarksAppMessagesViewed() throws Exception {
        RecordingComponents reminders = observe(3);
        // Reads and discards the initial callback.
        messages(reminders);
        deliverMessage("{\"msgType\":\"3\",\"notType\":6,\"linkUrl\":\"2\"}");
        assertTrue(messages(reminders).size() > 0);

        // Clearing type 3 empties its list.
        push(CCR.PushComponent.ACTION_CLEAR_NOT_VIEWED_MSG, CCR.PushComponent.KEY_MSG_TYPE, 3);
        assertEquals(0, messages(reminders).size());

        RecordingComponents app = observe(1);
        messages(app);
        deliverMessage("{\"msgType\":\"1\",\"notType\":6,\"linkUrl\":\"1\"}");
        // A newly delivered type-1 message arrives marked not viewed.
        assertEquals(false, messages(app).get(0).isHasViewed());

        // For type 1 the messages are kept, and every one comes back marked viewed.
        push(CCR.PushComponent.ACTION_CLEAR_NOT_VIEWED_MSG, CCR.PushComponent.KEY_MSG_TYPE, 1);
        for (PushMessagePojo message : messages(app)) {
            assertTrue(message.isHasViewed());
        }
    }

    @Test
    public void freeBuyMessagesAreStillStoredAfterOneWithoutId() {
        // Starts from an empty store, so only the two messages below are in it.
        SPCacheHelper.remove("key_not_viewes_zero_dialog_msg");
        // The first type-5 message has no id; the second, with id "z2", must still be stored after
        // it.
        deliverMessage("{\"msgType\":\"5\",\"notType\":6,\"linkUrl\":\"1\"}");
        deliverMessage("{\"msgType\":\"5\",\"notType\":6,\"linkUrl\":\"1\",\"id\":\"z2\"}");
        String stored = SPCacheHelper.getString("key_not_viewes_zero_dialog_msg");
        assertTrue(stored, stored.contains("\"id\":\"z2\""));
    }

    @Test
    public void openedNotificationRoutesToProductPage() throws Exception {
        // Saves the registered product component so that finally can register it again after
        // RecordingComponents takes its name.
        IComponent product = ComponentManagerUtil.getComponentByName(CCR.ProductComponent.NAME);
        RecordingComponents pages = new RecordingComponents(CCR.ProductComponent.NAME);
        try {
            JCommonService.deliverNotificationOpened(AppHost.app(),
                    "{\"msgType\":\"1\",\"notType\":2,\"linkUrl\":\"123\",\"adzone_id\":\"31\"}");
            // 300 ms of looper time lets the open handler and the work it posts run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

            CC cc = pages.next();
            assertNotNull("no page was opened", cc);
            assertEquals(CCR.ProductComponent.ACTION_STAR_PRODUCT_DETAIL_ACTIVITY, cc.getActionName());
            // The link "123" becomes the int product id, and adzone_id is passed on as
            // key_adzone_iden.
            assertEquals(123, (int) cc.getParamItem("key_product_id"));
            assertEquals("31", cc.getParamItem("key_adzone_iden"));
        } finally {
            // When no product component was registered, nothing is restored.
            if (product != null) ComponentManager.registerComponent(product);
        }
    }

    @Test
    public void notificationClickRelaunchesStoppedAppWithItsRoute() {
        // With the activity list empty the app counts as not running, so the router relaunches the
        // app instead of routing in place.
        ActivityCollector.activities.clear();
        Intent click = new Intent(AppHost.app(), PushRouterActivity.class).putExtra("JMessageExtra",
                "{\"msg_id\":\"m-1\",\"rom_type\":1,\"n_extras\":{\"notType\":2,\"linkUrl\":\"123\",\"adzone_id\":\"31\"}}");
        // setup() runs the router's create, which reads JMessageExtra; its n_extras hold notType
        // 2, linkUrl "123" and adzone "31".
        Activity router = Robolectric.buildActivity(PushRouterActivity.class, click).setup().get();

        Intent relaunch = shadowOf(AppHost.app()).getNextStartedActivity();
        // The relaunch targets the splash activity and carries the route as push_route_params.
        assertEquals("com.jalnerex.view.activity.SplashActivity", relaunch.getComponent().getClassName());
        String route = relaunch.getStringExtra("push_route_params");
        assertTrue(route, route.contains("\"id\":\"1001\"") && route.contains("\"productId\":123"));
        // This flag records that the app was started from a push.
        assertTrue(SPCacheHelper.getGlobaSP().getBoolean("key_push_start_app", false));
        assertTrue(router.isFinishing());
    }

    @Test
    public void notificationClickWithoutExtrasClosesTheRouter() {
        Intent click = new Intent(AppHost.app(), PushRouterActivity.class).putExtra("JMessageExtra",
                "{\"msg_id\":\"m-2\",\"rom_type\":1}");
        // Without n_extras there is no route, and the router only finishes.
        assertTrue(Robolectric.buildActivity(PushRouterActivity.class, click).setup().get().isFinishing());
    }
}
