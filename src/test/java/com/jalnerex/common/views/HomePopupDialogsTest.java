/*
 * Checks two home-page popups and the routes they open. IndexZeroDialog is built from a
 * HomePojo.ModuleBean whose type decides whether link_url names a product (type 1) or a home tab
 * (type 2). SignInDialog is built from a SignInPojo; it shows the sign-in streak and sends the
 * user to the duty tab. Routing is read back from the calls DialogTestSupport records on the main
 * and product components.
 */
package com.jalnerex.common.views;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.billy.cc.core.component.CC;
import com.jalnerex.base.BaseApp;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.common.R;
import com.jalnerex.common.data.pojo.HomePojo;
import com.jalnerex.common.data.pojo.SignInPojo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class HomePopupDialogsTest {

    @Before
    public void setUp() {
        DialogTestSupport.setUp(CCR.MainComponent.NAME, CCR.ProductComponent.NAME);
    }

    @After
    public void tearDown() {
        DialogTestSupport.tearDown();
    }

    /**
     * Only type and link change between uses; the title is fixed so the shown text can be checked.
     */
    private static IndexZeroDialog zeroDialog(String type, String link) {
        HomePojo.ModuleBean bean = GsonConverter.getGson().fromJson("{\"dialog_title\":\"Free kettle\",\"items_price\":\"0.00\","
                + "\"type\":\"" + type + "\",\"link_url\":\"" + link + "\"}", HomePojo.ModuleBean.class);
        IndexZeroDialog dialog = new IndexZeroDialog(DialogTestSupport.host(), bean);
        dialog.show();
        return dialog;
    }

    @Test
    public void homePopupOpensTheItemOrTheHomeTabItLinks() {
        IndexZeroDialog item = zeroDialog("1", "4321");
        assertEquals("Free kettle", ((TextView) item.findViewById(R.id.tvTitle)).getText().toString());
        DialogTestSupport.click(item, R.id.ivOpen);
        CC product = DialogTestSupport.lastCall(CCR.ProductComponent.NAME, "action_star_product_detail_activity");
        // The link "4321" must arrive as the int 4321 under key_product_id, with the fixed adzone
        // "34".
        assertEquals(4321, (int) product.getParamItem("key_product_id"));
        assertEquals("34", product.getParamItem("key_adzone_iden"));
        assertFalse(item.isShowing());

        // For the tab type, link "4" must arrive as key_pages 3, one lower.
        DialogTestSupport.click(zeroDialog("2", "4"), R.id.ivOpen);
        CC tab = DialogTestSupport.lastCall(CCR.MainComponent.NAME, "component_action_star_main_page");
        assertEquals(3, (int) tab.getParamItem("key_pages"));
    }

    @Test
    public void signInShowsTheStreakAndGoesToTheDutyTab() {
        SignInPojo sign = GsonConverter.getGson().fromJson("{\"sign_count\":5,\"point\":20,\"extra_point\":0,\"day\":["
                + "{\"point\":\"10\",\"is_sign\":1,\"time\":\"昨天\"},{\"point\":\"20\",\"is_sign\":1,\"time\":\"今天\"},"
                + "{\"point\":\"30\",\"is_secret\":1,\"time\":\"明天\"}]}", SignInPojo.class);
        SignInDialog dialog = new SignInDialog(DialogTestSupport.host(), sign);
        dialog.show();

        // sign_count 5 is shown inside the streak text 已连续签到5天.
        assertEquals("已连续签到5天", ((TextView) dialog.findViewById(R.id.tv_sign_in_days)).getText().toString());
        // point 20 is shown with a leading plus sign.
        assertEquals("+20", ((TextView) dialog.findViewById(R.id.tv_sign_in_reward)).getText().toString());
        // An extra_point of 0 hides the extra reward line.
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_extra_reward).getVisibility());
        // The list has one row per day entry, so three here.
        assertEquals(3, ((RecyclerView) dialog.findViewById(R.id.rl_content)).getAdapter().getItemCount());

        DialogTestSupport.click(dialog, R.id.tv_to_duty);
        // The duty tab is opened as key_pages 2, and the click also dismisses the dialog.
        assertEquals(2, (int) DialogTestSupport.lastCall(CCR.MainComponent.NAME, "component_action_star_main_page")
                .getParamItem("key_pages"));
        assertFalse(dialog.isShowing());
    }
}
