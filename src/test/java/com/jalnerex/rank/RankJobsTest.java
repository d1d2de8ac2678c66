/*
 * Drives the rank and second rank pages end to end under Robolectric. Each test opens a page
 * through CommonRouter, waits on the shared AppHost until the activity and its lists are ready,
 * then checks tags, rows and the detail call that the product component receives. list() reaches
 * each category's list through the fragments of the ViewPager's adapter. titles() reads only
 * laid-out rows, while count() reads the adapter, so the waits use whichever of the two fits. Taps
 * go through tap(), which lets the host run before each click.
 */
package com.jalnerex.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.billy.cc.core.component.CC;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.utils.SpUtils;
import com.jalnerex.common.RecordingComponents;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.host.AppHost;
import com.jalnerex.new_upper.NewUpperJobsTest;
import com.jalnerex.rank.adapter.RankListPagerAdapter;
import com.jalnerex.rank.adapter.SecondRankListPagerAdapter;
import com.jalnerex.rank.view.activity.RankActivity;
import com.jalnerex.rank.view.activity.SecondRankActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class RankJobsTest {

    /** The stand-in's products of all categories, by sales. */
    private static final List<String> ALL = Arrays.asList("每日坚果30袋", "真空压缩收纳袋", "黄油曲奇礼盒", "纯棉宽松短袖T恤");
    /** Those of 家居 (cid 4), by sales. */
    private static final List<String> HOME = Arrays.asList("真空压缩收纳袋", "桌面收纳盒三件套", "全棉四件套");

    /**
     * One AppHost per test instance; all waits, runs and foreground lookups in this class go
     * through it.
     */
    private final AppHost host = new AppHost();
    /**
     * Built in setUp with the product component's name; the tests read that component's calls back
     * through next().
     */
    private RecordingComponents others;

    @Before
    public void setUp() {
        AppHost.backend();
        // The agreement is stored before any page starts, since every test opens a page right
        // away.
        SpUtils.saveAgreePolicy(true);
        others = new RecordingComponents(CCR.ProductComponent.NAME);
    }

    @Test
    public void rankPageShowsTheTagsAndEachTagsRankedListAndAProductOpensItsDetail() throws InterruptedException {
        // Null context and zone "31"; the same zone must come back unchanged as key_adzone_iden in
        // the detail call at the end.
        CommonRouter.navigateToRankPage(null, "31");
        Activity page = waitForActivity(RankActivity.class);
        RecyclerView tags = page.findViewById(R.id.rl_tag);
        // Both conditions are needed: the adapter must hold all 10 items, and more than three rows
        // must be laid out, because the assertions below read the titles of the first four
        // laid-out rows.
        waitFor(() -> count(list(page, 0)) == 10 && titles(list(page, 0), R.id.tv_title).size() > 3);

        assertEquals("全部", ((TextView) page.findViewById(R.id.tv_frist_tag)).getText().toString());
        assertEquals(Arrays.asList("女装", "美食", "数码", "家居"), titles(tags, R.id.tv_tag));
        assertEquals(ALL, titles(list(page, 0), R.id.tv_title).subList(0, 4));
        // The rank badge shows on row 2 but not on row 3, so the badge stops after the third place
        // (rows 0 to 2).
        assertTrue(list(page, 0).getChildAt(2).findViewById(R.id.iv_rank).isShown());
        assertFalse(list(page, 0).getChildAt(3).findViewById(R.id.iv_rank).isShown());

        // Listed tag 3 (家居) maps to pager page 4, because page 0 belongs to the separate 全部 view
        // tv_frist_tag. A checked tag is drawn disabled, so the clicked tag turns disabled and 全部
        // turns enabled again.
        tags.getChildAt(3).performClick();
        assertEquals(4, ((ViewPager) page.findViewById(R.id.vp_content)).getCurrentItem());
        assertFalse(tags.getChildAt(3).findViewById(R.id.tv_tag).isEnabled());
        assertTrue(page.findViewById(R.id.tv_frist_tag).isEnabled());
        waitFor(() -> titles(list(page, 4), R.id.tv_title).equals(HOME));
        // Row 1 of the 家居 list is tapped; the detail call carries that product's id, 110, and the
        // zone the page was opened with.
        tap(list(page, 4).getChildAt(1));
        CC detail = others.next();
        assertEquals(CCR.ProductComponent.NAME + " action_star_product_detail_activity", RecordingComponents.describe(detail));
        assertEquals(110, (int) detail.getParamItem("key_product_id"));
        assertEquals("31", detail.getParamItem("key_adzone_iden"));
    }

    /** While 全部 is checked, none of the listed tags is drawn checked. */
    @Test
    public void rankPageOpensWithTheListedTagsUnchecked() {
        CommonRouter.navigateToRankPage(null, "31");
        Activity page = waitForActivity(RankActivity.class);
        RecyclerView tags = page.findViewById(R.id.rl_tag);
        // Waits for all four tags to be laid out, so the loop below checks each of them rather
        // than none.
        waitFor(() -> titles(tags, R.id.tv_tag).size() == 4);
        for (int i = 0; i < tags.getChildCount(); i++) {
            assertTrue(tags.getChildAt(i).findViewById(R.id.tv_tag).isEnabled());
        }
    }

    /** A rank list is one page: pulling up at its end must not leave it loading for good. */
    @Test
    public void rankListAtItsEndStopsLoading() {
        CommonRouter.navigateToRankPage(null, "31");
        Activity page = waitForActivity(RankActivity.class);
        waitFor(() -> count(list(page, 0)) == 10);
        // The list's grandparent is the SmartRefreshLayout that handles the pull gesture and holds
        // the refresh state.
        SmartRefreshLayout refresh = (SmartRefreshLayout) list(page, 0).getParent().getParent();

        // Scrolling 10000 down puts the list at its end, so the drag below acts as a pull-up to
        // load more rather than as a scroll.
        list(page, 0).scrollBy(0, 10000);
        // The touch sequence runs at x 100: down at y 900, moves to 700 and then to 100, and ends
        // up at 100, an 800-pixel upward drag.
        int[] ys = {900, 700, 100, 100};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, actions[i], 100, ys[i], 0));
        }
        // After 500 of host time the layout must be back at RefreshState.None and the list must
        // still hold 10 items: nothing more was loaded, and no footer was left loading.
        host.run(500);
        assertEquals(RefreshState.None, refresh.getState());
        assertEquals(10, count(list(page, 0)));
    }

    @Test
    public void secondRankPageShowsTheTagsLoadsMoreAtTheEndAndSwitchesTags() throws InterruptedException {
        // With an empty tab argument the test reads the list on pager page 0.
        CommonRouter.navigateToSecondRankPage(null, "", "31");
        Activity page = waitForActivity(SecondRankActivity.class);
        waitFor(() -> titles(list(page, 0), R.id.tv_title).size() == 10);

        // On this page 全部 and 女装 are the fixed views tv_tag_1 and tv_tag_2, so rl_tag holds only
        // the remaining three categories.
        assertEquals("全部", ((TextView) page.findViewById(R.id.tv_tag_1)).getText().toString());
        assertEquals("女装", ((TextView) page.findViewById(R.id.tv_tag_2)).getText().toString());
        RecyclerView tags = page.findViewById(R.id.rl_tag);
        assertEquals(Arrays.asList("美食", "数码", "家居"), titles(tags, R.id.tv_cate));
        assertEquals(ALL, titles(list(page, 0), R.id.tv_title).subList(0, 4));

        View scroll = page.findViewById(R.id.sv_content);
        // Scrolling the outer scroll view to its end loads the next page: the list grows from 10
        // to 12 rows, and the footer then reports that there is nothing more.
        scroll.scrollTo(0, 100000);
        waitFor(() -> titles(list(page, 0), R.id.tv_title).size() == 12);
        assertEquals(Arrays.asList("碎花雪纺长裙", "运动挂耳耳机"), titles(list(page, 0), R.id.tv_title).subList(10, 12));
        waitFor(() -> "没有更多了".equals(((TextView) page.findViewById(R.id.tv_more)).getText().toString()));

        // rl_tag item 2 (家居) maps to pager page 4, offset by the two fixed tags in front of it.
        tap(tags.getChildAt(2));
        assertEquals(4, ((ViewPager) page.findViewById(R.id.vp_content)).getCurrentItem());
        waitFor(() -> titles(list(page, 4), R.id.tv_title).equals(HOME));
        tap(list(page, 4).getChildAt(0));
        CC detail = others.next();
        assertEquals(112, (int) detail.getParamItem("key_product_id"));
        assertEquals("31", detail.getParamItem("key_adzone_iden"));
    }

    @Test
    public void secondRankPageOpensOnTheAskedTab() {
        CommonRouter.navigateToSecondRankPage(null, "3", "31");
        Activity page = waitForActivity(SecondRankActivity.class);
        // Tab "3" opens pager page 3 (数码), whose three products are checked in order.
        waitFor(() -> titles(list(page, 3), R.id.tv_title).size() == 3);

        assertEquals(3, ((ViewPager) page.findViewById(R.id.vp_content)).getCurrentItem());
        assertEquals(Arrays.asList("65W氮化镓充电器", "降噪蓝牙耳机", "运动挂耳耳机"), titles(list(page, 3), R.id.tv_title));
    }

    /** The product list of the pager's page at this position, or null before it is shown. */
    private static RecyclerView list(Activity page, int position) {
        FragmentStatePagerAdapter pager = (FragmentStatePagerAdapter) ((ViewPager) page.findViewById(R.id.vp_content)).getAdapter();
        if (pager == null) return null;
        // Any adapter that is not a RankListPagerAdapter is cast to SecondRankListPagerAdapter,
        // the adapter of the second rank page.
        android.support.v4.app.Fragment f = pager instanceof RankListPagerAdapter
                ? ((RankListPagerAdapter) pager).getItemFragment(position)
                : ((SecondRankListPagerAdapter) pager).getItemFragment(position);
        // A missing adapter, fragment or fragment view gives null, which count() and titles() read
        // as empty, so the waits keep polling.
        return f == null || f.getView() == null ? null : f.getView().findViewById(R.id.rl_content);
    }

    private void tap(View view) {
        // Lets the host run for 1100 before the click, so taps within a test are spaced apart in
        // host time.
        host.run(1100);
        view.performClick();
    }

    private void waitFor(java.util.function.BooleanSupplier done) {
        // Polling is delegated to NewUpperJobsTest.waitFor, using this test's host.
        NewUpperJobsTest.waitFor(host, done);
    }

    private Activity waitForActivity(Class<? extends Activity> cls) {
        // Waits until the host's foreground activity is of the given class, then returns that
        // activity.
        waitFor(() -> cls.isInstance(host.foreground()));
        return host.foreground();
    }

    private static int count(RecyclerView list) {
        // Counts the adapter's items, including rows that are not laid out; gives 0 while the list
        // or its adapter is missing.
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Texts of the rows' text views with this id, in layout order. */
    private static List<String> titles(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        // Only laid-out children are read, so rows outside the screen are left out; a null list
        // gives an empty result.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }
}
