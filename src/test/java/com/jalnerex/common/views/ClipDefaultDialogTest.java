/*
 * Checks ClipDefaultDialog, built from a NewPasswordPojo whose window_type decides which buttons
 * show and what they do. Type 2 shows coupon details and searches coupons, type 1 searches similar
 * items, and type 3 buys through the Alibc component. DialogTestSupport records the router calls
 * on the main and search components, plus a separate Alibc component whose answer the buy test
 * sets. Each click runs the main looper before the recorded call is read with lastCall. Every
 * button exercised here must also dismiss the dialog.
 */
package com.jalnerex.common.views;

import android.view.View;
import android.widget.TextView;

import com.billy.cc.core.component.CC;
import com.jalnerex.base.BaseApp;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.common.R;
import com.jalnerex.common.data.NewPasswordPojo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class ClipDefaultDialogTest {

    /**
     * Kept as a field so the buy test can set what this component answers, namely key_is_auth.
     */
    private DialogTestSupport alibc;

    @Before
    public void setUp() {
        // setUp clears the recorded calls and runs computation work on the test thread, so a
        // click's router call is recorded before the next assert.
        DialogTestSupport.setUp(CCR.MainComponent.NAME, CCR.SearchComponent.NAME);
        alibc = DialogTestSupport.register(CCR.AlibcComponent.NAME);
    }

    @After
    public void tearDown() {
        // Undoes the scheduler handler that setUp installed.
        DialogTestSupport.tearDown();
    }

    private static NewPasswordPojo pojo(int type) {
        // Every test uses the same item and only window_type changes; tkl_id "77" and num_iid
        // "5501" come back later as the info id and the trade id.
        return GsonConverter.getGson().fromJson("{\"window_type\":" + type + ",\"item_info\":{"
                + "\"item_title\":\"Red kettle\",\"coupon_condition\":\"Save 5\",\"original_price\":\"39.9\","
                + "\"volume\":\"120\",\"shop_title\":\"Kettle shop\",\"num_iid\":\"5501\",\"tkl_id\":\"77\"}}",
                NewPasswordPojo.class);
    }

    @Test
    public void couponItemShowsItsDetailsAndSearchesCoupons() {
        ClipDefaultDialog dialog = new ClipDefaultDialog(DialogTestSupport.host(), pojo(2));
        dialog.show();

        assertEquals("Red kettle", ((TextView) dialog.findViewById(R.id.tvGoodsName)).getText().toString());
        // The volume "120" is shown followed by the suffix 人购买.
        assertEquals("120人购买", ((TextView) dialog.findViewById(R.id.tvBuyPersonCount)).getText().toString());
        // The coupon type shows the llOther row and hides the btnLook button; the guess type below
        // does the reverse.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.llOther).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.btnLook).getVisibility());

        DialogTestSupport.click(dialog, R.id.btnOther);
        CC search = DialogTestSupport.lastCall(CCR.SearchComponent.NAME, "action_star_search_list_activity");
        assertNotNull(search);
        assertEquals("Red kettle", search.getParamItem("key_search_key_word"));
        assertEquals("77", search.getParamItem("key_info_id"));
        // Search type "1" marks a coupon search, and the guess type below sends "2".
        assertEquals("1", search.getParamItem("key_search_type"));
        // Each action sends its own fixed adzone: 68 here, 69 for the similar-item search and 71
        // for the trade page.
        assertEquals("68", search.getParamItem("key_adzone_iden"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void reusedDialogShowsTheCouponLabelsAgain() {
        ClipDefaultDialog dialog = new ClipDefaultDialog(DialogTestSupport.host(), pojo(3));
        // The dialog is built as type 3, then given type 2 data; the button labels must switch to
        // the coupon texts rather than keep type 3's.
        dialog.setData(pojo(2));
        dialog.show();

        assertEquals(dialog.getContext().getString(R.string.common_clip_board_search_coupon),
                ((TextView) dialog.findViewById(R.id.btnOther)).getText().toString());
        assertEquals(dialog.getContext().getString(R.string.common_clip_board_buy),
                ((TextView) dialog.findViewById(R.id.btnBuy)).getText().toString());
    }

    @Test
    public void guessTypeLooksForSimilarItems() {
        ClipDefaultDialog dialog = new ClipDefaultDialog(DialogTestSupport.host(), pojo(1));
        dialog.show();

        assertEquals(View.GONE, dialog.findViewById(R.id.llOther).getVisibility());
        DialogTestSupport.click(dialog, R.id.btnLook);
        CC search = DialogTestSupport.lastCall(CCR.SearchComponent.NAME, "action_star_search_list_activity");
        assertEquals("2", search.getParamItem("key_search_type"));
        // The guess search sends an empty info id, even though the item carries tkl_id "77".
        assertEquals("", search.getParamItem("key_info_id"));
        assertEquals("69", search.getParamItem("key_adzone_iden"));
    }

    @Test
    public void buyAsksForAuthorisationOnlyWhenMissingThenOpensTheTradePage() {
        // Both cases run in one test; clearing the recorded calls each time means lastCall sees
        // only this loop's calls.
        for (boolean authorised : new boolean[]{false, true}) {
            DialogTestSupport.CALLS.clear();
            // The Alibc component answers with key_is_auth; when it is false, the dialog must
            // request authorisation before trading.
            alibc.answer = Collections.singletonMap("key_is_auth", authorised);
            ClipDefaultDialog dialog = new ClipDefaultDialog(DialogTestSupport.host(), pojo(3));
            dialog.show();

            DialogTestSupport.click(dialog, R.id.btnBuy);
            CC auth = DialogTestSupport.lastCall(CCR.AlibcComponent.NAME, "action_star_alitrade_page_auth");
            // An auth call is expected exactly when the user was not yet authorised.
            assertEquals(authorised, auth == null);
            CC trade = DialogTestSupport.lastCall(CCR.AlibcComponent.NAME, "action_star_alitrade_page");
            // The trade page opens in both cases, with num_iid "5501" sent as key_change_url_id.
            assertEquals("5501", trade.getParamItem("key_change_url_id"));
            assertEquals("71", trade.getParamItem("key_adzone_iden"));
            assertFalse(dialog.isShowing());
        }
    }
}
