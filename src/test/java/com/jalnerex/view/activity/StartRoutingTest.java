/*
 * Walks the app from launch to the main page under Robolectric. Each test sets repository flags
 * before launching, such as guide shown, a cached advert or the push-start flag. The splash routes
 * on those flags and on the intent. launch() starts an intent, gives the app 1500 ms of simulated
 * time and returns the activity in front. Setup saves policy agreement, initializes tools and
 * takes the main repository from the main component, so a test can set its flags before anything
 * starts.
 */
package com.jalnerex.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.ComponentManagerUtil;
import com.jalnerex.MainComponent;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.data.cache.sharepreferences.SPCacheHelper;
import com.jalnerex.base.utils.SpUtils;
import com.jalnerex.common.RecordingComponents;
import com.jalnerex.data.MainRepository;
import com.jalnerex.host.AppHost;
import com.jalnerex.utils.InitializeToolUtils;
import com.jalnerex.views.InvitedTeamDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * From the launcher to the main page: the splash routes to the new guide, the cached advert, a push
 * route or the main page; the guides and the advert lead on to the main page.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRoutingTest {
    private final AppHost host = new AppHost();
    /**
     * Fetched anew in setup for each test, after initTools.
     */
    private MainRepository repository;

    @BeforeClass
    public static void backend() {
        AppHost.backend();
    }

    @Before
    public void agreed() {
        SpUtils.saveAgreePolicy(true);
        InitializeToolUtils.getInstance().initTools();
        repository = ((MainComponent) ComponentManagerUtil.getComponentByName(CCR.MainComponent.NAME))
                .getMainInjectComponent().mainRepository();
    }

    private Activity launch(Intent intent) {
        host.start(intent);
        // Gives the splash enough simulated time to route and the next page time to come up.
        host.run(1500);
        return host.foreground();
    }

    private Activity launch() {
        // The same intent a home-screen tap sends.
        return launch(AppHost.app().getPackageManager().getLaunchIntentForPackage(AppHost.app().getPackageName()));
    }

    @Test
    public void firstStartGoesThroughTheNewGuide() {
        // The guide was never marked shown, so the first start leads to the new guide.
        Activity guide = launch();
        assertTrue(String.valueOf(guide), guide instanceof GuideNewActivity);
        ViewPager pages = guide.findViewById(AppHost.id("vpContent"));
        // Skip jumps straight to page index 3, where the start button is.
        guide.findViewById(AppHost.id("tvSkip")).performClick();
        assertEquals(3, pages.getCurrentItem());

        guide.findViewById(AppHost.id("tvStart")).performClick();
        host.run(500);
        assertTrue(host.foreground() instanceof MainActivity);
        assertTrue(guide.isFinishing());
        // Starting marks the guide as shown, so later launches skip it.
        assertTrue(repository.isHasShowGuide());
    }

    @Test
    public void cachedAdvertIsShownAndSkipped() {
        repository.setHasShowGuide();
        // With the guide shown and an advert cached, the splash shows the advert page first.
        repository.setAdvertCache("{\"version\":\"1\",\"img\":\"https://img.shop.example/advert/1.png\"}");
        Activity advert = launch();
        assertTrue(String.valueOf(advert), advert instanceof AdvertActivity);

        advert.findViewById(AppHost.id("llSkip")).performClick();
        host.run(500);
        assertTrue(host.foreground() instanceof MainActivity);
        assertTrue(advert.isFinishing());
    }

    @Test
    public void withoutAdvertTheMainPageOpens() {
        repository.setHasShowGuide();
        // With the guide shown and no advert cached, the splash opens the main page directly.
        assertTrue(launch() instanceof MainActivity);
    }

    @Test
    public void pushStartOpensItsRoute() throws Exception {
        repository.setHasShowGuide();
        // The push-start flag and the route extra together make the start follow the push route.
        SPCacheHelper.getGlobaSP().put("key_push_start_app", true);
        RecordingComponents web = new RecordingComponents(CCR.HybridComponent.NAME);
        Intent intent = AppHost.app().getPackageManager().getLaunchIntentForPackage(AppHost.app().getPackageName())
                .putExtra("push_route_params", "{\"id\":\"1003\",\"data\":{\"url\":\"https://m.shop.example/sale\"}}");
        assertTrue(launch(intent) instanceof MainActivity);

        CC cc;
        // Skips recorded web-page calls until one carries the push URL. If none does, cc ends null
        // and the check below fails.
        while ((cc = web.next()) != null && !"https://m.shop.example/sale".equals(cc.getParamItem("key_web_url"))) {
            // the welfare tab asks for its web page first
        }
        assertNotNull("the push route was not opened", cc);
        // The flag is reset once the route is handled, so a later normal start is not taken for a
        // push.
        assertEquals(false, SPCacheHelper.getGlobaSP().getBoolean("key_push_start_app", false));
    }

    @Test
    public void linkWithCodeLogsInAndKeepsTheInvite() throws Exception {
        repository.setHasShowGuide();
        RecordingComponents auth = new RecordingComponents(CCR.AuthComponent.NAME);
        // A view link aimed straight at the splash that carries an auth code and an invite id.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("jalnerex://open?code=C1&fromactivitypage=1&invite_id=INV7"))
                .setClassName(AppHost.app(), SplashActivity.class.getName());
        host.start(link);
        host.run(1500);

        CC cc = auth.next();
        assertEquals("action_auto_aurh", cc.getActionName());
        // The splash passes the link's code to the auth component's auto-auth action.
        assertEquals("C1", cc.getParamItem("key_get_auto_auth_code"));
        // the main page shows the team the link invited to
        assertTrue(host.foreground() instanceof MainActivity);
        assertTrue(String.valueOf(AppHost.openDialog()), AppHost.openDialog(InvitedTeamDialog.class) != null);
    }

    @Test
    public void oldGuideAnswersWhenShownAndStartsTheMainPage() {
        AtomicReference<CCResult> answer = new AtomicReference<>();
        // The old guide is opened through the router, and the router answers once the guide is
        // shown.
        CC.obtainBuilder(CCR.MainComponent.NAME).setActionName("action_star_guide_page").build()
                .callAsync((cc, result) -> answer.set(result));
        host.run(500);
        Activity guide = host.foreground();
        assertTrue(String.valueOf(guide), guide instanceof GuideActivity);
        assertTrue(answer.get().isSuccess());

        guide.findViewById(AppHost.id("tvStar")).performClick();
        host.run(500);
        assertTrue(host.foreground() instanceof MainActivity);
        // The start button opens the main page and marks the guide shown.
        assertTrue(repository.isHasShowGuide());
    }
}
