/*
 * Drives MainActivity under Robolectric and opens it through the component router. The first
 * openMainPage of a test starts the page and keeps it with its bottom bar and view pager; later
 * calls reach the running page. Setup marks the privacy policy agreed and checked before
 * initializing tools, and single tests undo these flags where they need it. Dialogs are found
 * through AppHost, and calls to other components are captured with RecordingComponents. Some tests
 * reset process-wide statics by reflection, because statics outlive a single Robolectric test.
 */
package com.jalnerex.view.activity;

import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.ComponentManagerUtil;
import com.jalnerex.MainComponent;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.data.cache.sharepreferences.SPCacheHelper;
import com.jalnerex.base.utils.SpUtils;
import com.jalnerex.common.RecordingComponents;
import com.jalnerex.common.views.FindNewPasswordDialog;
import com.jalnerex.data.MainRepository;
import com.jalnerex.host.AppHost;
import com.jalnerex.utils.InitializeToolUtils;
import com.jalnerex.viewmodel.MainViewModel;
import com.jalnerex.view.fragment.NewUserGoldCoinFragment;
import com.jalnerex.views.ChangePageDialog;
import com.jalnerex.views.IdentifyChoseDialog;
import com.jalnerex.views.InvitedTeamDialog;
import com.jalnerex.views.PrivacyPolicyDialog;
import com.jalnerex.views.SignInCurrentGoldDialog;
import com.jalnerex.views.TodayRecommendDialog;
import com.jalnerex.views.WelcomeDialog;
import com.jalnerex.views.bottom.BottomBarLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import cn.jpush.android.service.JCommonService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main page: its tabs from the bottom-icon config, answers to the router, back, notice dots,
 * the privacy re-prompt, clipboard password, team invite, the new-user gold guide, and the pages
 * and dialogs it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final AppHost host = new AppHost();
    /**
     * Null until the first openMainPage. JUnit makes a new instance for each test, so each test
     * opens the page afresh.
     */
    private MainActivity main;
    private BottomBarLayout bar;
    private ViewPager pages;

    @BeforeClass
    public static void backend() {
        AppHost.backend();
    }

    @Before
    public void agreed() {
        SpUtils.saveAgreePolicy(true);
        // Marks the privacy check as done so the page does not prompt again;
        // newAgreementVersionsPromptAgain sets it back to false.
        SPCacheHelper.put("key_has_check_privacy_policy", true);
        InitializeToolUtils.getInstance().initTools();
    }

    /** Opens the main page through the router, as the splash and the guides do. */
    private CCResult openMainPage(Object... keyValues) {
        // Filled by the async callback. It stays null if the router has not answered within the
        // simulated time run below.
        AtomicReference<CCResult> answer = new AtomicReference<>();
        CC.Builder builder = CC.obtainBuilder(CCR.MainComponent.NAME).setActionName("component_action_star_main_page");
        // Arguments are key, value pairs, so ("key_pages", 4) adds one param. Even positions must
        // be Strings, and an odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < keyValues.length; i += 2) {
            builder.addParam((String) keyValues[i], keyValues[i + 1]);
        }
        builder.build().callAsync((cc, result) -> answer.set(result));
        if (main == null) {
            // 1500 ms is left for the page to start before it and its views are looked up by
            // resource name.
            host.run(1500);
            main = (MainActivity) host.foreground();
            bar = main.findViewById(AppHost.id("bl_bottombar"));
            pages = main.findViewById(AppHost.id("vp_content"));
        } else {
            host.run(300); // MainActivity is singleTask: the host hands the running page the new intent
        }
        return answer.get();
    }

    /**
     * Has the next picture load start a new Glide, so that an earlier test's load of the same picture, whose answer
     * went with that test's main looper, is not joined. The earlier Glide is not shut down: the earlier tests' pages
     * still load through it.
     */
    private static void newGlide() throws ReflectiveOperationException {
        java.lang.reflect.Field glide = com.bumptech.glide.Glide.class.getDeclaredField("glide");
        glide.setAccessible(true);
        glide.set(null, null);
    }

    private static Dialog dialog(Class<? extends Dialog> type) {
        Dialog dialog = AppHost.openDialog(type);
        // On failure the message names whatever dialog is open instead.
        assertTrue(String.valueOf(AppHost.openDialog()), dialog != null);
        return dialog;
    }

    @Test
    public void tabsFollowTheBottomIconConfig() {
        assertTrue(openMainPage().isSuccess());
        // Five tabs come from the bottom-icon config the backend serves.
        assertEquals(5, bar.getBottomNaviSize());
        assertEquals("特卖", bar.getBottomItem(2).getText());
        // one page a tab; a tab whose module is not in the build shows an empty page
        assertEquals(5, pages.getAdapter().getCount());
        // logged out: the user centre tab has its dot
        assertEquals(View.VISIBLE, bar.getBottomItem(4).findViewById(AppHost.id("tv_point")).getVisibility());

        bar.getBottomItem(1).performClick();
        assertEquals(1, pages.getCurrentItem());
        // Tapping the tab already shown leaves the pager where it is.
        bar.getBottomItem(1).performClick();
        assertEquals(1, pages.getCurrentItem());
    }

    @Test
    public void runningMainPageAnswersAgainAndSwitchesTab() {
        openMainPage();
        // The second open reaches the running page and selects index 4, the last of five tabs, and
        // the router still gets a successful answer.
        assertTrue(openMainPage("key_pages", 4).isSuccess());
        assertEquals(4, pages.getCurrentItem());
    }

    @Test
    public void backTwiceExits() {
        openMainPage();
        // The first back only warns and keeps the page. The second comes with no time passed, so
        // it finishes.
        main.onBackPressed();
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void reminderPushPutsADotOnTheWelfareTab() {
        openMainPage();
        // The message is handled on the main looper, so time is run before the dot is checked.
        JCommonService.deliverMessage(AppHost.app(), "{\"msgType\":\"3\",\"notType\":6,\"linkUrl\":\"2\"}");
        host.run(300);
        // welfare comes after the middle tab
        assertEquals(View.VISIBLE, bar.getBottomItem(3).findViewById(AppHost.id("tv_point")).getVisibility());
    }

    @Test
    public void newAgreementVersionsPromptAgain() {
        // Clearing the flag makes the page show the privacy dialog again when it opens.
        SPCacheHelper.put("key_has_check_privacy_policy", false);
        openMainPage();
        AppHost.agreePrivacyPolicy(dialog(PrivacyPolicyDialog.class));
        host.run(300);
        // Agreeing stores the agreement versions the test expects, one for the privacy policy and
        // one for the user policy.
        assertEquals("2", SPCacheHelper.getString("key_has_show_privacy_policy"));
        assertEquals("1", SPCacheHelper.getString("key_has_show_user_policy"));
    }

    @Test
    public void productOnTheClipboardOpensItsPasswordDialog() {
        ClipboardManager clipboard = (ClipboardManager) AppHost.app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The text is on the clipboard before the page starts, so the page finds it as it opens
        // and shows the password dialog.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "棉麻收腰连衣裙"));
        openMainPage();
        dialog(FindNewPasswordDialog.class);
    }

    @Test
    public void teamInviteIsShownOnce() {
        // A stored invite id makes the opening page show the team invite.
        SPCacheHelper.put("key_invite_id", "INV7");
        openMainPage();
        assertTrue(AppHost.texts(dialog(InvitedTeamDialog.class).getWindow().getDecorView()).contains("小禾 邀请你加入战队"));
        // The id is cleared to an empty string after showing, which keeps the invite from
        // appearing on a later start.
        assertEquals("", SPCacheHelper.getString("key_invite_id"));
    }

    @Test
    public void goldGuideLeadsToTheWelfareTab() throws ReflectiveOperationException {
        // the guide's fragment is a static of the process, which an earlier test's main page may have used
        java.lang.reflect.Field guide = NewUserGoldCoinFragment.class.getDeclaredField("fragment");
        guide.setAccessible(true);
        // Nulling the static makes the guide build a new fragment for this page.
        guide.set(null, null);
        openMainPage();
        main.showGuideView();
        host.run(800);
        dialog(WelcomeDialog.class).findViewById(AppHost.id("tvLook")).performClick();
        // openDialog() takes whichever dialog is open, so these clicks must follow the guide's
        // steps in this exact order.
        AppHost.openDialog().findViewById(AppHost.id("tvContinueLook")).performClick();
        AppHost.openDialog().findViewById(AppHost.id("tvLook")).performClick();
        dialog(ChangePageDialog.class).findViewById(AppHost.id("rlWelfare")).performClick();
        // The welfare choice switches the pager to index 3, and the sign-in gold dialog follows.
        assertEquals(3, pages.getCurrentItem());
        dialog(SignInCurrentGoldDialog.class);
    }

    @Test
    public void goldGuideTodayStepShowsItsButtonsWhenItsPictureDoesNotLoad() throws ReflectiveOperationException {
        java.lang.reflect.Field guide = NewUserGoldCoinFragment.class.getDeclaredField("fragment");
        guide.setAccessible(true);
        guide.set(null, null);
        // A new Glide keeps this load from joining an earlier test's request for the same picture.
        newGlide();
        openMainPage();
        main.showGuideView();
        host.run(800);
        dialog(WelcomeDialog.class).findViewById(AppHost.id("tvLook")).performClick();
        // the step's picture is not served here, and the non-cancelable page must still offer its buttons
        Dialog today = dialog(TodayRecommendDialog.class);
        // Polls up to 150 times, 100 ms each, so about 15 simulated seconds for the load to fail
        // before the buttons must show.
        for (int i = 0; i < 150 && today.findViewById(AppHost.id("clDialog")).getVisibility() != View.VISIBLE; i++) {
            host.run(100);
        }
        assertEquals(View.VISIBLE, today.findViewById(AppHost.id("clDialog")).getVisibility());
    }

    /** An advert cached without its picture (a download that failed) gets the picture when the main page starts again. */
    @Test
    public void advertPictureThatWasNotDownloadedIsDownloadedOnTheNextStart() throws ReflectiveOperationException {
        newGlide();
        MainRepository repository = ((MainComponent) ComponentManagerUtil.getComponentByName(CCR.MainComponent.NAME))
                .getMainInjectComponent().mainRepository();
        // The cached advert has a version and a picture under the backend host from the
        // jalnerex.api.host property, but no imgUri, as after a failed download.
        repository.setAdvertCache("{\"version\":\"1\",\"img\":\"" + System.getProperty("jalnerex.api.host") + "img/advert/1.png\"}");
        openMainPage();
        // Up to 50 steps of 100 ms, about five simulated seconds, for the download to add imgUri
        // to the cache.
        for (int i = 0; i < 50 && !repository.getAdvertCache().contains("imgUri"); i++) {
            host.run(100);
        }
        assertTrue(repository.getAdvertCache(), repository.getAdvertCache().contains("imgUri"));
    }

    @Test
    public void identityChoiceGoesToSettings() throws Exception {
        openMainPage();
        RecordingComponents settings = new RecordingComponents(CCR.SettingsComponent.NAME);
        // The dialog is built directly on the running page's MainViewModel, not opened by the page
        // itself.
        IdentifyChoseDialog chose = new IdentifyChoseDialog(main, ViewModelProviders.of(main).get(MainViewModel.class));
        chose.show();
        chose.findViewById(AppHost.id("rb_identify_girl")).performClick();
        chose.findViewById(AppHost.id("tv_set_identify")).performClick();
        host.run(200);
        CC cc = settings.next();
        assertEquals("action_set_identify", cc.getActionName());
        // Choosing the girl option sends identity 2 to the settings component.
        assertEquals(2, (int) cc.getParamItem("key_get_identify"));
    }

    @Test
    public void webPageLoadsItsUrl() {
        openMainPage();
        WebViewActivity.startActivityWebViewActivity(main, "https://m.shop.example/help");
        host.run(300);
        WebView web = host.foreground().findViewById(AppHost.id("wv_webview"));
        // The shadow WebView reports the last URL loaded into it, which shows the page passed its
        // URL through.
        assertEquals("https://m.shop.example/help", shadowOf(web).getLastLoadedUrl());
    }
}
