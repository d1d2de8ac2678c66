/*
 * Walks the auth component's user flows under Robolectric against the backend from
 * AppHost.backend(): phone login with slider and SMS code, a closed login page, a wrong code,
 * WeChat login with phone binding, log-off, auth-out with auto-auth, and a favourite that needs
 * login. Each step goes through the pages as a user would, using tap, which waits out the
 * double-tap guard, and waitFor, which runs the host in 100 ms slices and destroys pages that
 * finished. Calls to the observer name and to the main component are caught by a recorder, so
 * tests read login notices and home navigation from it with next().
 */
package com.jalnerex.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.jalnerex.auth.view.activity.AuthActivity;
import com.jalnerex.auth.view.activity.LogOffActivity;
import com.jalnerex.auth.view.activity.PhoneAuthActivity;
import com.jalnerex.auth.view.activity.PhoneBindActivity;
import com.jalnerex.auth.views.PictureVerifyCodeDialog;
import com.jalnerex.auth.views.verificatecode.SwipeCaptchaView;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.data.cache.sharepreferences.SPCacheHelper;
import com.jalnerex.base.data.network.retrofit.cookie.CookieManger;
import com.jalnerex.base.utils.SpUtils;
import com.jalnerex.common.RecordingComponents;
import com.jalnerex.common.data.pojo.UserInfoPojo;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.host.AppHost;
import com.jalnerex.pruduct.view.activity.ProductDetailActivity;
import com.jalnerex.utils.InitializeToolUtils;
import com.jalnerex.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class AuthJobsTest {

    /**
     * The recorder is given this name, so the auth component's observer calls made to it are
     * captured by others.
     */
    private static final String OBSERVER = "AuthJobsTest.observer";
    private final AppHost host = new AppHost();
    /**
     * Records calls made to the observer name and to the main component; each next() returns one
     * recorded call.
     */
    private final RecordingComponents others = new RecordingComponents(OBSERVER, CCR.MainComponent.NAME);

    @BeforeClass
    public static void backend() {
        AppHost.backend();
    }

    /** As after the user agreed to the privacy policy: the auth graph is built. */
    @Before
    public void agree() {
        // Each page test needs the agreement, because without it no view model is bound.
        SpUtils.saveAgreePolicy(true);
        InitializeToolUtils.getInstance().initTools();
    }

    @Test
    public void phoneLoginPassesTheSliderAndSmsCodeLogsInAndTellsObservers() throws Exception {
        // Registering the observer makes the component call it right away with the current user,
        // which is null while logged out; that first call is drained here so the later next()
        // reads the login notice.
        CC.obtainBuilder(CCR.AuthComponent.NAME).setActionName("action_add_login_observer")
                .addParam("key_auth_observer_component_name", OBSERVER)
                .addParam("key_auth_observer_action_name", "login_changed").build().call();
        assertNull(others.next().getParamItem("key_get_msg"));

        // A one-element array lets the lambda store the answer; it stays null until the login page
        // answers.
        CCResult[] answer = new CCResult[1];
        // open runs the route and waits until an AuthActivity is in the foreground.
        Activity login = open(() -> CommonRouter.navigateToAuthForResult(AppHost.app()).subscribe(r -> answer[0] = r), AuthActivity.class);
        tap(login.findViewById(R.id.btn_phone_login));
        Activity phone = waitForActivity(PhoneAuthActivity.class);
        String mobile = "13900000011";
        sendSmsCode(phone, mobile);
        // The backend holds the code it sent for that mobile, so the right code is read from
        // there.
        enterSmsAndSubmit(phone, AppHost.backend().smsCode(mobile));

        // The observer notice is read only once both pages are finishing and the caller has been
        // answered.
        waitFor(() -> phone.isFinishing() && login.isFinishing() && answer[0] != null);
        UserInfoPojo user = others.next().getParamItem("key_get_msg");
        assertEquals(mobile, user.getMobile());
        assertTrue(authStatus());
    }

    @Test
    public void aLoginPageClosedWithoutLoggingInAnswersItsCallerWithAnError() {
        Throwable[] answer = new Throwable[1];
        // The error branch takes the answer, and the success branch does nothing.
        Activity login = open(() -> CommonRouter.navigateToAuthForResult(AppHost.app()).subscribe(r -> { }, e -> answer[0] = e), AuthActivity.class);
        tap(login.findViewById(R.id.iv_close));
        waitFor(() -> answer[0] != null);
        assertEquals("登录取消", answer[0].getMessage());
    }

    @Test
    public void aWrongSmsCodeIsRefusedAndThePageStays() {
        // The phone page is opened straight through its component action with an empty async
        // callback, skipping the login page.
        Activity phone = open(() -> CC.obtainBuilder(CCR.AuthComponent.NAME)
                .setActionName("component_action_open_phone_auth_activity").build().callAsync((cc, result) -> { }), PhoneAuthActivity.class);
        String mobile = "13900000012";
        sendSmsCode(phone, mobile);
        String right = AppHost.backend().smsCode(mobile);
        // This code always differs from the right one: if the right code is 000000 the test sends
        // 000001, and otherwise it sends 000000.
        enterSmsAndSubmit(phone, right.equals("000000") ? "000001" : "000000");

        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code leaves the submit button enabled, the page open and the user logged out,
        // and the backend still holds the same code.
        assertTrue(phone.findViewById(R.id.btn_submit).isEnabled());
        assertFalse(phone.isFinishing());
        assertFalse(authStatus());
        assertEquals(right, AppHost.backend().smsCode(mobile));
    }

    @Test
    public void aWeChatCodeOfARegisteredPhoneIsBoundByChoiceThenLogsInDirectly() {
        String mobile = "13900000013";
        // The mobile is registered by a phone login and then logged out, so the WeChat flow meets
        // a phone that is already registered.
        phoneLogin(mobile);
        logOut();
        Activity login = open(() -> CommonRouter.navigateToAuth(AppHost.app()), AuthActivity.class);
        // the WeChat SDK finds no WeChat app here and says so
        tap(login.findViewById(R.id.btn_wechat_login));
        assertEquals("未检测到微信客户端，请先安装微信应用！", ShadowToast.getTextOfLatestToast());
        // The last started controller is taken as the login page, and the WeChat callback's intent
        // is delivered to it.
        weChatCode(host.started.get(host.started.size() - 1), "wx-code-1");
        Activity bind = waitForActivity(PhoneBindActivity.class);

        // the phone is registered: the page asks, and "continue binding" sends the code
        sendSmsCode(bind, mobile);
        // sendSmsCode stops at either a code or a dialog; here it is the dialog, because the phone
        // is registered.
        MaterialDialog ask = (MaterialDialog) AppHost.openDialog();
        assertEquals(bind.getString(R.string.auth_phone_has_register_dialog_msg), ask.getContentView().getText().toString());
        // The negative button is the choice to keep binding; after it the test waits for the
        // backend to hold a code.
        ask.getActionButton(DialogAction.NEGATIVE).performClick();
        waitFor(() -> AppHost.backend().smsCode(mobile) != null);
        enterSmsAndSubmit(bind, AppHost.backend().smsCode(mobile));
        waitFor(() -> bind.isFinishing() && login.isFinishing());
        assertTrue(authStatus());

        logOut();
        Activity again = open(() -> CommonRouter.navigateToAuth(AppHost.app()), AuthActivity.class);
        // The WeChat code is now bound to the phone, so the same code closes the login page with
        // no binding step.
        weChatCode(host.started.get(host.started.size() - 1), "wx-code-1");
        waitFor(again::isFinishing);
        assertTrue(authStatus());
    }

    @Test
    public void logOffConfirmsBySmsLogsOutAndLeadsHome() throws Exception {
        String mobile = "13900000014";
        phoneLogin(mobile);

        // The route is given null as its context, and the log-off page still opens.
        Activity logOff = open(() -> CommonRouter.navigateToLogOffPage(null), LogOffActivity.class);
        tap(logOff.findViewById(R.id.tv_to_logoff));
        // The page shows the logged-in mobile masked: a plus sign and a space, the first three
        // digits, four stars, then the last four digits.
        waitFor(() -> "+ 139****0014".equals(text(logOff, R.id.tv_mobile).trim()));
        tap(logOff.findViewById(R.id.tv_send_msg));
        // Sending the code here also needs the slider dialog to be passed, as on the login pages.
        waitFor(() -> AppHost.openDialog() instanceof PictureVerifyCodeDialog);
        slide(AppHost.openDialog());
        waitFor(() -> AppHost.backend().smsCode(mobile) != null);
        ((EditText) logOff.findViewById(R.id.et_sms_code)).setText(AppHost.backend().smsCode(mobile));
        tap(logOff.findViewById(R.id.tv_submit));
        // Submitting the code logs the user out, so the host runs until the status call answers
        // false.
        waitFor(() -> !authStatus());
        host.run(300);
        tap(logOff.findViewById(R.id.tv_to_home));
        // Going home calls the main component with key_pages 0, which is read from the recorded
        // call.
        assertEquals(0, (int) others.next().<Integer>getParamItem("key_pages"));
    }

    @Test
    public void authOutClearsTheUserAndAutoAuthWithASessionCodeLogsInAgain() throws Exception {
        phoneLogin("13900000015");
        // a web page of this session hands its session id back as the code
        String token = CookieManger.getInstance().getCookies().replaceAll(".*PHPSESSID=([^;]*).*", "$1");

        // Registered after login, so the first notice carries the current user and is not null.
        CC.obtainBuilder(CCR.AuthComponent.NAME).setActionName("action_add_login_observer")
                .addParam("key_auth_observer_component_name", OBSERVER)
                .addParam("key_auth_observer_action_name", "login_changed").build().call();
        assertNotNull(others.next().getParamItem("key_get_msg"));
        logOut();
        assertNull(others.next().getParamItem("key_get_msg"));
        assertFalse(authStatus());
        // Auth-out stores an empty string under the user-info key; the default x would come back
        // if the key were removed.
        assertEquals("", SPCacheHelper.getGlobaSP().getString("key_user_info_json", "x"));

        // An arbitrary code is refused, while the session id cut from the cookie logs the same
        // user in again.
        assertFalse(autoAuth("not-a-session").isSuccess());
        assertTrue(autoAuth(token).isSuccess());
        assertTrue(authStatus());
    }

    @Test
    public void loggedOutTheFavouriteOpensTheLoginPageAndAfterLoggingInItAddsTheFavourite() {
        // Opened while logged out, so tapping the favourite leads to the login page.
        Activity product = open(() -> CommonRouter.navigateToProductDetail(AppHost.app(), 103, "", "test", "51"), ProductDetailActivity.class);
        TextView collect = product.findViewById(R.id.include_bottom).findViewById(R.id.tv_collection);
        tap(collect);
        Activity login = waitForActivity(AuthActivity.class);
        tap(login.findViewById(R.id.btn_phone_login));
        Activity phone = waitForActivity(PhoneAuthActivity.class);
        String mobile = "13900000016";
        sendSmsCode(phone, mobile);
        enterSmsAndSubmit(phone, AppHost.backend().smsCode(mobile));
        // After login the login pages close and the product page is in front again.
        waitFor(() -> host.foreground() == product);
        // the call was not marked to go on after login: the user taps again
        assertEquals("收藏", collect.getText().toString());
        tap(collect);
        waitFor(() -> "已收藏".equals(collect.getText().toString()));
    }

    // ---- the user's steps ----

    private void phoneLogin(String mobile) {
        // Logs in by phone without the login page and waits until the component reports logged in.
        Activity phone = open(() -> CC.obtainBuilder(CCR.AuthComponent.NAME)
                .setActionName("component_action_open_phone_auth_activity").build().callAsync((cc, result) -> { }), PhoneAuthActivity.class);
        sendSmsCode(phone, mobile);
        enterSmsAndSubmit(phone, AppHost.backend().smsCode(mobile));
        waitFor(this::authStatus);
    }

    /** Types the phone, asks for a code, passes the slider: the stand-in then holds the SMS code. */
    private void sendSmsCode(Activity page, String mobile) {
        ((EditText) page.findViewById(R.id.et_phone)).setText(mobile);
        // tap first waits out the one-second guard on the button.
        tap(page.findViewById(R.id.tv_send_msg));
        waitFor(() -> AppHost.openDialog() instanceof PictureVerifyCodeDialog);
        slide(AppHost.openDialog());
        // Stops at whichever comes first: the backend holding a code, or a MaterialDialog such as
        // the registered-phone question on the bind page.
        waitFor(() -> AppHost.backend().smsCode(mobile) != null || AppHost.openDialog() instanceof MaterialDialog);
    }

    /**
     * Types the code and submits; each caller waits for the outcome itself.
     */
    private void enterSmsAndSubmit(Activity page, String code) {
        ((EditText) page.findViewById(R.id.et_verification_code)).setText(code);
        tap(page.findViewById(R.id.btn_submit));
    }

    /** Drags the slider step by step, as a user retries, until the piece sits in its gap. */
    private void slide(Dialog dialog) {
        SwipeCaptchaView captcha = dialog.findViewById(R.id.swipeCaptchaView);
        SeekBar bar = dialog.findViewById(R.id.dragBar);
        TextView state = dialog.findViewById(R.id.tvSendState);
        // Waits until the captcha has laid out, with a max swipe value strictly between 0 and the
        // view's width.
        waitFor(() -> captcha.getMaxSwipeValue() > 0 && captcha.getMaxSwipeValue() < captcha.getWidth());
        // The listener the dialog set on the bar is taken from the shadow, so each attempt is
        // driven as a touch start, a move and a release.
        SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
        // Each attempt moves one unit further. The loop ends at the max swipe value or once the
        // bar is disabled, and the state text is then asserted to show that the slider passed.
        for (int at = 0; at <= captcha.getMaxSwipeValue() && bar.isEnabled(); at++) {
            drag.onStartTrackingTouch(bar);
            bar.setProgress(at);
            drag.onStopTrackingTouch(bar);
        }
        assertEquals("验证通过", state.getText().toString());
    }

    /** WeChat answers the login request: its callback page gets the code and hands it to the open login page. */
    private void weChatCode(ActivityController<? extends Activity> loginPage, String code) {
        // The WeChat callback page is built directly and fed a successful response that carries
        // the given code.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, new Intent()).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = code;
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
        // The callback page finishes and starts AuthActivity; that intent goes to the open login
        // page as a new intent, and no second login page is started.
        Intent next = shadowOf(AppHost.app()).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
        loginPage.newIntent(next);
    }

    private void logOut() {
        // The test fails unless the component reports success.
        assertTrue(CC.obtainBuilder(CCR.AuthComponent.NAME).setActionName("action_auth_out").build().call().isSuccess());
    }

    private CCResult autoAuth(String code) {
        // The code is passed in key_get_auto_auth_code.
        return CC.obtainBuilder(CCR.AuthComponent.NAME).setActionName("action_auto_aurh")
                .addParam("key_get_auto_auth_code", code).build().call();
    }

    private boolean authStatus() {
        // The Boolean data item is unboxed, so a missing item would throw NullPointerException.
        return CC.obtainBuilder(CCR.AuthComponent.NAME).setActionName("action_get_auth_status").build().call()
                .<Boolean>getDataItem("key_get_msg");
    }

    private Activity open(Runnable route, Class<? extends Activity> page) {
        // The route runs first, and then the test waits for a page of the given class; the page
        // returned is whatever is in front.
        route.run();
        return waitForActivity(page);
    }

    private Activity waitForActivity(Class<? extends Activity> cls) {
        // waitFor fails the test if no page of that class reaches the front within its rounds.
        waitFor(() -> cls.isInstance(host.foreground()));
        return host.foreground();
    }

    /** Taps a view that ignores a second tap within a second. */
    private void tap(View view) {
        // Running 1050 ms clears the one-second guard with 50 ms to spare and lets pending work
        // run before the click.
        host.run(1050);
        view.performClick();
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** Runs the app until done; as Android does, finished pages are destroyed. */
    private void waitFor(BooleanSupplier done) {
        // At most 100 rounds of 100 ms, so a condition gets 10 s of host time before the assert
        // below fails the test.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            host.run(100);
            // A copy is iterated so the loop stays valid if host.started changes while pages are
            // torn down.
            for (ActivityController<? extends Activity> page : new ArrayList<>(host.started)) {
                // Only pages that are finishing and not yet destroyed are torn down, so no page is
                // destroyed twice.
                if (page.get().isFinishing() && !page.get().isDestroyed()) page.pause().stop().destroy();
            }
        }
        assertTrue(done.getAsBoolean());
    }
}
