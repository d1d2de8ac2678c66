/*
 * Checks the free-charge dialogs: the result shown after a free order, the invite-code card it can
 * open, the question about an opportunity, and the list of invitees when there is none. Data is
 * parsed from JSON into OpportunityPojo, so only the named fields are set. The share buttons are
 * checked through the key_get_share_info text of the last share call. The two question dialogs are
 * checked through the answers their listeners record. Each click also dismisses the dialog it was
 * made on.
 */
package com.jalnerex.common.views;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.billy.cc.core.component.CC;
import com.jalnerex.base.BaseApp;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.common.R;
import com.jalnerex.common.data.pojo.InviteInfoPojo;
import com.jalnerex.common.data.pojo.OpportunityPojo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class FreeChargeDialogsTest {

    @Before
    public void setUp() {
        // The share component records the share page calls, and the main component records any
        // main-page routing.
        DialogTestSupport.setUp(CCR.MainComponent.NAME, CCR.ShareComponent.NAME);
    }

    @After
    public void tearDown() {
        DialogTestSupport.tearDown();
    }

    private static OpportunityPojo opportunity(String json) {
        return GsonConverter.getGson().fromJson(json, OpportunityPojo.class);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * lastCall gives null when no share call was recorded, and this then throws, which fails the
     * test.
     */
    private static String sharedInfo() {
        CC share = DialogTestSupport.lastCall(CCR.ShareComponent.NAME, "action_open_share_activity");
        return share.getParamItem("key_get_share_info");
    }

    @Test
    public void freeChargeResultOffersTheInviteCodeOnlyAfterTheFirstPurchase() {
        FreeChargeDialog first = new FreeChargeDialog(DialogTestSupport.host());
        // The visibility is read straight after setData, without show; a first purchase must hide
        // the create-code button.
        first.setData(opportunity("{\"first_buy\":true}"));
        assertEquals(View.GONE, first.findViewById(R.id.tvCreateCode).getVisibility());

        FreeChargeDialog later = new FreeChargeDialog(DialogTestSupport.host());
        // A later purchase shows the button, and the username goes into the invite card text,
        // "Ann" becoming "Ann邀请你0元购".
        later.setData(opportunity("{\"first_buy\":false,\"username\":\"Ann\",\"items_images\":\"i.png\","
                + "\"qr_images\":\"qr.png\",\"share_name\":\"detail\"}"));
        later.show();
        assertEquals("免单成功", text(later, R.id.tvTitle));
        // The click must both dismiss the result dialog and open an InviteCodeDialog.
        DialogTestSupport.click(later, R.id.tvCreateCode);

        assertFalse(later.isShowing());
        // The invite card is not held by the test, so it is taken from Robolectric's record of the
        // latest dialog shown.
        Dialog invite = ShadowDialog.getLatestDialog();
        assertTrue(invite instanceof InviteCodeDialog && invite.isShowing());
        assertEquals("Ann邀请你0元购", text(invite, R.id.tvNameWho));
    }

    @Test
    public void inviteButtonsShareTheGift() {
        FreeChargeDialog result = new FreeChargeDialog(DialogTestSupport.host());
        // items_id "900" must appear in the shared JSON text as gift_id.
        result.setData(opportunity("{\"first_buy\":true,\"items_id\":\"900\"}"));
        result.show();
        DialogTestSupport.click(result, R.id.tvInviteFriend);
        assertTrue(sharedInfo().contains("\"gift_id\":\"900\""));

        InviteCodeDialog card = new InviteCodeDialog(DialogTestSupport.host(),
                opportunity("{\"gift_id\":\"g7\",\"customType\":\"2\",\"jurl\":\"https://m.example/new\"}"));
        card.show();
        DialogTestSupport.click(card, R.id.tvInviteFriend);
        String info = sharedInfo();
        assertTrue(info.contains("\"gift_id\":\"g7\"") && info.contains("https://m.example/new"));
        assertFalse(card.isShowing());
    }

    @Test
    public void opportunityQuestionNamesTheItemAndRoutesYesAndNo() {
        List<String> answers = new ArrayList<>();
        // The right button is clicked first and the left second, so the answers must come out as
        // yes, then no.
        for (int button : new int[]{R.id.tvRightButton, R.id.tvLeftButton}) {
            // A new dialog is built for each button, because every click dismisses the dialog it
            // was made on.
            OpportunityPojo data = opportunity("{\"items_title\":\"Kettle\",\"zone\":\"1\",\"position\":3}");
            HasFreeChargeDialog dialog = new HasFreeChargeDialog(DialogTestSupport.host(), data);
            dialog.setData(data);
            dialog.setOnClickListener(new HasFreeChargeDialog.OnClickListener() {
                @Override
                public void onLeftClick() {
                    answers.add("no");
                }

                @Override
                public void onRightClick() {
                    answers.add("yes");
                }
            });
            dialog.show();
            // The item title "Kettle" must appear somewhere in the question text.
            assertTrue(text(dialog, R.id.tvContent).contains("Kettle"));
            DialogTestSupport.click(dialog, button);
            assertFalse(dialog.isShowing());
        }
        assertEquals(Arrays.asList("yes", "no"), answers);
    }

    @Test
    public void noOpportunityShowsTheInviteesAndRoutesToInviting() {
        // Two empty invitees are enough, because only the row count is checked.
        List<InviteInfoPojo> invitees = new ArrayList<>(Arrays.asList(new InviteInfoPojo(), new InviteInfoPojo()));
        List<String> answers = new ArrayList<>();
        // setOnClickListener returns the dialog, which lets it be chained onto the constructor.
        NoFreeChargeDialog dialog = new NoFreeChargeDialog(DialogTestSupport.host(), invitees)
                .setOnClickListener(new NoFreeChargeDialog.OnClickListener() {
                    @Override
                    public void onRightClick() {
                        answers.add("invite");
                    }
                });
        dialog.show();

        // The two invitees and the "to invite" cell.
        assertEquals(3, ((RecyclerView) dialog.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // The right button must fire onRightClick once and then dismiss the dialog.
        DialogTestSupport.click(dialog, R.id.tvRightButton);
        assertEquals(Arrays.asList("invite"), answers);
        assertFalse(dialog.isShowing());
    }
}
