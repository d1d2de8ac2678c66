/*
 * Opens the product pages through the router and checks what they show and which components they
 * call. The pages covered are the detail page (history price, footprint, seckill countdown,
 * collect and like), a seckill session, seckill search reminders, and the exclusive page. setUp
 * registers the product component; loggedIn registers an anonymous auth component that answers the
 * login check, and signIn logs a mobile in over HTTP. open runs a route and returns the foreground
 * activity after 3000 ms of app time.
 */
package com.jalnerex.pruduct;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.ComponentManager;
import com.billy.cc.core.component.IComponent;
import com.jalnerex.base.BaseApp;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.base.data.network.retrofit.interceptor.CookiesInterceptor;
import com.jalnerex.base.utils.SpUtils;
import com.jalnerex.common.RecordingComponents;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.common.data.pojo.UserInfoPojo;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.host.AppHost;
import com.jalnerex.pruduct.adapter.seckill.SeckillingSalesInfoAdapter;
import com.jalnerex.pruduct.data.pojo.ProductDetailPojo;
import com.jalnerex.pruduct.view.activity.ProductDetailActivity;
import com.jalnerex.pruduct.view.activity.SeckillActivity;
import com.jalnerex.pruduct.view.activity.ExclusiveCustomActivity;
import com.jalnerex.pruduct.view.activity.SeckillSearchActivity;
import com.jalnerex.pruduct.views.HistoryPriceDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The product pages, opened through the router and fed by the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class, qualifiers = "w360dp-h1000dp")
public class ProductPagesTest {

    private final AppHost host = new AppHost();

    @Before
    public void setUp() {
        AppHost.backend();
        SpUtils.saveAgreePolicy(true);
        ComponentManager.registerComponent(new ProductComponent());
        RxJavaPlugins.setErrorHandler(e -> { });
    }

    /** The auth component's answer to "is the user logged in", and a user for its login observers. */
    public static void loggedIn(boolean login) {
        // Each call registers a new anonymous component under the auth component's name, answering
        // with the login flag it was given.
        ComponentManager.registerComponent(new IComponent() {
            @Override
            public String getName() {
                return CCR.AuthComponent.NAME;
            }

            @Override
            public boolean onCall(CC cc) {
                // Only when logged in, and only for add-login-observer, does it call the observer
                // back with an empty UserInfoPojo. The callback uses the component and action
                // names the caller passed.
                if (login && CCR.AuthComponent.ACTION_ADD_LOGIN_OBSERVER.equals(cc.getActionName())) {
                    CC.obtainBuilder(cc.getParamItem(CCR.AuthComponent.KEY_AUTH_OBSERVER_COMPONENT_NAME))
                            .setActionName(cc.getParamItem(CCR.AuthComponent.KEY_AUTH_OBSERVER_ACTION_NAME))
                            .addParam(CCR.AuthComponent.KEY_GET_MSG, new UserInfoPojo()).build().call();
                }
                // Every action, observer registration included, then gets a success result whose
                // key_get_msg is the login flag.
                CC.sendCCResult(cc.getCallId(), CCResult.success("key_get_msg", login));
                // Returning false tells CC the result has already been sent, so the call is not
                // kept waiting.
                return false;
            }
        });
    }

    /** Signs in with an SMS code, keeping the session cookie where the app's requests find it. */
    static void signIn(String mobile) throws IOException {
        // A client separate from the app's, but built with the app's cookie interceptor, so the
        // cookie set by regok is stored where the app's requests read it.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new CookiesInterceptor().getInterceptor()).build();
        // The server base comes from a system property; both requests share the user API prefix
        // and differ only in the action name appended.
        String api = System.getProperty("jalnerex.api.host") + "index.php?g=api&m=user&a=";
        client.newCall(new Request.Builder().url(api + "sendsms").post(new FormBody.Builder()
                .add("mobile", mobile).build()).build()).execute().close();
        // The verification code is taken from the backend for this mobile rather than from an SMS;
        // each response is closed without being read.
        client.newCall(new Request.Builder().url(api + "regok").post(new FormBody.Builder().add("mobile", mobile)
                .add("vercode", AppHost.backend().smsCode(mobile)).build()).build()).execute().close();
    }

    private Activity open(Runnable route) {
        route.run();
        // 3000 ms covers the activity start and its first data load.
        host.run(3000);
        return host.foreground();
    }

    private static String texts(Activity activity) {
        return AppHost.texts(activity.getWindow().getDecorView()).toString();
    }

    @Test
    public void detailShowsTheProductWithItsCouponPriceAndKeepsTheFootprint() throws InterruptedException {
        // Captures footprint calls so the visit the detail page records can be checked below.
        RecordingComponents footprint = new RecordingComponents(CCR.FootPrintComponent.NAME);
        loggedIn(false);
        Activity page = open(() -> CommonRouter.navigateToProductDetail(AppHost.app(), 101, "", "test", "51"));
        assertTrue(page instanceof ProductDetailActivity);
        String texts = texts(page);
        // The whole page text is the assertion message, so a failure shows what was actually on
        // screen.
        assertTrue(texts, texts.contains("棉麻收腰连衣裙") && texts.contains("139.00") && texts.contains("领60元券"));
        page.findViewById(R.id.ll_history_price).performClick();
        host.run(1000);
        // For product 101, which has price history, the click opens the dialog; product 112 in the
        // next test gets a toast instead.
        assertTrue(AppHost.openDialog() instanceof HistoryPriceDialog);
        CC cc = footprint.next();
        assertEquals("action_add_foot_print", cc.getActionName());
        // The product id arrives as the string "101" under key_get_id.
        assertEquals("101", cc.getParamItem("key_get_id"));
    }

    @Test
    public void historyPriceOfAnItemWithoutHistorySaysSo() {
        loggedIn(false);
        Activity page = open(() -> CommonRouter.navigateToProductDetail(AppHost.app(), 112, "", "test", "51"));
        page.findViewById(R.id.ll_history_price).performClick();
        host.run(1000);
        assertEquals("此商品没有近期价格数据！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void seckillCountdownOfTheDetailEndsAtZeroAndStopsWhenThePageIsDestroyed() {
        loggedIn(false);
        Activity page = open(() -> CommonRouter.navigateToProductDetail(AppHost.app(), 101, "", "test", "51"));
        // Two seckill adapters are bound on the same page: one ending in 2 s and one in an hour.
        TextView ending = countdown((BaseActivity) page, 2), running = countdown((BaseActivity) page, 3600);
        // After 3000 ms the 2-second countdown has reached zero and shows "00", while the
        // hour-long one still shows two digits.
        host.run(3000);
        assertEquals("00", ending.getText().toString());
        assertEquals(2, running.getText().length());
        // Destroys the most recently started activity, the detail page. If its countdown were
        // still running, it would rewrite the blanked text within the next 1500 ms.
        host.started.get(host.started.size() - 1).pause().stop().destroy();
        running.setText("");
        host.run(1500);
        assertEquals("", running.getText().toString());
    }

    /** The seconds of a seckill detail's countdown, bound with the given seconds left. */
    private static TextView countdown(BaseActivity page, long secondsLeft) {
        // end_time is a string of epoch seconds: with a clock at 5000 s and secondsLeft 2 it is
        // "5002".
        ProductDetailPojo pojo = GsonConverter.getGson().fromJson("{\"flash_data\":{\"session_info\":{\"end_time\":\""
                + (System.currentTimeMillis() / 1000 + secondsLeft) + "\"}}}", ProductDetailPojo.class);
        SeckillingSalesInfoAdapter adapter = new SeckillingSalesInfoAdapter(page, new SingleLayoutHelper(), 1, 20, pojo);
        // The view type 20 passed here matches the 20 given to the adapter's constructor; the
        // parent is a throwaway FrameLayout.
        BaseViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(page), 20);
        adapter.onBindViewHolder(holder, 0);
        // Only the seconds field is returned, since the test reads nothing else.
        return holder.itemView.findViewById(R.id.tv_seconds);
    }

    @Test
    public void collectAndLikeToggleAndTheLikeIsKeptOnReopening() throws Exception {
        RecordingComponents collection = new RecordingComponents(CCR.CollectionComponent.NAME);
        // Both a server session (signIn) and a logged-in answer (loggedIn(true)) are in place
        // before the page opens.
        signIn("13900000018");
        loggedIn(true);
        Activity page = open(() -> CommonRouter.navigateToProductDetail(AppHost.app(), 103, "", "test", "51"));
        TextView collect = page.findViewById(R.id.include_bottom).findViewById(R.id.tv_collection);
        collect.performClick();
        host.run(300);
        assertEquals("已收藏", collect.getText().toString());
        // The collection component receives the product's num id "600000103", not the id 103 the
        // page was opened with.
        assertEquals("600000103", collection.next().getParamItem("key_numm_id"));
        host.run(1000); // past the fast-click guard
        collect.performClick();
        host.run(300);
        // A second click removes the item from the collection, and the label returns.
        assertEquals("收藏", collect.getText().toString());

        // like from the popup; the page asks for the like state again when it opens
        TextView like = page.findViewById(R.id.include_bottom).findViewById(R.id.tvShowPraise);
        // Before any like the label is the plain like text; after a like it shows the percentage.
        assertEquals("点赞", like.getText().toString());
        host.run(1000);
        like.performClick();
        host.run(300);
        // Tapping the like label opens a popup window, and its tvPraise view sends the like.
        shadowOf(AppHost.app()).getLatestPopupWindow().getContentView().findViewById(R.id.tvPraise).performClick();
        host.run(500);
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        assertEquals("100%", like.getText().toString());
        page.finish();
        // A fresh detail page for the same product reads the like state from the server, so "100%"
        // and the success toast come back without another tap.
        page = open(() -> CommonRouter.navigateToProductDetail(AppHost.app(), 103, "", "test", "51"));
        like = page.findViewById(R.id.include_bottom).findViewById(R.id.tvShowPraise);
        assertEquals("100%", like.getText().toString());
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void seckillSessionListsItsGoods() {
        Activity page = open(() -> CommonRouter.navigateToSeckill(AppHost.app(), 0, 1, "34"));
        assertTrue(page instanceof SeckillActivity);
        String texts = texts(page);
        assertTrue(texts, texts.contains("10:00") && texts.contains("黄油曲奇礼盒") && texts.contains("纯棉宽松短袖T恤"));
    }

    @Test
    public void seckillSearchRemindIsStoredShownAndCancelled() throws IOException {
        signIn("13900000015");
        // Opens seckill search for the given keyword; the first result row is the one tapped
        // below.
        Activity page = open(() -> CommonRouter.navigateToSeckillSearch(AppHost.app(), "耳机"));
        assertTrue(page instanceof SeckillSearchActivity);
        RecyclerView list = page.findViewById(R.id.rl_content);
        assertTrue(texts(page), texts(page).contains("降噪蓝牙耳机"));
        list.getChildAt(0).findViewById(R.id.tvRemindMe).performClick();
        host.run(500);
        // Tapping remind on the first row makes its ivHasRemind marker visible.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.ivHasRemind).getVisibility());
        // a new search reads the stored remind back
        ((SeckillSearchActivity) page).onRefresh(null);
        host.run(500);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.ivHasRemind).getVisibility());
        // tapping the set reminder cancels it: shown as not set, now and after a new search
        list.getChildAt(0).findViewById(R.id.ivHasRemind).performClick();
        host.run(500);
        assertTrue(list.getChildAt(0).findViewById(R.id.ivHasRemind).getVisibility() != View.VISIBLE);
        ((SeckillSearchActivity) page).onRefresh(null);
        host.run(500);
        assertTrue(list.getChildAt(0).findViewById(R.id.ivHasRemind).getVisibility() != View.VISIBLE);
    }

    @Test
    public void exclusivePageListsTheCustomQuotaAndProducts() throws IOException {
        signIn("13900000017");
        // The exclusive page needs a signed-in user, so signIn runs before the route.
        Activity page = open(() -> CommonRouter.navigateToExclusiveCustom(AppHost.app()));
        assertTrue(page instanceof ExclusiveCustomActivity);
        String texts = texts(page);
        // The remaining quota and a listed product must both be on the page.
        assertTrue(texts, texts.contains("剩余3个") && texts.contains("棉麻收腰连衣裙"));
    }
}
