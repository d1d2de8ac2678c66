/*
 * Drives the user-centre tab under Robolectric. The tab's fragment is fetched through the router
 * and shown in a minimal host activity, and the test taps its views while AppHost advances the
 * main looper. Calls the tab makes to other components are captured by RecordingComponents, so
 * each tap can be checked against the component and action it routed to. Login goes through the
 * app's own network client against the test backend, using the SMS code the backend reports. The
 * backend is started before the application is created, and each test first saves policy agreement
 * and initializes tools.
 */
package com.jalnerex.user_center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.jalnerex.base.BaseApp;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.data.gson.entry.ResponseWrapper;
import com.jalnerex.base.utils.SpUtils;
import com.jalnerex.common.RecordingComponents;
import com.jalnerex.common.data.pojo.UserInfoPojo;
import com.jalnerex.host.AppHost;
import com.jalnerex.pruduct.ProductPagesTest;
import com.jalnerex.utils.InitializeToolUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The tall screen lets more list rows be laid out; products() only reads rows that have a view
 * holder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class UserCenterJobsTest {

    /** Stands for the main activity: shows the one fragment it is given. */
    public static class Host extends BaseActivity {
        /**
         * Set by showTab before each build. It is static because Robolectric builds the activity
         * from its class, so no constructor argument can carry the fragment.
         */
        static Fragment fragment;

        @Override
        public void initViews() {
            // commitNow makes the fragment's views exist when setup() returns, before the test
            // looks them up.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        }
    }

    /**
     * Declares only the two auth endpoints the test needs. It is obtained from the app's data
     * service like a module API, so it shares the app's base URL and converters.
     */
    interface PhoneLogin {
        @FormUrlEncoded
        @POST("index.php?g=api&m=user&a=sendsms")
        Observable<ResponseWrapper<String>> sendSms(@Field("mobile") String mobile);

        @FormUrlEncoded
        @POST("index.php?g=api&m=user&a=regok")
        Observable<ResponseWrapper<UserInfoPojo>> login(@Field("mobile") String mobile, @Field("vercode") String code);
    }

    /**
     * Advances the main looper by simulated milliseconds through run().
     */
    private final AppHost host = new AppHost();
    /**
     * Records calls to these six components, which the tab calls but which are not under test;
     * next() reads them in order.
     */
    private final RecordingComponents others = new RecordingComponents(CCR.AuthComponent.NAME,
            CCR.AlibcComponent.NAME, CCR.MessageCenterComponent.NAME, CCR.HybridComponent.NAME,
            CCR.CustomerServiceComponent.NAME, CCR.ActivitiesComponent.NAME);

    @BeforeClass
    public static void backend() {
        // before the application is created: the components build their API services at start
        AppHost.backend();
    }

    /** As after the user agreed to the privacy policy on the splash page. */
    @Before
    public void agree() {
        // Saved before initTools, in the same order as after agreeing on the splash page.
        SpUtils.saveAgreePolicy(true);
        InitializeToolUtils.getInstance().initTools();
    }

    @Test
    public void loggedOutTheTabOffersLoginLoggedInItShowsTheUserAndEachServiceRowReachesItsPage() throws Exception {
        BaseActivity tab = showTab();
        // Showing the tab registers a login observer with the auth component. The captured call
        // holds the component and action the tab wants to be told on, which is used later to
        // simulate a login.
        CC observer = next(CCR.AuthComponent.NAME + " action_add_login_observer");
        waitFor(() -> tab.findViewById(R.id.tv_title_today_recommend) != null);
        // Logged out, the name shows the login label and the coins show a placeholder.
        assertEquals("登录/注册", text(tab, R.id.tv_user_name));
        assertEquals("--", text(tab, R.id.tv_my_coin));
        // Read before login so it can be compared after the header is rebound.
        int headerPadding = tab.findViewById(R.id.cl_top_view).getPaddingTop();
        tap(tab.findViewById(R.id.ll_auth));
        next(CCR.AuthComponent.NAME + " action_start_auth_activity");

        // logs in, then tells the tab as the auth component tells its observers
        UserInfoPojo user = login("13800000001");
        // Calls back the component and action the tab gave in its observer registration, with the
        // logged-in user under key_get_msg, just as the auth component notifies its observers.
        CC.obtainBuilder(observer.getParamItem("key_auth_observer_component_name"))
                .setActionName(observer.getParamItem("key_auth_observer_action_name"))
                .addParam("key_get_msg", user).build().call();
        ProductPagesTest.loggedIn(true);
        // The coin figure comes from the backend for this user, so waiting for "120" shows the
        // user-centre data arrived and was bound.
        waitFor(() -> "120".equals(text(tab, R.id.tv_my_coin)));
        assertEquals("小禾", text(tab, R.id.tv_user_name));
        // rebound for the user and the figures: the header is fitted under the status bar once
        assertEquals(headerPadding, tab.findViewById(R.id.cl_top_view).getPaddingTop());

        tap(tab.findViewById(R.id.iv_advert));
        assertEquals("https://m.shop.example/welfare", next(CCR.HybridComponent.NAME + " action_star_common_webview_activity").getParamItem("key_web_url"));
        // Each row pairs a view id name with the call it must route to, in the "component action"
        // form that RecordingComponents.describe produces. next() skips any unrelated calls
        // recorded before the match.
        String[][] rows = {
                {"ll_my_orders", CCR.AlibcComponent.NAME + " action_star_alitrade_orders_page"},
                {"cl_message_center", CCR.MessageCenterComponent.NAME + " action_open_message_center_activity"},
                {"ll_my_address", CCR.HybridComponent.NAME + " action_star_common_webview_activity"},
                {"cl_feedback", CCR.CustomerServiceComponent.NAME + " action_open_customer_service_page"},
                {"ll_about_us", CCR.HybridComponent.NAME + " action_star_common_webview_activity"},
                {"ll_help_center", CCR.HybridComponent.NAME + " action_star_common_webview_activity"},
                {"ll_invit_friends", CCR.HybridComponent.NAME + " action_star_common_webview_activity"},
                {"ll_my_activity", CCR.ActivitiesComponent.NAME + " action_open_activity_page"},
        };
        for (String[] row : rows) {
            // AppHost.id resolves the view id from its resource name.
            tap(tab.findViewById(AppHost.id(row[0])));
            next(row[1]);
        }
    }

    @Test
    public void aDismissedNotificationTipStaysAway() {
        // Notifications are off, so the tab shows the tip that offers to turn them on.
        shadowOf(AppHost.app().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        BaseActivity tab = showTab();
        waitFor(() -> tab.findViewById(R.id.tv_title_today_recommend) != null);
        // Captured before dismissing. Afterwards the rows must start with the same titles in the
        // same order, so dismissing does not reload or reorder the list; subList throws if fewer
        // rows remain.
        List<String> products = products(tab);
        tap(tab.findViewById(R.id.iv_cancle_notifications));
        waitFor(() -> tab.findViewById(R.id.iv_cancle_notifications) == null);
        host.run(200);
        assertEquals(products, products(tab).subList(0, products.size()));
        // A new fragment from the router must still hide the tip, so the dismissal outlives the
        // fragment.
        BaseActivity again = showTab();
        waitFor(() -> again.findViewById(R.id.tv_title_today_recommend) != null);
        assertNull(again.findViewById(R.id.iv_cancle_notifications));
    }

    @Test
    public void signingInRaisesTheCoinsTheUserCenterMessageReports() {
        // Logs in first, so the sign-in action acts for a logged-in user.
        login("13800000002");
        CCResult sign = CC.obtainBuilder(CCR.UserCenterComponent.NAME).setActionName("action_get_sign_in_msg").build().call();
        String signJson = sign.getDataItem("key_get_sign_in_msg");
        // The checks match exact JSON text: "point":10 must be followed by a comma, so it cannot
        // be the last field.
        assertTrue(signJson, signJson.contains("\"sign_today\":1") && signJson.contains("\"point\":10,"));
        CCResult info = CC.obtainBuilder(CCR.UserCenterComponent.NAME).setActionName("action_get_user_center_msg").build().call();
        String infoJson = info.getDataItem("key_get_user_center_msg");
        // After signing in, the user-centre message reports the sign-in, and the points come back
        // as the string "10", not a number.
        assertTrue(infoJson, infoJson.contains("\"user_is_sign\":1") && infoJson.contains("\"user_point\":\"10\""));
    }

    /** The tab as the main activity gets it from the router. */
    private static BaseActivity showTab() {
        // Each call gets a new fragment from the router and builds a new Host; setup() takes it
        // through create, start and resume.
        CCResult result = CC.obtainBuilder(CCR.UserCenterComponent.NAME).setActionName("action_get_user_center_fragment").build().call();
        Host.fragment = result.getDataItem("key_get_fragment");
        return Robolectric.buildActivity(Host.class).setup().get();
    }

    /** The phone login of the auth pages (not part of this module), through the app's own client. */
    private static UserInfoPojo login(String mobile) {
        PhoneLogin api = BaseApp.get().getComponent().dataService().obtainNetService(PhoneLogin.class);
        // The code must be requested first so that the backend has one to report for this number.
        // blockingFirst waits for each response on the test thread.
        api.sendSms(mobile).blockingFirst();
        return api.login(mobile, AppHost.backend().smsCode(mobile)).blockingFirst().getData();
    }

    /** The next recorded call of this component and action. */
    private CC next(String expected) throws InterruptedException {
        CC cc;
        do {
            // Discards recorded calls whose description differs. If the recorder runs out, the
            // loop stops on null and the check below fails the test.
            cc = others.next();
        } while (cc != null && !expected.equals(RecordingComponents.describe(cc)));
        assertEquals(expected, RecordingComponents.describe(cc));
        return cc;
    }

    /** The product titles of the laid-out rows, in adapter order. */
    private static List<String> products(BaseActivity tab) {
        RecyclerView list = tab.findViewById(R.id.rl_content);
        List<String> out = new ArrayList<>();
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            // Only laid-out rows have a view holder. Off-screen positions give null and are
            // skipped, so the list covers visible rows only.
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(p);
            TextView title = row == null ? null : row.itemView.findViewById(R.id.tv_title_today_recommend);
            if (title != null) out.add(title.getText().toString());
        }
        return out;
    }

    private static String text(BaseActivity activity, int id) {
        // The view must exist and be a TextView, or this throws.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps a view that ignores a second tap within a second. */
    private void tap(View view) {
        // Lets 1050 ms pass before each click, just over the second in which a repeat tap is
        // ignored.
        host.run(1050);
        view.performClick();
    }

    private void waitFor(BooleanSupplier done) {
        // The condition is checked before each step, so one already true costs no time. Otherwise
        // it polls at most 100 times, 100 ms each, about ten simulated seconds, before the
        // assertion.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            host.run(100);
        }
        assertTrue(done.getAsBoolean());
    }
}
