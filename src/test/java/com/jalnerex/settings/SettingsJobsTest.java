/*
 * Tests the settings pages and the settings component against the server returned by
 * AppHost.backend(). It covers labels, policy links, logout, cache clearing, version checks, auto
 * play, identity, the push and sign-in reminder switches, the appeal form with image upload, the
 * permission guide and the big image page. UI steps run through tap and waitFor on the shared
 * AppHost. Calls to other components are read back in order from a RecordingComponents by their
 * "component action" text. Backend state is read or changed through reflection on
 * server.ApiServer's private seed and statistics fields, and tests that change the seeded version
 * restore it in finally.
 */
package com.jalnerex.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.google.gson.JsonObject;
import com.jalnerex.base.BaseApp;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.data.cache.sharepreferences.SPCacheHelper;
import com.jalnerex.base.data.gson.entry.ResponseWrapper;
import com.jalnerex.base.utils.SpUtils;
import com.jalnerex.common.RecordingComponents;
import com.jalnerex.common.data.pojo.UserInfoPojo;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.host.AppHost;
import com.jalnerex.settings.data.SettingsApiService;
import com.jalnerex.settings.view.activity.AppealUnlockActivity;
import com.jalnerex.settings.view.activity.AudioPlaySettingActivity;
import com.jalnerex.settings.view.activity.LookBigImageActivity;
import com.jalnerex.settings.view.activity.PermissionGuideActivity;
import com.jalnerex.settings.view.activity.PushSettingActivity;
import com.jalnerex.settings.view.activity.SettingsActivity;
import com.jalnerex.settings.view.activity.SignInActivity;
import com.jalnerex.utils.InitializeToolUtils;
import com.jalnerex.view.activity.MainActivity;
import com.jalnerex.views.PrivacyPolicyDialog;
import com.jalnerex.views.UpdateDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.Observable;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class SettingsJobsTest {

    /**
     * Retrofit description of the backend's SMS and phone login calls; only login() uses it, to
     * sign a user in before a test.
     */
    interface PhoneLogin {
        @FormUrlEncoded
        @POST("index.php?g=api&m=user&a=sendsms")
        Observable<ResponseWrapper<String>> sendSms(@retrofit2.http.Field("mobile") String mobile);

        @FormUrlEncoded
        @POST("index.php?g=api&m=user&a=regok")
        Observable<ResponseWrapper<UserInfoPojo>> login(@retrofit2.http.Field("mobile") String mobile, @retrofit2.http.Field("vercode") String code);
    }

    private final AppHost host = new AppHost();
    private RecordingComponents others;

    /**
     * One backend for the whole class; the per-test setup follows in agree().
     */
    @BeforeClass
    public static void backend() {
        AppHost.backend();
    }

    @Before
    public void agree() {
        SpUtils.saveAgreePolicy(true);
        // initTools runs before each test, after the agreement is stored.
        InitializeToolUtils.getInstance().initTools();
        // Records calls to the auth, Alibc, hybrid web, customer service and page viewer
        // components.
        others = new RecordingComponents(CCR.AuthComponent.NAME, CCR.AlibcComponent.NAME, CCR.HybridComponent.NAME,
                CCR.CustomerServiceComponent.NAME, CCR.PageViewerComponent.NAME);
    }

    @Test
    public void settingsPageShowsItsLabelsReachesItsPagesAndLogsOut() throws Exception {
        CommonRouter.navigateToSettings(AppHost.app());
        Activity page = waitForActivity(SettingsActivity.class);
        // Opening settings registers a login observer with the auth component. The recorded call
        // is kept so the test can later call the observer back itself.
        CC observer = next(CCR.AuthComponent.NAME + " action_add_login_observer");
        // These are the values shown on a fresh start: the version text, auto play on Wi-Fi only,
        // no identity chosen, an empty cache, and no logout button while logged out.
        assertEquals("3.6.1", text(page, R.id.tv_version));
        assertEquals("仅Wi-Fi网络", text(page, R.id.tv_auto_play_type));
        assertEquals("未选择", text(page, R.id.tv_change_identify));
        assertEquals("0.00KB", text(page, R.id.tv_cache));
        assertEquals(View.GONE, page.findViewById(R.id.btn_auth_out).getVisibility());

        tap(page.findViewById(R.id.ll_user_policy));
        // The user policy and privacy policy rows open the web view with pages ending in id-9.html
        // and id-10.html.
        assertTrue(next(CCR.HybridComponent.NAME + " action_star_common_webview_activity").<String>getParamItem("key_web_url").endsWith("id-9.html"));
        tap(page.findViewById(R.id.ll_privacy_policy));
        assertTrue(next(CCR.HybridComponent.NAME + " action_star_common_webview_activity").<String>getParamItem("key_web_url").endsWith("id-10.html"));
        tap(page.findViewById(R.id.ll_log_off));
        next(CCR.AuthComponent.NAME + " action_start_auth_activity_for_result"); // logged out: the login page first
        tap(page.findViewById(R.id.ll_push_setting));
        // The push row opens PushSettingActivity, which is finished at once so the settings page
        // is in front again.
        waitForActivity(PushSettingActivity.class).finish();
        tap(page.findViewById(R.id.ll_appraisals));
        assertTrue(AppHost.openDialog().findViewById(R.id.settings_linearlayout).isShown());
        AppHost.openDialog().findViewById(R.id.settings_textview4).performClick();

        // the auth component tells its observers about the user, then the user logs out
        CC.obtainBuilder(observer.getParamItem("key_auth_observer_component_name"))
                .setActionName(observer.getParamItem("key_auth_observer_action_name"))
                .addParam("key_get_msg", new UserInfoPojo()).build().call();
        // Calling the observer back with a user makes the page show the logout button.
        waitFor(() -> page.findViewById(R.id.btn_auth_out).getVisibility() == View.VISIBLE);
        tap(page.findViewById(R.id.btn_auth_out));
        ((MaterialDialog) AppHost.openDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Confirming logout finishes the page and calls the auth logout and then the Alibc logout,
        // in that order because next() only moves forward, followed by a toast.
        waitFor(page::isFinishing);
        next(CCR.AuthComponent.NAME + " action_auth_out");
        next(CCR.AlibcComponent.NAME + " action_star_login_out_alibc");
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cacheSizeShowsAndClears() throws Exception {
        // 2048 zero bytes in the cache directory: 2048 / 1024 shows as 2.00KB.
        Files.write(new File(AppHost.app().getCacheDir(), "page.cache").toPath(), new byte[2048]);
        Activity page = settings();
        assertEquals("2.00KB", text(page, R.id.tv_cache));
        tap(page.findViewById(R.id.ll_clear_cache));
        ((MaterialDialog) AppHost.openDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // After confirming, the size drops to 0.00KB, a success toast shows, and the customer
        // service record is cleared as well.
        waitFor(() -> "0.00KB".equals(text(page, R.id.tv_cache)));
        assertEquals("缓存清除成功！", ShadowToast.getTextOfLatestToast());
        next(CCR.CustomerServiceComponent.NAME + " action_clear_customer_service_record");
        // A second clear on the now empty cache only toasts that the cache is already clean.
        tap(page.findViewById(R.id.ll_clear_cache));
        assertEquals("缓存已清理！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void versionCheckSaysUpToDateOrOffersTheUpdate() throws Exception {
        Activity page = settings();
        tap(page.findViewById(R.id.ll_version_update));
        // At the seeded versionCode 121 the check reports that the app is on the latest version.
        waitFor(() -> "当前已是最新版本！".equals(ShadowToast.getTextOfLatestToast()));

        // seedVersion returns the server's live version object, so changes made here reach the
        // next check; finally puts 121 back for later tests.
        JsonObject version = seedVersion();
        version.addProperty("versionCode", 130);
        try {
            tap(page.findViewById(R.id.ll_version_update));
            waitFor(() -> AppHost.openDialog() instanceof MaterialDialog);
            MaterialDialog dialog = (MaterialDialog) AppHost.openDialog();
            assertEquals("发现新版本", dialog.getTitleView().getText().toString());
            assertEquals("以后再说", dialog.getActionButton(DialogAction.NEGATIVE).getText().toString());
        } finally {
            version.addProperty("versionCode", 121);
        }
    }

    @Test
    public void aForcedUpdateStartsItsDownloadWithoutClosingTheApp() throws Exception {
        Activity page = settings();
        JsonObject version = seedVersion();
        // The same versionCode with force_below raised to 130 makes the offer a forced update.
        version.addProperty("versionCode", 130);
        version.addProperty("force_below", 130);
        try {
            tap(page.findViewById(R.id.ll_version_update));
            waitFor(() -> AppHost.openDialog() instanceof MaterialDialog);
            MaterialDialog dialog = (MaterialDialog) AppHost.openDialog();
            dialog.getActionButton(DialogAction.POSITIVE).performClick();
            host.run(300);
            // the forced dialog stays up while the download or the install permission goes on
            assertTrue(dialog.isShowing());
            assertFalse(page.isFinishing());
        } finally {
            // Restores both fields, with force_below back at 100.
            version.addProperty("versionCode", 121);
            version.addProperty("force_below", 100);
        }
    }

    @Test
    public void anOptionalUpdateTheUserAskedNotToBeRemindedOfIsNotOfferedAgainANewerOneIs() throws Exception {
        JsonObject version = seedVersion();
        version.addProperty("versionCode", 130);
        // The main page offers the update on its own when it starts.
        Intent main = new Intent(AppHost.app(), MainActivity.class);
        try {
            Activity first = host.start(main);
            // The privacy dialog comes first; the update dialog follows after the policy is
            // agreed.
            waitFor(() -> AppHost.openDialog(PrivacyPolicyDialog.class) != null);
            AppHost.agreePrivacyPolicy(AppHost.openDialog(PrivacyPolicyDialog.class));
            waitFor(() -> AppHost.openDialog(UpdateDialog.class) != null);
            UpdateDialog offer = AppHost.openDialog(UpdateDialog.class);
            ((CheckBox) offer.findViewById(R.id.cb_not_show_update_version)).setChecked(true);
            // Checking cb_not_show_update_version and then cancelling stores that this version is
            // not to be offered again.
            offer.findViewById(R.id.tv_cancel).performClick();
            first.finish(); // the next start opens a new main page
            Activity second = host.start(main);
            // After 2000 of host time there is still no update dialog: the declined version is not
            // offered again.
            host.run(2000);
            assertNull(AppHost.openDialog(UpdateDialog.class));
            // A new version id, 37, counts as another version, so the next start offers it again;
            // finally restores 36.
            version.addProperty("id", "37");
            second.finish();
            host.start(main);
            waitFor(() -> AppHost.openDialog(UpdateDialog.class) != null);
        } finally {
            version.addProperty("versionCode", 121);
            version.addProperty("id", "36");
        }
    }

    @Test
    public void autoPlayChoiceIsStoredForTheProductBanner() {
        Activity page = settings();
        tap(page.findViewById(R.id.ll_video_auto_play));
        Activity choice = waitForActivity(AudioPlaySettingActivity.class);
        assertEquals(View.VISIBLE, choice.findViewById(R.id.iv_only_wifi).getVisibility());
        // Choosing off hides the Wi-Fi mark, shows the off mark and stores 2 under
        // key_auto_play_setting in the global preferences.
        tap(choice.findViewById(R.id.tv_close_auto_play));
        host.run(100);
        assertEquals(View.VISIBLE, choice.findViewById(R.id.iv_close_auto_play).getVisibility());
        assertEquals(View.GONE, choice.findViewById(R.id.iv_only_wifi).getVisibility());
        assertEquals(2, SPCacheHelper.getGlobaSP(AppHost.app()).getInt("key_auto_play_setting", 0));
        tap(choice.findViewById(R.id.iv_back));
        assertTrue(choice.isFinishing());
    }

    @Test
    public void identityDialogAndActionStoreTheChoice() {
        Activity page = settings();
        tap(page.findViewById(R.id.ll_change_identify));
        // Identity option 2 shows as 美女 on the settings row.
        AppHost.openDialog().findViewById(R.id.tv_indetify_2).performClick();
        waitFor(() -> "美女".equals(text(page, R.id.tv_change_identify)));

        // The component actions store and read the identity directly: setting 3 gives 3 back as an
        // Integer.
        CCResult set = CC.obtainBuilder(CCR.SettingsComponent.NAME).setActionName("action_set_identify")
                .addParam("key_get_identify", 3).build().call();
        assertTrue(set.isSuccess());
        CCResult get = CC.obtainBuilder(CCR.SettingsComponent.NAME).setActionName("action_get_cache_identify").build().call();
        assertEquals(Integer.valueOf(3), get.getDataItem("key_get_identify"));
    }

    @Test
    public void pushSwitchRoundTripsThroughTheBackend() {
        // Turns push on at the backend first, blocking until it answers, so the page opens in a
        // known state whatever an earlier test left behind.
        BaseApp.get().getComponent().dataService().obtainNetService(SettingsApiService.class).changePushSetting("1").blockingFirst();
        CommonRouter.navigateToPushSettingPage(AppHost.app());
        Activity page = waitForActivity(PushSettingActivity.class);
        // The switch state arrives from the backend, so the page is polled until it shows on.
        waitFor(() -> isOpen(page));
        tap(page.findViewById(R.id.ll_push_setting));
        waitFor(() -> !isOpen(page));
        assertEquals("推送已关闭", ShadowToast.getTextOfLatestToast());
        page.finish();

        // A fresh page still shows off after 500 of host time, so the tap's change was kept.
        CommonRouter.navigateToPushSettingPage(AppHost.app());
        Activity again = waitForActivity(PushSettingActivity.class);
        host.run(500);
        assertTrue(!isOpen(again));
    }

    @Test
    public void signInReminderRoundTripsThroughTheBackend() {
        // Logs in first with a number that no other test here uses; the reminder page is then read
        // for that user.
        login("13800000031");
        CommonRouter.navigateToSignRemindPage(AppHost.app());
        Activity page = waitForActivity(SignInActivity.class);
        // The reminder starts on; it is checked once after 500 of host time instead of being
        // polled.
        host.run(500);
        assertTrue(isOpen(page));
        tap(page.findViewById(R.id.ll_remind));
        waitFor(() -> !isOpen(page));
        assertEquals("签到提醒已关闭！", ShadowToast.getTextOfLatestToast());
        page.finish();

        CommonRouter.navigateToSignRemindPage(AppHost.app());
        Activity again = waitForActivity(SignInActivity.class);
        host.run(500);
        assertTrue(!isOpen(again));
    }

    /** Opens the appeal form with the permissions it asks for, and fills in the name and the phone. */
    private Activity openAppealForm(String phone) {
        // Both permissions are granted before the page starts, so it does not have to ask for them
        // during the test.
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Started through the settings component's action rather than through the router.
        CC.obtainBuilder(CCR.SettingsComponent.NAME).setActionName("action_star_appeal_activity").build().call();
        Activity page = waitForActivity(AppealUnlockActivity.class);
        ((EditText) page.findViewById(R.id.etName)).setText("小禾");
        ((EditText) page.findViewById(R.id.etPhone)).setText(phone);
        return page;
    }

    @Test
    public void appealFormUploadsAPickedImageAndSubmits() throws Exception {
        Activity page = openAppealForm("13800000032");
        // Submit stays disabled until the content is filled; the name and phone alone are not
        // enough.
        assertTrue(!page.findViewById(R.id.tvSubmit).isEnabled());
        ((EditText) page.findViewById(R.id.etContent)).setText("账号被误锁");
        assertTrue(page.findViewById(R.id.tvSubmit).isEnabled());

        RecyclerView grid = page.findViewById(R.id.recyclerView);
        // At first the grid's only cell is the add cell; tapping it starts the image picker for a
        // result.
        tap(grid.getChildAt(0));
        ShadowActivity.IntentForResult picker = shadowOf(page).getNextStartedActivityForResult();
        File image = File.createTempFile("appeal", ".png");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        ArrayList<String> picked = new ArrayList<>();
        picked.add(image.getPath());
        // The picker's answer lists the temp file under select_result. The grid grows to the image
        // plus the add cell, and 1000 of host time lets its upload answer arrive.
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        waitFor(() -> grid.getChildCount() == 2);
        host.run(1000);

        tap(grid.getChildAt(0).findViewById(R.id.imageView));
        // The image cell opens the page viewer with a list of URLs that includes the file's name.
        assertTrue(next(CCR.PageViewerComponent.NAME + " action_star_page_viewer_activity").<String>getParamItem("key_get_image_urls").contains(image.getName()));
        tap(page.findViewById(R.id.tvSubmit));
        waitFor(page::isFinishing);
        // The submit leaves its record as the backend's last statistics entry, of kind appeal.
        JsonObject appeal = lastRecord();
        assertEquals("appeal", appeal.get("kind").getAsString());
        // value is the content, then "|", then upload URLs that each end in ",". Cutting
        // everything from the first run of digits followed by "_" leaves the content, "|" and the
        // host's img/upload/ prefix; for example …img/upload/17_appeal5.png, becomes …img/upload/.
        assertEquals("账号被误锁|" + System.getProperty("jalnerex.api.host") + "img/upload/", appeal.get("value").getAsString().replaceAll("\\d+_.*", ""));
        assertTrue(appeal.get("value").getAsString().endsWith(image.getName() + ","));
    }

    @Test
    public void appealImageDeletedWhileItUploadsIsLeftOutAndTheNextOneIsSubmitted() throws Exception {
        Activity page = openAppealForm("13800000033");
        ((EditText) page.findViewById(R.id.etContent)).setText("账号被误锁");
        RecyclerView grid = page.findViewById(R.id.recyclerView);
        tap(grid.getChildAt(0));
        // Two images are picked, so the second upload is still outstanding when the first image is
        // deleted.
        File deleted = File.createTempFile("deleted", ".png"), kept = File.createTempFile("kept", ".png");
        Files.write(deleted.toPath(), new byte[]{1, 2, 3});
        Files.write(kept.toPath(), new byte[]{4, 5, 6});
        ArrayList<String> picked = new ArrayList<>();
        picked.add(deleted.getPath());
        picked.add(kept.getPath());
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", picked));
        // laid out and deleted at once, before the main thread takes the first image's upload answer
        grid.measure(View.MeasureSpec.makeMeasureSpec(grid.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(grid.getHeight(), View.MeasureSpec.EXACTLY));
        grid.layout(grid.getLeft(), grid.getTop(), grid.getRight(), grid.getBottom());
        // Image 0 is closed right after layout, with no host run in between, so it is deleted
        // while its upload answer is still queued.
        grid.getChildAt(0).findViewById(R.id.imageViewClose).performClick();
        // 2000 of host time lets the remaining upload answers arrive.
        host.run(2000);
        tap(page.findViewById(R.id.tvSubmit));
        waitFor(page::isFinishing);
        String value = lastRecord().get("value").getAsString();
        // The record must end with the kept file's uploaded name and contain nothing of the
        // deleted one.
        assertTrue(value, value.endsWith("_" + kept.getName() + ",") && !value.contains(deleted.getName()));
    }

    @Test
    public void permissionGuideShowsTheStepsOfTheChosenBrand() {
        CommonRouter.navigateToPermissionPage(AppHost.app());
        Activity page = waitForActivity(PermissionGuideActivity.class);
        ViewPager pager = page.findViewById(R.id.vp_content);
        // The guide opens on pager page 2. The brand button switches it to page 1, and the
        // settings button starts an android.settings action.
        assertEquals(2, pager.getCurrentItem());
        tap(page.findViewById(R.id.rb_xiaomi));
        assertEquals(1, pager.getCurrentItem());
        tap(page.findViewById(R.id.tv_to_settings));
        assertTrue(shadowOf(AppHost.app()).getNextStartedActivity().getAction().startsWith("android.settings"));
    }

    @Test
    public void bigImagePageShowsItsTitleAndClosesOnTap() {
        // Started directly with an image URL extra; the window's texts include its title.
        Activity page = host.start(new Intent(AppHost.app(), LookBigImageActivity.class).putExtra(LookBigImageActivity.KEY_URL, "https://img.shop.example/1.png"));
        assertTrue(AppHost.texts(page.getWindow().getDecorView()).contains("查看大图"));
        tap(page.findViewById(R.id.imageView));
        assertTrue(page.isFinishing());
    }

    private Activity settings() {
        CommonRouter.navigateToSettings(AppHost.app());
        return waitForActivity(SettingsActivity.class);
    }

    private static boolean isOpen(Activity page) {
        ImageView open = page.findViewById(R.id.iv_open);
        // The switch state is read from the drawable's resource id: the switch counts as on when
        // its image was made from common_icon_open.
        return shadowOf(open.getDrawable()).getCreatedFromResId() == com.jalnerex.common.R.mipmap.common_icon_open;
    }

    private static void login(String mobile) {
        PhoneLogin api = BaseApp.get().getComponent().dataService().obtainNetService(PhoneLogin.class);
        // Requests an SMS code, then logs in with the code the backend issued for that number;
        // both calls block until answered.
        api.sendSms(mobile).blockingFirst();
        api.login(mobile, AppHost.backend().smsCode(mobile)).blockingFirst();
    }

    private static JsonObject seedVersion() throws Exception {
        // Reads the backend's private seed through reflection and returns its version object
        // itself, so tests change the live seed in place.
        Field seed = server.ApiServer.class.getDeclaredField("seed");
        seed.setAccessible(true);
        return ((JsonObject) seed.get(AppHost.backend())).getAsJsonObject("version");
    }

    @SuppressWarnings("unchecked")
    private static JsonObject lastRecord() throws Exception {
        Field field = server.ApiServer.class.getDeclaredField("statistics");
        field.setAccessible(true);
        List<JsonObject> list = (List<JsonObject>) field.get(AppHost.backend());
        // Takes the newest statistics entry while holding the list's own monitor, the same lock
        // any writer that synchronizes on the list would use.
        synchronized (list) {
            return list.get(list.size() - 1);
        }
    }

    private CC next(String expected) throws InterruptedException {
        CC cc;
        do {
            // Skips calls that do not match the "component action" text; if the calls run out the
            // loop stops with null, and the assertion below checks against that.
            cc = others.next();
        } while (cc != null && !expected.equals(RecordingComponents.describe(cc)));
        assertEquals(expected, RecordingComponents.describe(cc));
        return cc;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void tap(View view) {
        // 1050 of host time passes before each click in this class.
        host.run(1050);
        view.performClick();
    }

    private void waitFor(BooleanSupplier done) {
        // Up to 100 rounds of 100 host time each, then a final assert.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            host.run(100);
        }
        assertTrue(done.getAsBoolean());
    }

    private Activity waitForActivity(Class<? extends Activity> cls) {
        waitFor(() -> cls.isInstance(host.foreground()));
        return host.foreground();
    }
}
