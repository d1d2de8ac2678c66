/*
 * Checks the footprint page, which lists viewed products by date, starting from a logged-out
 * state. Both tests clear cookies and add a footprint through a component call, so the page's
 * first load ends in the login-expired toast. The first test then logs in, reopens the page, reads
 * its single dated row, and deletes it through edit mode and the confirm dialog. The second checks
 * the edit button after that failed load. Opening, tapping, waiting and login come from
 * CollectionJobsTest and all drive the app through the host.
 */
package com.jalnerex.footprint;

import static com.jalnerex.collection.CollectionJobsTest.open;
import static com.jalnerex.collection.CollectionJobsTest.tap;
import static com.jalnerex.collection.CollectionJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.billy.cc.core.component.CC;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.data.network.retrofit.cookie.CookieManger;
import com.jalnerex.base.utils.SpUtils;
import com.jalnerex.collection.CollectionJobsTest;
import com.jalnerex.common.RecordingComponents;
import com.jalnerex.common.views.MultipleStatusView;
import com.jalnerex.host.AppHost;
import com.jalnerex.utils.InitializeToolUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class FootPrintJobsTest {

    private final AppHost host = new AppHost();

    @BeforeClass
    public static void backend() {
        AppHost.backend();
    }

    @Before
    public void setUp() {
        SpUtils.saveAgreePolicy(true);
        InitializeToolUtils.getInstance().initTools();
    }

    /** The first load fails while logged out and keeps the stored footprint; after login it is uploaded. */
    @Test
    public void aLoggedOutFootprintIsUploadedAndListedByDate() {
        // Calls to the main and auth component names are handled by RecordingComponents in this
        // test.
        new RecordingComponents(CCR.MainComponent.NAME, CCR.AuthComponent.NAME);
        // Clearing the cookies drops any session left by earlier tests, so the page starts logged
        // out.
        CookieManger.getInstance().clearCookies();
        // Adding must succeed even without a session.
        assertTrue(CC.obtainBuilder(CCR.FootPrintComponent.NAME).setActionName("action_add_foot_print")
                .addParam("key_get_id", "103").build().call().isSuccess());
        open(host, CCR.FootPrintComponent.NAME, "action_star_foot_print_page");
        waitFor(host, () -> "登录过期，请重新登录！".equals(ShadowToast.getTextOfLatestToast()));

        CollectionJobsTest.login("13800000032");
        Activity page = open(host, CCR.FootPrintComponent.NAME, "action_star_foot_print_page");
        RecyclerView list = page.findViewById(R.id.rl_content);
        // Exactly one row: the one footprint added above.
        waitFor(host, () -> list.getChildCount() == 1);
        List<String> row = AppHost.texts(list);
        // The first text of the row is today's date in yyyy-MM-dd form.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), row.get(0));
        assertTrue(row.get(1), row.get(1).endsWith("碎花雪纺长裙"));

        // edit mode: select all and delete by record id
        tap(host, page.findViewById(R.id.tv_edit));
        ((CheckBox) page.findViewById(R.id.cb_check_all)).setChecked(true);
        // This button opens a confirm dialog, and its positive button sends the delete.
        tap(host, page.findViewById(R.id.tv_cancle_collection));
        ((MaterialDialog) AppHost.openDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Activity again = open(host, CCR.FootPrintComponent.NAME, "action_star_foot_print_page");
        // Reopening must show the empty status, so the delete reached the server.
        waitFor(host, () -> CollectionJobsTest.status(again) == MultipleStatusView.STATUS_EMPTY);
    }

    /** After a failed first load there is no list: the edit button leaves the page as it is. */
    @Test
    public void theEditButtonAfterAFailedFirstLoadKeepsThePage() {
        new RecordingComponents(CCR.MainComponent.NAME, CCR.AuthComponent.NAME);
        CookieManger.getInstance().clearCookies();
        // A different product id from the first test.
        assertTrue(CC.obtainBuilder(CCR.FootPrintComponent.NAME).setActionName("action_add_foot_print")
                .addParam("key_get_id", "104").build().call().isSuccess());
        Activity page = open(host, CCR.FootPrintComponent.NAME, "action_star_foot_print_page");
        waitFor(host, () -> "登录过期，请重新登录！".equals(ShadowToast.getTextOfLatestToast()));
        tap(host, page.findViewById(R.id.tv_edit));
        // The short run lets the tap take effect before the button text is read, which must still
        // be the edit label.
        host.run(300);
        assertEquals(page.getString(R.string.footprint_activity_edit), ((TextView) page.findViewById(R.id.tv_edit)).getText().toString());
    }
}
