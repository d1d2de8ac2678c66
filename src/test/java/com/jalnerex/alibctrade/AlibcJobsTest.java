/*
 * Exercises the trade component and its pages under Robolectric against the backend from
 * AppHost.backend(), creating signed-in users by posting straight to that backend. Each page test
 * starts the blank Host page, routes through CommonRouter and runs the host for a few seconds. It
 * then checks what the trade SDK last opened, whether the trade page finished, what isAuth answers
 * and, for orders, what the backend recorded in its statistics list. Login state and the phone
 * permission are reset before each test because the SDK session outlives a test.
 */
package com.jalnerex.alibctrade;

import android.Manifest;
import android.app.Activity;

import com.alibaba.alibclogin.AlibcLogin;
import com.baichuan.nb_trade.AlibcTrade;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.google.gson.JsonObject;
import com.jalnerex.alibctrade.view.AlibcTradeActivity;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.data.network.retrofit.interceptor.CookiesInterceptor;
import com.jalnerex.base.utils.SpUtils;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.host.AppHost;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The trade pages and the trade component over the backend stand-in; the trade SDK's stand-in
 * logs in, authorises and opens the page it is asked for, keeping it in AlibcTrade.lastOpened.
 */
@RunWith(RobolectricTestRunner.class)
public class AlibcJobsTest {

    /** The page the trade pages are opened from. */
    public static class Host extends BaseActivity {
        /**
         * Left empty, because the page only has to exist as a BaseActivity for the routes to start
         * from.
         */
        @Override
        public void initViews() {
        }
    }

    /**
     * Keeps the controllers of the pages started in a test in started, which tradePage and the
     * cancel test search.
     */
    private final AppHost host = new AppHost();

    @BeforeClass
    public static void backend() {
        // before the application is created: the trade component builds its API service at start
        AppHost.backend();
    }

    @Before
    public void setUp() {
        // Agreeing to the policy first matters: BaseActivityTest shows that no view model is bound
        // before it.
        SpUtils.saveAgreePolicy(true);
        // The auth page asks for this permission, so granting it here lets the flows go on; the
        // cancel test denies it again.
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        AlibcLogin.getInstance().logout(null); // the SDK's session lives in the process
    }

    /** Posts to the stand-in with the app's cookies, as the app's own requests go. */
    private static void post(String action, String... fields) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        // Fields come in name and value pairs, so post(a, "mobile", m) adds mobile=m; an odd count
        // reads past the end and throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        // The response is closed without being read, because only its effects on the backend and
        // on the stored cookies matter.
        new OkHttpClient.Builder().addInterceptor(new CookiesInterceptor().getInterceptor()).build()
                .newCall(new Request.Builder().url(System.getProperty("jalnerex.api.host") + "index.php?g=api&" + action)
                        .post(form.build()).build()).execute().close();
    }

    private static void signIn(String mobile, boolean aliAuthorised) throws IOException {
        // Asks for a code, reads back the code the backend holds for that mobile and posts it with
        // regok; later posts go through the same cookie interceptor, so they act as this user.
        post("m=user&a=sendsms", "mobile", mobile);
        post("m=user&a=regok", "mobile", mobile, "vercode", AppHost.backend().smsCode(mobile));
        // When requested, the user is also authorised with token-<mobile> as the session key.
        if (aliAuthorised) post("m=cashback&a=new_auth", "sessionKey", "token-" + mobile, "state", "s");
    }

    private boolean isAuth() {
        CCResult r = CC.obtainBuilder(CCR.AlibcComponent.NAME).setActionName("action_star_alitrade_is_auth").build().call();
        // The component is called synchronously, and the data item falls back to false when
        // key_is_auth is absent.
        return r.getDataItem("key_is_auth", false);
    }

    @SuppressWarnings("unchecked")
    private static List<JsonObject> recorded() throws Exception {
        Field field = server.ApiServer.class.getDeclaredField("statistics");
        field.setAccessible(true);
        // The backend's private statistics list is read by reflection.
        List<JsonObject> list = (List<JsonObject>) field.get(AppHost.backend());
        // The list is copied while its lock is held, so entries the server adds meanwhile neither
        // change the copy nor throw ConcurrentModificationException during the copy.
        synchronized (list) {
            return new ArrayList<>(list);
        }
    }

    /**
     * Returns the first started AlibcTradeActivity, or null if none was started, in which case the
     * callers' isFinishing throws.
     */
    private Activity tradePage() {
        for (ActivityController<? extends Activity> c : host.started) {
            if (c.get() instanceof AlibcTradeActivity) return c.get();
        }
        return null;
    }

    @Test
    public void isAuthAnswersFromTheBackend() throws IOException {
        // Signed in without authorisation, so isAuth answers false until new_auth is posted under
        // the same cookies.
        signIn("13900000021", false);
        assertFalse(isAuth());
        post("m=cashback&a=new_auth", "sessionKey", "token", "state", "s");
        assertTrue(isAuth());
    }

    @Test
    public void tradePageConvertsTheCouponUrlReportsTheOrderAndEnds() throws Exception {
        signIn("13900000022", true);
        BaseActivity from = (BaseActivity) host.start(new android.content.Intent(AppHost.app(), Host.class));
        CommonRouter.navigateToAliTradePageWithChange(from, "600000101", "", "55", true, "kw-22", "101",
                "600000101", "连衣裙", "139.00", false, 101);
        host.run(3000);
        // The opened link carries the item id and the zone 55 that were passed to the route.
        assertEquals("https://uland.shop.example/coupon?id=600000101&zone=55", AlibcTrade.lastOpened);
        assertTrue(tradePage().isFinishing());
        boolean reported = false;
        for (JsonObject o : recorded()) {
            // The report is matched by kind, by the keyword kw-22 as key and by a value made of
            // item id and price joined by a bar.
            reported |= "order_detail".equals(o.get("kind").getAsString()) && "kw-22".equals(o.get("key").getAsString())
                    && "600000101|139.00".equals(o.get("value").getAsString());
        }
        assertTrue(reported);
    }

    @Test
    public void cartOrderTabOpensTheCartTemplate() {
        BaseActivity from = (BaseActivity) host.start(new android.content.Intent(AppHost.app(), Host.class));
        // Tab 5 opens the cart template; no user is signed in first.
        CommonRouter.navigateToTaoBaoOrder(from, 5);
        host.run(1000);
        assertEquals("suite://bc.suite.basic/bc.template.cart", AlibcTrade.lastOpened);
    }

    @Test
    public void authPageAnswersSuccessWhenAlreadyAuthorised() throws IOException {
        signIn("13900000023", true);
        BaseActivity from = (BaseActivity) host.start(new android.content.Intent(AppHost.app(), Host.class));
        // The subscriber fills this reference while the host runs; it stays null if no answer
        // comes.
        AtomicReference<CCResult> result = new AtomicReference<>();
        // signIn has already authorised this user, so the page answers success and finishes.
        CommonRouter.navigateToAliAuthPage(from).subscribe(result::set);
        host.run(2000);
        assertTrue(result.get().isSuccess());
        assertTrue(tradePage().isFinishing());
    }

    @Test
    public void authPageLogsInAuthorisesReportsTheTokenAndAnswersSuccess() throws IOException {
        signIn("13900000024", false);
        BaseActivity from = (BaseActivity) host.start(new android.content.Intent(AppHost.app(), Host.class));
        AtomicReference<CCResult> result = new AtomicReference<>();
        CommonRouter.navigateToAliAuthPage(from).subscribe(result::set);
        host.run(3000);
        // Before this call the user was not authorised, so the page logs the SDK in and reports
        // the token; the component's isAuth then answers true from the backend.
        assertTrue(result.get().isSuccess());
        assertTrue(AlibcLogin.getInstance().isLogin());
        assertTrue(isAuth());
        assertTrue(tradePage().isFinishing());
    }

    @Test
    public void authPageCancelledBeforeThePhonePermissionAnswersAnError() throws IOException {
        signIn("13900000026", false);
        // Denying the permission overrides the grant made in setUp.
        shadowOf(AppHost.app()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        BaseActivity from = (BaseActivity) host.start(new android.content.Intent(AppHost.app(), Host.class));
        AtomicReference<Throwable> error = new AtomicReference<>();
        CommonRouter.navigateToAliAuthPage(from).subscribe(r -> { }, error::set);
        host.run(5000); // the permission is asked and not answered; the cancel button shows after 3 s
        Activity page = tradePage();
        assertFalse(page.isFinishing());
        // The cancel button finishes the page, but the error is only checked after the page is
        // destroyed and the host runs again.
        page.findViewById(R.id.iv_cancle).performClick();
        assertTrue(page.isFinishing());
        // The last started page is taken through pause, stop and destroy, as the system would do
        // after finish.
        host.started.get(host.started.size() - 1).pause().stop().destroy();
        host.run(300);
        assertEquals("淘宝授权失败", error.get().getMessage());
    }

    @Test
    public void couponBuyOnADetailPageHandsTheCouponUrlToTheSdkAfterLoginAndAuthorisation() throws IOException {
        signIn("13900000025", false);
        // Opened from the application context with product 102 and zone 51; the buy button then
        // leads the SDK through login and authorisation before it opens the coupon link for item
        // 600000102.
        CommonRouter.navigateToProductDetail(AppHost.app(), 102, "", "test", "51");
        host.run(3000);
        host.foreground().findViewById(R.id.include_bottom).findViewById(R.id.tv_buy).performClick();
        host.run(3000);
        assertTrue(AlibcLogin.getInstance().isLogin());
        assertTrue(isAuth());
        assertEquals("https://uland.shop.example/coupon?id=600000102&zone=51", AlibcTrade.lastOpened);
        assertTrue(tradePage().isFinishing());
    }
}
