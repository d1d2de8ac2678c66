/*
 * Robolectric tests that drive the new-arrivals product list in two ways. In the first, a blocking
 * component call returns a fragment that Host attaches as a main tab; in the second, the router
 * opens the list as its own activity. Each test steps the AppHost clock through waitFor until more
 * than two product rows show. It then reads row titles, taps or drags the list, and checks the
 * calls that the rank and product components received. setUp must run first so that the backend
 * and policy consent are in place and calls to those two components are captured, to be read back
 * in order with next().
 */
package com.jalnerex.new_upper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.utils.SpUtils;
import com.jalnerex.common.RecordingComponents;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.host.AppHost;
import com.jalnerex.new_upper.view.activity.NewUpperWrapperActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class NewUpperJobsTest {

    /**
     * Only run(ms) and foreground() are used here: run lets the app advance by that many
     * milliseconds, and foreground gives the activity on top. JUnit builds a new instance for each
     * test, so each test gets its own host.
     */
    private final AppHost host = new AppHost();
    private RecordingComponents others;

    @Before
    public void setUp() {
        // Obtained before any page loads so that the list's data requests are answered; the return
        // value is not needed in this class.
        AppHost.backend();
        SpUtils.saveAgreePolicy(true);
        // Calls to these two components are captured, so each tap can be checked by the call it
        // produced, taken in order with next().
        others = new RecordingComponents(CCR.RankComponent.NAME, CCR.ProductComponent.NAME);
    }

    /** Stands for the main activity (whose bindings need every module): shows the one fragment it is given. */
    public static class Host extends BaseActivity {
        /**
         * Static because Robolectric creates Host from its class and gives no way to pass the
         * fragment in; mainTab sets it just before building, so it holds only the latest fragment.
         */
        static Fragment fragment;

        @Override
        public void initViews() {
            // commitNow attaches the fragment synchronously, so its views can be found as soon as
            // setup() returns.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        }
    }

    /** A main tab as the main activity gets it: a blocking component call with adzone "31", then shown. */
    public static Activity mainTab(String component, String action) {
        // call() blocks until the component answers. The fragment comes back under
        // key_get_fragment, and the "31" given here is the value the rank call later has to carry.
        CCResult result = CC.obtainBuilder(component).setActionName(action).addParam("key_adzone_iden", "31").build().call();
        Host.fragment = result.getDataItem("key_get_fragment");
        // setup() takes the activity through create to resume, which runs initViews and attaches
        // the fragment.
        return Robolectric.buildActivity(Host.class).setup().get();
    }

    @Test
    public void newArrivalsTabShowsTheNewestProductsAndOpensTheRankPageAndDetails() throws InterruptedException {
        Activity main = mainTab(CCR.NewUpperComponent.NAME, "action_get_new_upper_fragment");
        RecyclerView list = main.findViewById(R.id.rl_content);
        // More than two rows guarantees that both rows tapped below and the two titles compared
        // exist.
        waitFor(host, () -> titles(list).size() > 2);

        assertEquals(Arrays.asList("真空压缩收纳袋", "全棉四件套"), titles(list).subList(0, 2));
        // As a tab the back arrow is hidden; the standalone test checks that it shows there.
        assertFalse(main.findViewById(R.id.iv_back).isShown());
        // The first row opens the rank page rather than a product detail, and it passes on the
        // tab's adzone "31".
        tap(list.getChildAt(0));
        CC rank = others.next();
        assertEquals(CCR.RankComponent.NAME + " action_star_rank_activity", RecordingComponents.describe(rank));
        assertEquals("31", rank.getParamItem("key_adzone_iden"));
        tap(list.getChildAt(1));
        CC detail = others.next();
        assertEquals(CCR.ProductComponent.NAME + " action_star_product_detail_activity", RecordingComponents.describe(detail));
        // The product id is passed as an Integer, so the cast unboxes it for the int comparison.
        assertEquals(112, (int) detail.getParamItem("key_product_id"));
    }

    @Test
    public void standalonePageLoadsTheNextPageAtTheEndAndClosesWithBack() {
        CommonRouter.navigateNewUpper(AppHost.app(), "9");
        // The router starts a separate activity, so the test polls foreground() until the wrapper
        // is on top.
        waitFor(host, () -> host.foreground() instanceof NewUpperWrapperActivity);
        Activity page = host.foreground();
        RecyclerView list = page.findViewById(R.id.rl_content);
        waitFor(host, () -> titles(list).size() > 2);

        // Scrolls far past the end so the drag below starts with the list at its last row.
        list.scrollBy(0, 10000);
        pullUp(page.findViewById(R.id.refresh_layout));
        waitFor(host, () -> titles(list).contains("棉麻收腰连衣裙"));
        list.scrollBy(0, 10000);
        // A second scroll shows the rows added by the pull; 200 ms lets layout finish before the
        // titles are read.
        host.run(200);
        List<String> shown = titles(list);
        assertEquals(Arrays.asList("纯棉宽松短袖T恤", "棉麻收腰连衣裙"), shown.subList(shown.size() - 2, shown.size()));
        // A title counted exactly once shows that the new page is appended without repeating rows
        // already listed.
        assertEquals(1, shown.stream().filter("碎花雪纺长裙"::equals).count());
        assertTrue(page.findViewById(R.id.iv_back).isShown());
        page.findViewById(R.id.iv_back).performClick();
        // The click only requests finish(), so the check is isFinishing rather than destruction.
        assertTrue(page.isFinishing());
    }

    private void tap(View view) {
        // Advances 1100 ms before every click, so two taps in a row are always more than a second
        // apart.
        host.run(1100);
        view.performClick();
    }

    /** What a user does at the end of a list: drags it further up and lets go. */
    private void pullUp(View view) {
        // Down at y=900, moves to 700 and then 100, and up at 100, all at x=100: an upward drag of
        // 800 pixels. The second 100 is a move with no further travel just before release.
        int[] ys = {900, 700, 100, 100};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            // Each event uses downTime 0, eventTime 0 and metaState 0; only the action and y
            // differ.
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, actions[i], 100, ys[i], 0));
        }
    }

    public static void waitFor(AppHost host, BooleanSupplier done) {
        // Checks up to 100 times, advancing 100 ms between checks, so it waits at most about 10 s
        // of app time and stops early once the condition holds.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            host.run(100);
        }
        // Checking again after the loop makes a timeout fail the test instead of returning
        // quietly.
        assertTrue(done.getAsBoolean());
    }

    /** Titles of the product rows on screen, in layout order. */
    private static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_title);
            // Every child must contain a tv_title view, since a missing one throws on isShown.
            // Rows whose title is hidden are left out.
            if (title.isShown()) out.add(title.getText().toString());
        }
        return out;
    }
}
