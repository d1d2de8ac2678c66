/*
 * Exercises the favourites page against the backend from AppHost. A favourite added through the
 * collection component's action shows in the list, and both the batch delete and the long-press
 * delete remove it from the page and from the backend. Each test logs in through the PhoneLogin
 * requests, sent with the app's network service so the session cookie serves the page's later
 * requests, then opens the page with open and polls with waitFor. The static helpers open, login,
 * tap, status and waitFor are public and take the AppHost as an argument.
 */
package com.jalnerex.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.jalnerex.base.BaseApp;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.data.network.retrofit.cookie.CookieManger;
import com.jalnerex.base.data.gson.entry.ResponseWrapper;
import com.jalnerex.base.utils.SpUtils;
import com.jalnerex.common.RecordingComponents;
import com.jalnerex.common.views.MultipleStatusView;
import com.jalnerex.host.AppHost;
import com.jalnerex.new_upper.NewUpperJobsTest;
import com.jalnerex.utils.InitializeToolUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class CollectionJobsTest {

    /**
     * Retrofit declarations of the two login requests: one asks for a code for a number, the other
     * sends the number with that code.
     */
    interface PhoneLogin {
        @FormUrlEncoded
        @POST("index.php?g=api&m=user&a=sendsms")
        Observable<ResponseWrapper<String>> sendSms(@Field("mobile") String mobile);

        @FormUrlEncoded
        @POST("index.php?g=api&m=user&a=regok")
        Observable<ResponseWrapper<Object>> login(@Field("mobile") String mobile, @Field("vercode") String code);
    }

    private final AppHost host = new AppHost();

    @BeforeClass
    public static void backend() {
        // before the application is created: the components build their API services at start
        AppHost.backend();
    }

    @Before
    public void setUp() {
        SpUtils.saveAgreePolicy(true);
        InitializeToolUtils.getInstance().initTools();
    }

    @Test
    public void aFavouriteAddedThroughTheActionShowsInTheListAndBatchDeleteRemovesIt() throws InterruptedException {
        // Recording the main component lets the empty page's retry tap be checked as a call
        // carrying key_pages.
        RecordingComponents main = new RecordingComponents(CCR.MainComponent.NAME);
        login("13800000031");
        // Adds item 600000102 to the logged-in user's favourites; on failure the assertion shows
        // the component's error message.
        CCResult added = CC.obtainBuilder(CCR.CollectionComponent.NAME).setActionName("action_change_coloection_status")
                .addParam("key_numm_id", "600000102").build().call();
        assertTrue(added.getErrorMessage(), added.isSuccess());

        Activity page = open(host, CCR.CollectionComponent.NAME, "action_star_collection_activity");
        RecyclerView list = page.findViewById(R.id.rl_content);
        // One child: the favourite just added.
        waitFor(host, () -> list.getChildCount() == 1);
        assertTrue(AppHost.texts(list).contains("纯棉宽松短袖T恤"));
        // Edit mode brings up the select-all box and the delete button; tap lets the click guard
        // lapse first.
        tap(host, page.findViewById(R.id.tv_edit));
        ((CheckBox) page.findViewById(R.id.cb_check_all)).setChecked(true);
        tap(host, page.findViewById(R.id.tv_cancle_collection));
        ((MaterialDialog) AppHost.openDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Confirming the dialog's positive action deletes the checked items, and the page turns to
        // its empty status.
        waitFor(host, () -> status(page) == MultipleStatusView.STATUS_EMPTY);

        // the backend dropped it too
        Activity again = open(host, CCR.CollectionComponent.NAME, "action_star_collection_activity");
        waitFor(host, () -> status(again) == MultipleStatusView.STATUS_EMPTY);
        // the empty page leads to the home tab
        tap(host, again.findViewById(R.id.empty_retry_view));
        // The retry view on the empty page calls the main component with page 0.
        assertEquals(0, (int) main.next().getParamItem("key_pages"));
    }

    @Test
    public void theLongPressEditorDeletesOneFavourite() {
        login("13800000033");
        // Two favourites, added in this order.
        for (String numIid : new String[] {"600000101", "600000103"}) {
            CC.obtainBuilder(CCR.CollectionComponent.NAME).setActionName("action_change_coloection_status")
                    .addParam("key_numm_id", numIid).build().call();
        }
        Activity page = open(host, CCR.CollectionComponent.NAME, "action_star_collection_activity");
        RecyclerView list = page.findViewById(R.id.rl_content);
        waitFor(host, () -> list.getChildCount() == 2);
        // A long press opens the row's editor, which holds its delete button.
        list.getChildAt(0).performLongClick();
        waitFor(host, () -> list.getChildAt(0).findViewById(R.id.cl_editor).isShown());
        list.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        // One row is left after the delete.
        waitFor(host, () -> list.getChildCount() == 1);

        // the newest favourite went, on the backend too
        RecyclerView again = open(host, CCR.CollectionComponent.NAME, "action_star_collection_activity").findViewById(R.id.rl_content);
        waitFor(host, () -> again.getChildCount() == 1);
        assertTrue(AppHost.texts(again).contains("棉麻收腰连衣裙"));
    }

    /** After a failed first load there is no list: the edit button leaves the page as it is. */
    @Test
    public void theEditButtonAfterAFailedFirstLoadKeepsThePage() {
        // Auth and main calls from the page are recorded and answered with success, so no other
        // page opens.
        new RecordingComponents(CCR.MainComponent.NAME, CCR.AuthComponent.NAME);
        // Clearing cookies drops the session, so the first load fails and shows this toast text.
        CookieManger.getInstance().clearCookies();
        Activity page = open(host, CCR.CollectionComponent.NAME, "action_star_collection_activity");
        waitFor(host, () -> "登录过期，请重新登录！".equals(ShadowToast.getTextOfLatestToast()));
        tap(host, page.findViewById(R.id.tv_edit));
        // Gives the edit tap time to take effect before the label is read.
        host.run(300);
        // The label is still the edit string, so the page did not switch into edit mode.
        assertEquals(page.getString(R.string.collection_activity_edit), ((TextView) page.findViewById(R.id.tv_edit)).getText().toString());
    }

    public static int status(Activity page) {
        // Current status of the page's MultipleStatusView, such as STATUS_EMPTY.
        return ((MultipleStatusView) page.findViewById(R.id.sv_status_view)).getViewStatus();
    }

    /** Calls a router action and returns the page it started. */
    public static Activity open(AppHost host, String component, String action) {
        // The count is read only after the call returns, so the page must be started later than
        // that for the wait below to succeed.
        assertTrue(CC.obtainBuilder(component).setActionName(action).build().call().isSuccess());
        int before = host.started.size();
        waitFor(host, () -> host.started.size() > before);
        // The page started last is taken to be the foreground one.
        return host.foreground();
    }

    /** The phone login of the auth pages (not part of this module), through the app's own client. */
    public static void login(String mobile) {
        PhoneLogin api = BaseApp.get().getComponent().dataService().obtainNetService(PhoneLogin.class);
        api.sendSms(mobile).blockingFirst();
        // A status of 1 means the backend accepted the code it issued for this number.
        assertEquals(1, api.login(mobile, AppHost.backend().smsCode(mobile)).blockingFirst().getStatus());
    }

    /** Taps a view that ignores a second tap within a second. */
    public static void tap(AppHost host, View view) {
        // 1050 ms, just past the one-second guard.
        host.run(1050);
        view.performClick();
    }

    public static void waitFor(AppHost host, BooleanSupplier done) {
        NewUpperJobsTest.waitFor(host, done);
    }
}
