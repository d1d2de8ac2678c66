/*
 * Drives the share component end to end under Robolectric. Most tests log a user in through the
 * feedback test's login helper. Each test then opens a share page through a CC component action or
 * the common router, and checks either the Intent the app tries to start next or the CC result. A
 * per-instance AppHost advances time and reports the foreground activity. Target apps exist only
 * after install registers them with the shadow package manager, so a share target can be switched
 * from missing to present within one test.
 */
package com.jalnerex.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.base.utils.SpUtils;
import com.jalnerex.common.data.pojo.OpportunityPojo;
import com.jalnerex.common.data.pojo.SharePojo;
import com.jalnerex.common.data.pojo.UserInfoPojo;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.feedback_message.FeedbackJobsTest;
import com.jalnerex.host.AppHost;
import com.jalnerex.share.view.activity.ShareActivity;
import com.jalnerex.share.view.activity.ShareTaskActivity;
import com.jalnerex.utils.InitializeToolUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ShareJobsTest {

    /**
     * waitFor, waitForPage and the gaps between clicks all advance time through this host.
     */
    private final AppHost host = new AppHost();

    @BeforeClass
    public static void backend() {
        // Runs once for the whole class, before any test.
        AppHost.backend();
    }

    @Before
    public void agree() {
        // The agreement is saved before initTools, so initialization runs with the flag already
        // set.
        SpUtils.saveAgreePolicy(true);
        InitializeToolUtils.getInstance().initTools();
    }

    @Test
    public void theSharePanelHandsTheLoadedShareInfoToTheChosenPlatform() throws Exception {
        UserInfoPojo user = FeedbackJobsTest.login("13800000041");
        // Only customType "2" is sent. The subject and link asserted below are not in this JSON,
        // so they come from what the panel loads.
        CC.obtainBuilder(CCR.ShareComponent.NAME).setActionName("action_open_share_activity")
                .addParam("key_get_share_info", GsonConverter.getGson().toJson(new SharePojo().setCustomType("2"))).build().call();
        Activity panel = waitForPage(ShareActivity.class);
        View moments = panel.findViewById(R.id.ll_wechat_moments);
        // Polls up to 100 steps of 100 ms of host time until the button is shown.
        waitFor(() -> moments.getVisibility() == View.VISIBLE);

        // WeChat is not installed: nothing is shared and the panel stays
        host.run(1050); // past the app's fast-click window
        moments.performClick();
        // Nothing started within nextIntent's 100 polls, about 2 seconds, means the share was
        // refused.
        assertNull(nextIntent());
        assertEquals("未检测到微信客户端，请先安装微信应用！", ShadowToast.getTextOfLatestToast());

        // Registering the package makes the same click take the sending path.
        install("com.tencent.mm");
        // Another 1050 ms, so this click is not dropped as a repeat of the first one.
        host.run(1050);
        moments.performClick();
        Intent send = nextIntent();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.tencent.mm", send.getPackage());
        assertEquals("我在免单，你也来", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The link carries the id of the user logged in above.
        assertEquals("新人免单，一起来领\nhttps://m.shop.example/free?uid=" + user.getId(), send.getStringExtra(Intent.EXTRA_TEXT));
        // The panel finishes itself after handing off, and waitFor lets the host run until then.
        waitFor(panel::isFinishing);
        assertEquals("分享成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theInviteTaskShowsNoInviteesAndSharesItsLinkAtOnce() throws Exception {
        UserInfoPojo user = FeedbackJobsTest.login("13800000042");
        // Installed before the task page opens, so the share below is not refused for a missing
        // app.
        install("com.tencent.mobileqq");
        CommonRouter.navigateToShareAppTaskPage(AppHost.app());
        Activity task = waitForPage(ShareTaskActivity.class);
        // A fresh user has no invitees, so the empty view shows and the list stays gone.
        waitFor(() -> task.findViewById(R.id.cl_invited_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, task.findViewById(R.id.cl_invited_list).getVisibility());

        host.run(1050);
        task.findViewById(R.id.iv_share_qq).performClick();
        // The first started activity is the share panel itself, not the send Intent.
        Intent panel = nextIntent();
        assertEquals(ShareActivity.class.getName(), panel.getComponent().getClassName());
        // Once started through the host, the panel sends at once, so the next intent is already
        // the send without any tap on the panel.
        Activity sharing = host.start(panel);
        Intent send = nextIntent();
        assertEquals("com.tencent.mobileqq", send.getPackage());
        assertEquals("新人福利系统上架，更多商品福利尽在示例商城\nhttps://m.shop.example/invite?uid=" + user.getId(),
                send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(sharing.isFinishing());
    }

    @Test
    public void theShareDataActionAnswersTheProductsShareInfo() {
        UserInfoPojo user = FeedbackJobsTest.login("13800000043");
        CCResult result = CC.obtainBuilder(CCR.ShareComponent.NAME).setActionName("action_share_data")
                .addParam("key_product_id", "104").build().call();
        // key_bean holds an OpportunityPojo for product 104, and its share URL is built with the
        // user's id.
        OpportunityPojo share = result.getDataItem("key_bean");
        assertEquals("黄油曲奇礼盒", share.getItems_title());
        assertEquals("https://m.shop.example/free?uid=" + user.getId(), share.getShare_url());
    }

    @Test
    public void theShareDataActionAnswersAFailedRequest() {
        // Clearing the cookies drops the login session, so the request below fails.
        com.jalnerex.base.data.network.retrofit.cookie.CookieManger.getInstance().clearCookies(); // logged out
        CCResult result = CC.obtainBuilder(CCR.ShareComponent.NAME).setActionName("action_share_data")
                .addParam("key_product_id", "104").setTimeout(5000).build().call();
        assertEquals("登录过期，请重新登录！", result.getErrorMessage());
    }

    private static void install(String packageName) {
        // The package name is set on both the PackageInfo and its ApplicationInfo before the
        // shadow package manager gets it.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(AppHost.app().getPackageManager()).installPackage(info);
    }

    /** The next activity the app starts, before the host would start it. */
    private static Intent nextIntent() throws InterruptedException {
        // Up to 100 rounds with a 20 ms sleep, about 2 seconds of real time. Each round idles the
        // main looper first, so posted work that starts an activity has run.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(AppHost.app()).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        // null means nothing was started in that time.
        return null;
    }

    private Activity waitForPage(Class<? extends Activity> page) {
        // Polls until the host's foreground activity is of this class, then returns that activity.
        waitFor(() -> page.isInstance(host.foreground()));
        return host.foreground();
    }

    private void waitFor(BooleanSupplier done) {
        // The condition is checked before each 100 ms step, so at most 10 seconds of host time
        // pass. The final assert fails the test if it never held.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            host.run(100);
        }
        assertTrue(done.getAsBoolean());
    }
}
