/*
 * Checks that CommonRouter.navigationRoute turns a RouterParams, parsed from route JSON with the
 * app's Gson, into the expected component call and its parameters. Each route goes through the
 * real router. The call it makes is read back from the shared RecordingComponents with next(), and
 * compared as "component action" text from describe. Server ids 1001 to 1004 and activity ids 1 to
 * 6 are covered, along with a push route built directly, whose own adzone value must be passed on.
 */
package com.jalnerex.common.router;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.jalnerex.base.BaseApp;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.common.RecordingComponents;
import com.jalnerex.common.router.params.RouterParams;
import com.billy.cc.core.component.CC;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class CommonRouterTest {

    /**
     * Built with the name of every component the routes below reach, so the call each route makes
     * can be read back from it in turn.
     */
    private final RecordingComponents components = new RecordingComponents(CCR.ProductComponent.NAME,
            CCR.MainComponent.NAME, CCR.HybridComponent.NAME, CCR.AlibcComponent.NAME, CCR.SpecialSaleComponent.NAME,
            CCR.NewUpperComponent.NAME, CCR.BrandComponent.NAME, CCR.CategoryComponent.NAME);

    /** Routes a server route (its JSON) and returns the call it made. */
    private CC route(String json, String adzoneIden) throws InterruptedException {
        // The router needs a context to open pages from, and Robolectric supplies the test's
        // application.
        Application app = RuntimeEnvironment.getApplication();
        // Uses the app's own Gson instance, so the route id and its data object reach the router
        // as they would from a server response; adzoneIden travels as a separate argument.
        CommonRouter.navigationRoute(app, GsonConverter.getGson().fromJson(json, RouterParams.class), adzoneIden);
        // Returns the call this route produced; the declared InterruptedException comes from
        // next().
        return components.next();
    }

    private void assertRoute(String json, String component, String action) throws InterruptedException {
        // Every activity route in the tests below passes "35" as the caller's adzone.
        CC cc = route(json, "35");
        // Component and action are checked together; for example, id "1" must give the
        // special-sale component name plus " action_star_special_sale_activity".
        assertEquals(component + " " + action, RecordingComponents.describe(cc));
    }

    @Test
    public void serverRoutesReachTheirPages() throws InterruptedException {
        // The caller's adzone is empty here, so only the data's own fields drive the route;
        // productId 12 must arrive as the Integer 12 under key_product_id.
        CC product = route("{\"id\":\"1001\",\"data\":{\"productId\":12,\"adzoneIden\":\"57\"}}", "");
        assertEquals(CCR.ProductComponent.NAME + " action_star_product_detail_activity", RecordingComponents.describe(product));
        assertEquals(Integer.valueOf(12), product.getParamItem("key_product_id"));

        // The tab position is passed on unchanged: 3 in the data, 3 in key_pages.
        CC tab = route("{\"id\":\"1002\",\"data\":{\"tabPosition\":3}}", "");
        assertEquals(CCR.MainComponent.NAME + " component_action_star_main_page", RecordingComponents.describe(tab));
        assertEquals(Integer.valueOf(3), tab.getParamItem("key_pages"));

        CC web = route("{\"id\":\"1003\",\"data\":{\"url\":\"https://m.shop.example/a.html\"}}", "");
        assertEquals(CCR.HybridComponent.NAME + " action_star_common_webview_activity", RecordingComponents.describe(web));
        assertEquals("https://m.shop.example/a.html", web.getParamItem("key_web_url"));

        // With the caller's adzone empty, the "57" inside the data is the value that must reach
        // key_adzone_iden.
        CC trade = route("{\"id\":\"1004\",\"data\":{\"url\":\"https://s.taobao.com/x\",\"adzoneIden\":\"57\"}}", "");
        assertEquals(CCR.AlibcComponent.NAME + " action_star_alitrade_page", RecordingComponents.describe(trade));
        assertEquals("57", trade.getParamItem("key_adzone_iden"));
    }

    @Test
    public void activityRoutesReachTheirPages() throws InterruptedException {
        assertRoute("{\"id\":\"1\"}", CCR.SpecialSaleComponent.NAME, "action_star_special_sale_activity");
        assertRoute("{\"id\":\"2\"}", CCR.NewUpperComponent.NAME, "action_star_new_upper_activity");
        assertRoute("{\"id\":\"3\"}", CCR.BrandComponent.NAME, "action_star_brand_activity");
        // The brand id stays a string, "8", and the page is opened through the category component,
        // not the brand component.
        CC brand = route("{\"id\":\"4\",\"data\":{\"brandId\":\"8\"}}", "35");
        assertEquals(CCR.CategoryComponent.NAME + " action_star_brand_details_activity", RecordingComponents.describe(brand));
        assertEquals("8", brand.getParamItem("key_get_brand_id"));
        // Id 5 carries no data, yet it must still land on the main page with tab 2.
        CC tab = route("{\"id\":\"5\"}", "35");
        assertEquals(CCR.MainComponent.NAME + " component_action_star_main_page", RecordingComponents.describe(tab));
        assertEquals(Integer.valueOf(2), tab.getParamItem("key_pages"));
        // This action name starts with action_start_, unlike the action_star_ names above, and it
        // has to match exactly.
        assertRoute("{\"id\":\"6\"}", CCR.ProductComponent.NAME, "action_start_seckill_activity");
    }

    @Test
    public void pushRouteKeepsItsAdzone() throws InterruptedException {
        // This overload takes no separate adzone argument; the "51" given to the RouterParams
        // constructor must be the value sent on, even with null data.
        CommonRouter.navigationRoute(RuntimeEnvironment.getApplication(), new RouterParams<>("1", "", "", "51", null));
        assertEquals("51", components.next().getParamItem("key_adzone_iden"));
    }
}
