package com.jalnerex.hybrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.jalnerex.base.cc.CCR;
import com.jalnerex.common.RecordingComponents;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.hybrid.view.activity.BonusPageActivity;
import com.jalnerex.hybrid.view.activity.CommonWebActivity;
import com.jalnerex.hybrid.view.activity.CompetitionSiteActivity;
import com.jalnerex.hybrid.view.activity.GameTeamActivity;
import com.jalnerex.hybrid.view.activity.MatchCreateTeamActivity;
import com.jalnerex.hybrid.views.AcceptPowerDialog;
import com.jalnerex.hybrid.views.GameFailedDialog;
import com.jalnerex.hybrid.views.MatchSuccessDialog;
import com.jalnerex.hybrid.views.MatchWaitingDialog;
import com.jalnerex.hybrid.views.TeamGameRuleDialog;
import com.jalnerex.hybrid.views.TeamUpGradeDialog;
import com.jalnerex.hybrid.views.VictoryDialog;
import com.billy.cc.core.component.CCUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** The team race pages, each reached through the router and fed by the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HybridHost.TestApp.class)
public class HybridGameTest {

    private final HybridHost host = new HybridHost();

    private List<String> texts() {
        Activity page = host.foreground();
        return page == null ? Arrays.asList() : HybridHost.texts(page.getWindow().getDecorView());
    }

    private boolean shows(String... texts) {
        return host.waitFor(() -> texts().containsAll(Arrays.asList(texts)));
    }

    private long lastClick;

    /** A tap on the open dialog or the page, a second after the last one (closer taps are dropped). */
    private void click(String id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        while (System.currentTimeMillis() < lastClick + 1100) {
            host.run(100);
        }
        lastClick = System.currentTimeMillis();
        Dialog d = HybridHost.openDialog();
        (d != null ? d.findViewById(HybridHost.id(id)) : host.foreground().findViewById(HybridHost.id(id))).performClick();
        host.run(300);
    }

    private boolean opens(Class<?> page) {
        return host.waitFor(() -> page.isInstance(host.foreground()));
    }

    @Test
    public void indexShowsTheGameStateAndJoiningOpensThePlayerPage() {
        CommonRouter.navigateToGameIndex(HybridHost.app(), "11");
        assertTrue(shows("当前能量：100", "最高瓜分：1000元", "1000元", "参加比赛"));
        click("tvJoinGame");
        assertTrue(HybridHost.openDialog() instanceof TeamGameRuleDialog);
        click("tvUnderStand");
        assertTrue(opens(CommonWebActivity.class));
        assertEquals("https://m.shop.example/racing/player", CCUtil.getNavigateParam(host.foreground(), "key_web_url", ""));
        // signed up: the same button now leads to matching
        host.foreground().finish();
        CommonRouter.navigateToGameIndex(HybridHost.app(), "11");
        host.run(1000);
        click("tvJoinGame");
        assertTrue(opens(MatchCreateTeamActivity.class));
    }

    @Test
    public void powerCenterTasksOpenTheirPages() throws InterruptedException {
        RecordingComponents main = new RecordingComponents(CCR.MainComponent.NAME);
        CommonRouter.navigateToGameIndex(HybridHost.app(), "11");
        host.run(1000);
        click("tvWinPower");
        assertTrue(shows("不限次数任务", "购买商品", "能量+50", "每日任务", "每日签到", "能量+10"));
        // the repeat task opens a native page by its code (5: the home tab), a daily one its web page
        click("tvPurchaseGood");
        com.billy.cc.core.component.CC home = main.next();
        while (!home.getActionName().equals("component_action_star_main_page")) { // the main component also takes tracking
            home = main.next();
        }
        assertEquals(Integer.valueOf(0), home.getParamItem("key_pages"));
        android.support.v7.widget.RecyclerView list = host.foreground().findViewById(HybridHost.id("recyclerView"));
        list.getChildAt(0).findViewById(HybridHost.id("tvPurchaseGood")).performClick();
        assertTrue(opens(CommonWebActivity.class));
        assertEquals("https://m.shop.example/duty/1", CCUtil.getNavigateParam(host.foreground(), "key_web_url", ""));
    }

    @Test
    public void matchingResolvesIntoATeam() {
        CommonRouter.navigateToMatchCreateTeam(HybridHost.app(), 0, "11");
        host.run(1000);
        click("tvMatchTeam");
        // the first poll finds nobody; the one 2 s later finds a team
        assertTrue(host.waitFor(() -> HybridHost.openDialog() instanceof MatchSuccessDialog));
        click("tvJoinTeam");
        assertTrue(opens(GameTeamActivity.class));
        assertTrue(shows("战队：小禾的战队", "小禾"));
    }

    @Test
    public void anExitedMatchIsNotPolledAgain() throws InterruptedException {
        CommonRouter.navigateToMatchCreateTeam(HybridHost.app(), 0, "11");
        host.run(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        host.foreground().findViewById(HybridHost.id("tvMatchTeam")).performClick();
        // the first poll finds nobody and a retry is due 2 s later; the user exits before it
        Thread.sleep(500);
        for (long end = android.os.SystemClock.uptimeMillis() + 1000; android.os.SystemClock.uptimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        HybridHost.openDialog(MatchWaitingDialog.class).findViewById(HybridHost.id("tvExitMatchTeam")).performClick();
        host.run(3000);
        // back on the page, no match is still running: neither waiting nor matched
        host.foreground().finish();
        CommonRouter.navigateToMatchCreateTeam(HybridHost.app(), 0, "11");
        host.run(1000);
        assertNull(HybridHost.openDialog());
    }

    /** The leader of a new team, in its room. */
    private void createTeam() {
        CommonRouter.navigateToMatchCreateTeam(HybridHost.app(), 0, "11");
        host.run(1000);
        click("tvCreateTeam");
        assertTrue(opens(GameTeamActivity.class));
        assertTrue(shows("匹配对手"));
    }

    @Test
    public void matchedTeammateIsGreetedWhenTheRoomOpensAgain() {
        createTeam();
        click("tvMatchTeamMate");
        click("tvStartMatch");
        // found on the second poll; the room then lists the new teammate
        assertTrue(shows("路人1"));
        CommonRouter.navigateToGameTeam(HybridHost.app(), "11");
        assertTrue(host.waitFor(() -> HybridHost.openDialog() instanceof AcceptPowerDialog));
        click("tvAccept");
        assertTrue(HybridHost.openDialog() instanceof TeamUpGradeDialog);
    }

    /** A new team's leader matches a teammate, then a rival (each found on the second poll), and opens the race. */
    private void startRace() {
        createTeam();
        click("tvMatchTeamMate");
        click("tvStartMatch");
        assertTrue(shows("路人1"));
        click("tvMatchRival");
        assertTrue(shows("比赛中"));
        click("tvMatchRival");
        assertTrue(opens(CompetitionSiteActivity.class));
        host.run(3500); // the first visit's 3-2-1 countdown
    }

    /** Holds the power button for one 300 ms tick, or until the energy is spent; then lets go. */
    private void hold(boolean oneTick) {
        View power = host.foreground().findViewById(HybridHost.id("tvPower"));
        TextView left = host.foreground().findViewById(HybridHost.id("tvMyPower"));
        String before = left.getText().toString();
        power.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        while (oneTick && left.getText().toString().equals(before)) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        if (!oneTick) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        }
        power.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        host.run(600);
    }

    /** Whether the race page, opened again, shows that result dialog. */
    private boolean resultOnReturn(Class<? extends Dialog> result) {
        CommonRouter.navigateToCompetiteSite(HybridHost.app(), "11");
        return host.waitFor(() -> result.isInstance(HybridHost.openDialog()));
    }

    @Test
    public void spendingAllEnergyAtOnceWinsTheRaceAndShowsTheBonus() {
        startRace();
        hold(false);
        assertTrue(resultOnReturn(VictoryDialog.class));
        click("tvWinPower");
        assertTrue(opens(BonusPageActivity.class));
        assertTrue(shows("110m", "5.00")); // the energy with the teammate's 10
    }

    @Test
    public void smallStepsLetTheRivalWin() {
        startRace();
        for (int i = 0; i < 4; i++) {
            hold(true);
        }
        assertTrue(resultOnReturn(GameFailedDialog.class));
    }
}
