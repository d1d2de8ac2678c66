package com.jalnerex.hybrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.webkit.WebView;

import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.data.cache.sharepreferences.SPCacheHelper;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.base.utils.BaseFileUtil;
import com.jalnerex.common.RecordingComponents;
import com.jalnerex.common.data.pojo.InviteInfoPojo;
import com.jalnerex.common.data.pojo.SharePojo;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.common.views.DutyWindowUtil;
import com.jalnerex.hybrid.view.activity.CommonWebActivity;
import com.jalnerex.hybrid.view.activity.GameIndexActivity;
import com.jalnerex.hybrid.view.activity.SystemWebViewActivity;
import com.jalnerex.hybrid.views.MergeBaiCaiDialog;
import com.jalnerex.hybrid.views.MergeSeedDialog;
import com.jalnerex.hybrid.views.RegisterSuccessDialog;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The in-app web pages and the router their URLs go through, reached as the app reaches them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HybridHost.TestApp.class)
public class HybridWebTest {

    /**
     * Built in a field initializer, so each new test instance JUnit creates logs in its own new
     * user, whose mobile is derived from System.nanoTime.
     */
    private final HybridHost host = new HybridHost();

    /** Opens a page in the common web view and returns it. */
    private CommonWebActivity open(String url) {
        // The zone argument "31" is what reaches the loaded URL as zone=31, as asserted in the
        // first test.
        CommonRouter.navigateToCommonWebView(HybridHost.app(), url, false, false, true, "31");
        // Navigation starts the activity through the looper, so the host runs the app until the
        // page is in front, up to the 8 s limit.
        assertTrue(host.waitFor(() -> host.foreground() instanceof CommonWebActivity));
        return (CommonWebActivity) host.foreground();
    }

    /** The system web view that the X5 view runs on here (no X5 core is installed). */
    private static WebView page(Activity activity) {
        // shadowOf only works on android.webkit.WebView, so the wrapper found under wv_webview is
        // unwrapped with getView.
        return (WebView) ((com.tencent.smtt.sdk.WebView) activity.findViewById(HybridHost.id("wv_webview"))).getView();
    }

    /** What the page does with a link: true when the app takes it over. */
    private boolean follow(Activity activity, String url) {
        WebView page = page(activity);
        // The page's own client is called as the WebView would call it on a link; true means the
        // app takes the URL over instead of loading it.
        boolean taken = shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, url);
        // Component calls and new activities started by the client may be posted to the main
        // looper, so the app runs half a second before callers check them.
        host.run(500);
        return taken;
    }

    @Test
    public void commonWebPageLoadsWithTheAppsAgentTitleAndShare() {
        // Set only while the page opens, because the URL is built then; it is reset to null right
        // after so the static value does not reach later tests.
        GIOUtil.setChannelName("7");
        CommonWebActivity activity = open("https://m.shop.example/a.html");
        GIOUtil.setChannelName(null);
        WebView page = page(activity);
        // Worked example: a.html gains zone=31 from the router's zone argument and
        // promotionChannel=7 from the channel name set above.
        assertEquals("https://m.shop.example/a.html?zone=31&promotionChannel=7", shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getUserAgentString().contains("; JalnerexApp (UniqueID="));
        // No content loads here, so the title callback is fired by hand; the title must then
        // appear among the window's texts.
        shadowOf(page).getWebChromeClient().onReceivedTitle(page, "活动页");
        assertTrue(HybridHost.texts(activity.getWindow().getDecorView()).contains("活动页"));
        assertTrue(activity.findViewById(HybridHost.id("iv_share")).isShown());
    }

    @Test
    public void systemWebPageLoadsItsUrl() {
        // This route opens a plain android WebView under wv_webview, so no unwrapping is needed,
        // and its URL gets no zone or channel parameters.
        CommonRouter.navigateToDefaultWebView(HybridHost.app(), "https://m.shop.example/b.html", false, false);
        assertTrue(host.waitFor(() -> host.foreground() instanceof SystemWebViewActivity));
        WebView page = host.foreground().findViewById(HybridHost.id("wv_webview"));
        assertEquals("https://m.shop.example/b.html", shadowOf(page).getLastLoadedUrl());
    }

    /** Hands the page a photo picked from the gallery. */
    private void pickPhoto(CommonWebActivity activity) throws Exception {
        // A real 40x40 PNG is written so the app has an image it can decode, compress and upload.
        File photo = new File(activity.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        // Request code 1 with a select_result list and RESULT_OK stands in for the gallery
        // returning one picked path.
        shadowOf(activity).callOnActivityResult(1, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
    }

    @Test
    public void pickedPhotoIsUploadedAndItsUrlHandedToThePage() throws Exception {
        CommonWebActivity activity = open("https://m.shop.example/avatar.html");
        pickPhoto(activity);
        assertTrue(host.waitFor(() -> shadowOf(page(activity)).getLastLoadedUrl().startsWith("javascript:getAppImgUrl('"
                + System.getProperty("jalnerex.api.host") + "img/upload/")));
    }

    @Test
    public void aPhotoThatCouldNotBeSavedIsNotUploaded() throws Exception {
        CommonWebActivity activity = open("https://m.shop.example/avatar.html");
        // A file where the folder of compressed photos belongs makes saving the compressed copy fail.
        assertTrue(new File(BaseFileUtil.getImageDir(), "head").createNewFile());
        pickPhoto(activity);
        // assertFalse on waitFor means a passing test spends the full 8 s, and passes only if no
        // toast of any kind appears.
        assertFalse(host.waitFor(() -> ShadowToast.getLatestToast() != null));
    }

    @Test
    public void webTabReplaysTheStoredZeroBuyDialogs() {
        // The stored value is a JSON array of pending dialogs; the type 1 message and then the
        // type 4 one are replayed, the later one ending on top.
        SPCacheHelper.put("key_not_viewes_zero_dialog_msg", "[{\"data\":{\"type\":1,\"user_name\":\"小禾\"}},"
                + "{\"data\":{\"type\":4,\"baicai_seed_count\":2,\"seed_avatars\":[\"a\"]}}]");
        showUserZoneTab();
        assertTrue(host.waitFor(() -> HybridHost.openDialog() instanceof MergeSeedDialog));
        // getShownDialogs also covers the earlier dialog now hidden under the seed dialog.
        assertTrue(org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof RegisterSuccessDialog));
        // The key is emptied once the messages are replayed, so the same dialogs do not come back.
        assertEquals("", SPCacheHelper.getString("key_not_viewes_zero_dialog_msg"));
    }

    @Test
    public void storedCabbageDialogShowsItsCount() {
        // A single type 3 message whose baicai_count of 2 must show as "合成白菜 +2".
        SPCacheHelper.put("key_not_viewes_zero_dialog_msg", "[{\"data\":{\"type\":3,\"baicai_count\":2}}]");
        showUserZoneTab();
        assertTrue(host.waitFor(() -> HybridHost.openDialog() instanceof MergeBaiCaiDialog));
        assertTrue(HybridHost.texts(HybridHost.openDialog().getWindow().getDecorView()).contains("合成白菜 +2"));
    }

    @Test
    public void inviteListNamesTheInvitedFriends() {
        // The test's own user joins a shared team first; the session is then switched to the other
        // mobile, whose invite list must name that user.
        host.api.joinSharedTeam("INV7", "7").subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet();
        host.login("13800000001");
        CCResult result = CC.obtainBuilder(CCR.HybridComponent.NAME).setActionName("action_get_invite_friend").build().call();
        List<InviteInfoPojo> friends = result.getDataItem("key_invite_friend");
        // The expected name is "用户" plus the last four digits of the mobile: 13912345678 gives
        // 用户5678.
        assertTrue(friends.stream().anyMatch(f -> f.getUsername().equals("用户" + host.mobile.substring(7))));
    }

    @Test
    public void ordinaryLinksLoadInThePage() {
        // An ordinary https link is not taken over, so the WebView loads it itself.
        assertFalse(follow(open("https://m.shop.example/a.html"), "https://m.shop.example/next.html"));
    }

    @Test
    public void navigationLinksReachTheirPages() throws InterruptedException {
        // The recorder is set up before any link is followed so that no call to these three
        // components is missed; next() hands calls back in turn.
        RecordingComponents pages = new RecordingComponents(CCR.SearchComponent.NAME, CCR.ProductComponent.NAME, CCR.MainComponent.NAME);
        CommonWebActivity activity = open("https://m.shop.example/a.html");
        assertTrue(follow(activity, "bcsearch://?type=2&keywords=rice"));
        assertEquals("rice", pages.next().getParamItem("key_search_key_word"));
        assertTrue(follow(activity, "thirdparticulars://?goodid=x"));
        // The next recorded call belongs to this particulars link, so the thirdparticulars link
        // above reached none of the recorded components.
        assertTrue(follow(activity, "particulars://?goodid=12&zone=5"));
        CC detail = pages.next();
        assertEquals(CCR.ProductComponent.NAME + " action_star_product_detail_activity", RecordingComponents.describe(detail));
        // goodid arrives as the string "12" and must be passed on as the Integer 12.
        assertEquals(Integer.valueOf(12), detail.getParamItem("key_product_id"));
        assertTrue(follow(activity, "bchome://?id=3"));
        // bchome's id 3 arrives as page index 2.
        assertEquals(Integer.valueOf(2), pages.next().getParamItem("key_pages"));
        assertTrue(follow(activity, "bcactiongameindex://?promotionChannel=9"));
        assertTrue(host.waitFor(() -> host.foreground() instanceof GameIndexActivity));
        assertTrue(follow(activity, "bch5back://"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareLinksOpenTheSharePage() throws InterruptedException {
        RecordingComponents share = new RecordingComponents(CCR.ShareComponent.NAME);
        // The share component gets its data as a SharePojo JSON string, read back below with the
        // app's Gson.
        assertTrue(follow(open("https://m.shop.example/a.html"), "bcsharetowx://?shareUrlStr=https://m.shop.example/s&title=好物&intro=看看"));
        SharePojo pojo = GsonConverter.getGson().fromJson((String) share.next().getParamItem("key_get_share_info"), SharePojo.class);
        assertEquals("WeChat", pojo.getShareType());
        assertEquals("https://m.shop.example/s", pojo.getUrl());
    }

    @Test
    public void tradeAndZeroBuyLinksGoToTheTradeComponent() throws InterruptedException {
        RecordingComponents trade = new RecordingComponents(CCR.AlibcComponent.NAME);
        CommonWebActivity activity = open("https://m.shop.example/a.html");
        assertTrue(follow(activity, "bcopentb://https://s.taobao.com/item?id=1#adzone_id=5&num_iid=1"));
        assertEquals("https://s.taobao.com/item?id=1", trade.next().getParamItem("key_ali_url"));
        // zero-buy: asks whether the user is authorised with Taobao, and, as not, offers to authorise
        assertTrue(follow(activity, "bcnewuserconfirm://?zone=31&gift_id=5&num_iid=77&User_type=1&item_title=x"));
        assertEquals("action_star_alitrade_is_auth", trade.next().getActionName());
        assertTrue(host.waitFor(() -> HybridHost.openDialog() instanceof com.afollestad.materialdialogs.MaterialDialog));
    }

    @Test
    public void dutyLinksStartAndFinishADuty() {
        // Overlay drawing is allowed so that the duty window can be shown while the duty runs.
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        CommonWebActivity activity = open("https://m.shop.example/topic/user-duty.html");
        assertTrue(follow(activity, "bcsearch://?type=2&keywords=rice&dutyId=3"));
        // The dutyId query value is kept as the string "3" once the search link is followed from
        // the duty page.
        assertEquals("3", DutyWindowUtil.mDutyId);
        assertTrue(follow(activity, "finishDuty://?id=3"));
        assertFalse(DutyWindowUtil.isHasDuty());
    }

    @Test
    public void seckillReminderIsSetAndReportedToThePage() {
        CommonWebActivity activity = open("https://m.shop.example/topic/flash.html");
        assertTrue(follow(activity, "bcseckillremind://?status=1&num_iid=600000104&session_id=1"));
        // The page learns the result through a javascript: call to noticeBack, whose JSON must
        // carry status 1.
        assertTrue(host.waitFor(() -> shadowOf(page(activity)).getLastLoadedUrl().startsWith("javascript:noticeBack(")));
        assertTrue(shadowOf(page(activity)).getLastLoadedUrl().contains("\"status\":1"));
    }

    /** Opens the user-zone web tab in a page and makes it visible, which replays the stored dialogs. */
    private void showUserZoneTab() {
        // The tab is obtained from the hybrid component, as the app obtains it, with zone 31.
        CCResult result = CC.obtainBuilder(CCR.HybridComponent.NAME).setActionName("action_get_common_webview_fragment")
                .addParam("key_web_url", "https://m.shop.example/topic/user-zone.html").addParam("key_adzone_iden", "31").build().call();
        Fragment tab = result.getDataItem("key_get_fragment");
        CommonWebActivity activity = open("https://m.shop.example/c.html");
        // commitNow attaches the tab at once, so the visibility hint below reaches a fragment
        // already added to the page.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.setUserVisibleHint(true);
    }
}
