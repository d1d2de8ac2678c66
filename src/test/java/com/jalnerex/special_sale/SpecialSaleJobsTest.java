/*
 * Exercises the special sale module under Robolectric on a 360x640 dp xhdpi screen. It covers the
 * sale activity with its category pages, the same sale as a fragment inside the Host activity, the
 * coupon zone, and a meeting's product grid. Before each test the backend is set up and the
 * product and main components are replaced by RecordingComponents, so opening a product detail
 * shows up as a recorded CC call rather than a new page. Pages are read from the pager adapter by
 * index. Helpers poll the host in 100 ms steps, count list items and collect visible text views
 * for the asserts.
 */
package com.jalnerex.special_sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.billy.cc.core.component.CC;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.SpUtils;
import com.jalnerex.common.RecordingComponents;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.views.MultipleStatusView;
import com.jalnerex.host.AppHost;
import com.jalnerex.special_sale.adapter.SpecialCouponFragentPagerAdapter;
import com.jalnerex.special_sale.view.activity.SpecialSaleActivity;
import com.jalnerex.special_sale.view.activity.SpecialSaleCouponActivity;
import com.jalnerex.special_sale.view.activity.SpecialSaleProductActivity;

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

/**
 * The special sale over the backend stand-in: the sale with its category pages (as a main tab and
 * on its own), the price cap of the recommend page, the coupon zone pages and a meeting's grid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SpecialSaleJobsTest {

    /** Stands for the main activity: shows the one fragment it is given. */
    public static class Host extends BaseActivity {
        /**
         * A test must assign this before building Host, because initViews reads it. Being static,
         * it keeps its value from one test to the next.
         */
        static Fragment fragment;

        @Override
        public void initViews() {
            // commitNow adds the fragment synchronously, so its views exist as soon as setup
            // returns.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        }
    }

    private final AppHost host = new AppHost();
    /**
     * Records the calls to the product component, read through next().
     */
    private RecordingComponents others;

    @Before
    public void setUp() {
        // Unlike the share tests, this runs before every test.
        AppHost.backend();
        SpUtils.saveAgreePolicy(true);
        others = new RecordingComponents(CCR.ProductComponent.NAME);
        // The main component recorder is built for its effect only and is not kept.
        new RecordingComponents(CCR.MainComponent.NAME);
    }

    @Test
    public void saleShowsCategoryPagesAndAnItemOpensTheDetail() throws InterruptedException {
        CommonRouter.navigateToSpecialSale(AppHost.app(), "31");
        Activity sale = waitForActivity(SpecialSaleActivity.class);
        TabLayout tabs = sale.findViewById(R.id.tab_layout);
        // Five tabs, with the recommend page first.
        waitFor(() -> tabs.getTabCount() == 5);
        assertEquals("推荐", tabs.getTabAt(0).getText().toString());
        assertEquals("女装", tabs.getTabAt(1).getText().toString());
        View recommend = page(sale, 0);
        // Waits for 10 bound products and at least one visible title view.
        waitFor(() -> count(recommend) == 10 && !texts(recommend, R.id.tv_title).isEmpty());
        assertTrue(recommend.findViewById(R.id.llFilter).isShown());
        assertEquals("缩进缩降噪蓝牙耳机", texts(recommend, R.id.tv_title).get(0));
        // The price is split over two views, the whole part "199" and the fraction ".00".
        assertEquals(Arrays.asList("199", ".00"), Arrays.asList(texts(recommend, R.id.tvCouponPrice).get(0),
                texts(recommend, R.id.tvCouponPrice1).get(0)));

        // tap first runs the host 1100 ms, so the click clears the one-second repeat guard.
        tap(((RecyclerView) recommend.findViewById(R.id.rl_content)).getChildAt(0));
        CC detail = others.next();
        // describe joins the component name and the action with a space.
        assertEquals(CCR.ProductComponent.NAME + " action_star_product_detail_activity", RecordingComponents.describe(detail));
        // The first row is product 107, and the entrance names the sale home page.
        assertEquals(107, (int) detail.getParamItem("key_product_id"));
        assertEquals("特卖首页", detail.getParamItem("key_entrance"));

        tabs.getTabAt(1).select();
        View women = page(sale, 1);
        waitFor(() -> count(women) == 3);
        // Only the recommend page shows the price filter, so the category page hides it.
        assertFalse(women.findViewById(R.id.llFilter).isShown());
        sale.findViewById(R.id.iv_back).performClick();
        assertTrue(sale.isFinishing());
    }

    @Test
    public void mainTabHasNoBackAndThePriceCapFiltersTheRecommendList() {
        // The fragment comes back in the CC result under key_get_fragment and has to be set on
        // Host before the activity is built.
        Host.fragment = CC.obtainBuilder(CCR.SpecialSaleComponent.NAME).setActionName("action_get_specialsale_fragment")
                .addParam("key_adzone_iden", "31").build().call().getDataItem("key_get_fragment");
        Activity tab = Robolectric.buildActivity(Host.class).setup().get();
        // Embedded as a main tab, the sale shows no back button.
        assertFalse(tab.findViewById(R.id.iv_back).isShown());
        waitFor(() -> ((TabLayout) tab.findViewById(R.id.tab_layout)).getTabCount() == 5);
        View recommend = page(tab, 0);
        waitFor(() -> count(recommend) == 10);

        View cap199 = recommend.findViewById(R.id.tv199);
        // touch sends only ACTION_DOWN, and the cap is selected by that down event alone.
        touch(cap199);
        MultipleStatusView status = recommend.findViewById(R.id.sv_status_view);
        // The 199 cap leaves no recommend items, so the status view switches to empty.
        waitFor(() -> status.getViewStatus() == MultipleStatusView.STATUS_EMPTY);
        assertTrue(cap199.isSelected());
        assertTrue(texts(status, R.id.tv_empty_msg).contains("这里什么都没有, 去看看别的"));
        // tvAll clears the cap, which brings back the content status and the 10 items.
        touch(recommend.findViewById(R.id.tvAll));
        waitFor(() -> status.getViewStatus() == MultipleStatusView.STATUS_CONTENT);
        assertFalse(cap199.isSelected());
        assertEquals(10, count(recommend));
    }

    @Test
    public void couponZoneShowsTagsOverPagesOfTheZone() throws InterruptedException {
        // The title param becomes the page title and key_get_coupons the zone. key_entrance is
        // passed on to the detail call.
        CC.obtainBuilder(CCR.SpecialSaleComponent.NAME).setActionName("action_star_coupon_details_activity")
                .addParam("key_get_coupon_page_title", "99元封顶").addParam("key_get_coupons", "99")
                .addParam("key_entrance", "首页").build().call();
        Activity zone = waitForActivity(SpecialSaleCouponActivity.class);
        assertEquals("99元封顶", ((TextView) zone.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView tags = zone.findViewById(R.id.rl_tag);
        // Waits for five tags over the zone's pages, with index 0 the whole zone.
        waitFor(() -> texts(tags, R.id.tm_custom_text).size() == 5);
        View all = page(zone, 0);
        waitFor(() -> count(all) == 9);
        assertFalse(all.findViewById(R.id.llFilter).isShown());

        // Clicking a tag moves the pager to the same index.
        tags.getChildAt(1).performClick();
        assertEquals(1, ((ViewPager) zone.findViewById(R.id.vp_content)).getCurrentItem());
        View women = page(zone, 1);
        // Prices in row order are 99 then 59, and the second row is tapped below.
        waitFor(() -> texts(women, R.id.tvCouponPrice).equals(Arrays.asList("99", "59")));
        tap(((RecyclerView) women.findViewById(R.id.rl_content)).getChildAt(1));
        CC detail = others.next();
        // The second row is product 102, and the entrance is the one given to the zone.
        assertEquals(102, (int) detail.getParamItem("key_product_id"));
        assertEquals("首页", detail.getParamItem("key_entrance"));
    }

    @Test
    public void meetingShowsItsProductsInTwoColumnsAndLoadsMore() {
        // The category is passed as JSON with id "0", and its name becomes the title.
        CC.obtainBuilder(CCR.SpecialSaleComponent.NAME).setActionName("action_star_specialsale_product_list_activity")
                .addParam("key_get_cate_pojo", "{\"id\":\"0\",\"name\":\"全场特卖会\"}").build().call();
        Activity meeting = waitForActivity(SpecialSaleProductActivity.class);
        assertEquals("全场特卖会", ((TextView) meeting.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView grid = meeting.findViewById(R.id.rl_content);
        // The adapter is checked for null first, since count would fail on a grid without one.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 10);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        // Scrolling to item 9, the last of 10, puts the list at its end so the drag below pulls up
        // for more.
        grid.scrollToPosition(9);
        host.run(200);
        View refresh = meeting.findViewById(R.id.refresh_layout);
        // A down at y 600, moves to 500 and 100, and an up at 100 drag upward by 500 px across the
        // refresh layout.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 600}, {MotionEvent.ACTION_MOVE, 500},
                {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}}) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, step[0], 100, step[1], 0));
        }
        // 12 items means the next page added two products.
        waitFor(() -> grid.getAdapter().getItemCount() == 12);
    }

    @Test
    public void meetingWithoutItsCategoryCloses() {
        // Called without key_get_cate_pojo.
        CC.obtainBuilder(CCR.SpecialSaleComponent.NAME).setActionName("action_star_specialsale_product_list_activity").build().call();
        host.run(300);
        // Exactly one activity was started, and it is finishing.
        assertEquals(1, host.started.size());
        assertTrue(host.started.get(0).get().isFinishing());
    }

    /** The view of the pager's page at this index. */
    private static View page(Activity activity, int index) {
        // The coupon activity uses vp_content and the others use view_pager. Both adapters are
        // cast to SpecialCouponFragentPagerAdapter.
        ViewPager pager = activity.findViewById(activity instanceof SpecialSaleCouponActivity ? R.id.vp_content : R.id.view_pager);
        // The fragment's view is null until the pager has created that page.
        return ((SpecialCouponFragentPagerAdapter) pager.getAdapter()).getItemFragment(index).getView();
    }

    /** The number of products on a page. */
    private static int count(View page) {
        RecyclerView.Adapter list = ((RecyclerView) page.findViewById(R.id.rl_content)).getAdapter();
        // Returns 0 while no adapter is set, so waitFor can poll before data arrives.
        return list == null ? 0 : list.getItemCount();
    }

    /** Taps a view that ignores a second tap within a second. */
    private void tap(View view) {
        // 1100 ms of host time passes the one-second window since any earlier tap.
        host.run(1100);
        view.performClick();
    }

    private static void touch(View view) {
        // Down time and event time are both now, at a point (1,1) inside the view.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    private void waitFor(BooleanSupplier done) {
        // Same polling as in the share tests: at most 100 steps of 100 ms, then an assert.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            host.run(100);
        }
        assertTrue(done.getAsBoolean());
    }

    private Activity waitForActivity(Class<? extends Activity> cls) {
        // Returns the foreground activity once it is of this class.
        waitFor(() -> cls.isInstance(host.foreground()));
        return host.foreground();
    }

    /** Texts of the shown text views with this id, in layout order. */
    private static List<String> texts(View view, int id) {
        List<String> out = new ArrayList<>();
        // A view that is not VISIBLE hides its whole subtree, so nothing below it is collected.
        if (view.getVisibility() != View.VISIBLE) return out;
        // Depth-first, the view itself before its children, which gives layout order.
        if (view instanceof TextView && view.getId() == id) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i), id));
        }
        return out;
    }
}
