/*
 * Calls the product component directly through CC and checks how it answers for seckill reminders,
 * the zero-buy chance being read, spent and shared, and buried-point tracking. setUp registers the
 * component, mutes RxJava's error handler and signs one mobile in so that calls carry a session.
 * The test that needs its own spend count signs another mobile in. Answers are read either as an
 * error message, as a success flag, or as JSON under key_bean, which opportunity parses into an
 * OpportunityPojo.
 */
package com.jalnerex.pruduct;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.ComponentManager;
import com.jalnerex.base.BaseApp;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.common.data.pojo.BuriedPointPojo;
import com.jalnerex.common.data.pojo.OpportunityPojo;
import com.jalnerex.host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The product component's actions, answered from the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class ProductComponentTest {

    @Before
    public void setUp() throws IOException {
        AppHost.backend();
        // Registering the component here lets CC.call reach it in this process.
        ComponentManager.registerComponent(new ProductComponent());
        // A no-op handler stops RxJava from rethrowing errors that have no subscriber, which would
        // otherwise fail the test.
        RxJavaPlugins.setErrorHandler(e -> { });
        ProductPagesTest.signIn("13900000016");
    }

    private static CCResult call(String action, Object... keyValues) {
        // The 5000 ms timeout bounds each blocking call, so a backend that never answers fails the
        // test instead of hanging it.
        CC.Builder builder = CC.obtainBuilder(CCR.ProductComponent.NAME).setActionName(action).setTimeout(5000);
        // keyValues alternates key and value, so ("a", 1, "b", 2) adds a=1 and b=2. An odd count
        // throws on keyValues[i + 1], and a key that is not a String throws on the cast.
        for (int i = 0; i < keyValues.length; i += 2) {
            builder.addParam((String) keyValues[i], keyValues[i + 1]);
        }
        return builder.build().call();
    }

    private static OpportunityPojo opportunity(String action) {
        CCResult result = call(action, "key_product_id", "101");
        // The component's error message becomes the assertion message, so a failure shows the
        // reason it gave.
        assertTrue(result.getErrorMessage(), result.isSuccess());
        return GsonConverter.getGson().fromJson((String) result.getDataItem("key_bean"), OpportunityPojo.class);
    }

    @Test
    public void seckillRemindIsAddedAndRemoved() {
        // Without key_seckill_remind_status the call is refused with this error message.
        assertEquals("订阅失败", call("action_change_seckill_remind", "ket_session_id", "2", "key_numiid_id", "600000107").getErrorMessage());
        // Status 0 and then status 1 both succeed for the same session and product.
        for (int status : new int[]{0, 1}) {
            assertTrue(call("action_change_seckill_remind", "ket_session_id", "2", "key_numiid_id", "600000107",
                    "key_seckill_remind_status", status).isSuccess());
        }
        // a product outside the session is refused by the backend
        assertFalse(call("action_change_seckill_remind", "ket_session_id", "2", "key_numiid_id", "600000101",
                "key_seckill_remind_status", 0).isSuccess());
    }

    @Test
    public void zeroBuyChanceIsCheckedSpentAndShared() {
        // The chance count is 1 before spending and 0 after; the success action also reports 0.
        assertEquals(1, opportunity("action_get_opportunity").getQualifications());
        assertEquals(0, opportunity("action_expend_opportunity").getQualifications());
        assertEquals(0, opportunity("action_success_zero_buy").getQualifications());
        assertTrue(opportunity("action_share_data").getShare_url().startsWith("https://"));
        assertTrue(call("action_record_share", "key_product_id", "600000101").isSuccess());
    }

    @Test
    public void aChanceSpentTwiceAnswersTheBackendsRefusal() throws IOException {
        // A different mobile gives this test a user whose chance count is not touched by the other
        // tests' sign-in.
        ProductPagesTest.signIn("13900000031");
        assertEquals(0, opportunity("action_expend_opportunity").getQualifications());
        // A second spend by the same user fails with the backend's used-up message.
        assertEquals("免单机会已用完", call("action_expend_opportunity", "key_product_id", "101").getErrorMessage());
    }

    @Test
    public void trackEventAnswersTheProductsBuriedPoint() {
        BuriedPointPojo point = call("action_track_event", "key_product_id", "101", "key_adzone_iden", "51").getDataItem("key_bean");
        assertEquals("600000101", point.getNum_iid());
        // The same call without key_adzone_iden fails.
        assertFalse(call("action_track_event", "key_product_id", "101").isSuccess());
    }
}
