/*
 * Drives the brand screens end to end under Robolectric: the brand tab inside the main page, the
 * brand hall opened through the router, brand details, the brand index, and the order in which the
 * hall's two data lists arrive. Each test reaches a screen, then polls with waitFor, which
 * advances the AppHost, until the RecyclerView shows the expected texts. The row, rows and texts
 * helpers read those texts straight from the laid-out views. Calls to the trade component are
 * caught by RecordingComponents, so a test can check the component, action and parameters a
 * product tap sends. The tall screen qualifier keeps every row laid out at once, so rows can see
 * every brand.
 */
package com.jalnerex.brand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.billy.cc.core.component.CC;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.utils.SpUtils;
import com.google.gson.reflect.TypeToken;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.brand.adapter.BrandViewManager;
import com.jalnerex.brand.data.pojo.BrandProductListPojo;
import com.jalnerex.brand.data.pojo.BrandTopListPojo;
import com.jalnerex.brand.view.activity.BrandActivity;
import com.jalnerex.brand.view.activity.BrandListWrapperListActivity;
import com.jalnerex.category.view.activity.BrandDetailsActivity;
import com.jalnerex.category.view.fragment.BrandCateFragment;
import com.jalnerex.common.RecordingComponents;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.host.AppHost;
import com.jalnerex.new_upper.NewUpperJobsTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class BrandJobsTest {

    /**
     * Expected brand names in adapter order; the tests compare both the top list and the brand
     * rows against this list with equals, so order matters.
     */
    private static final List<String> BRANDS = Arrays.asList("青禾", "麦香坊", "声动", "简居");

    private final AppHost host = new AppHost();
    private RecordingComponents others;

    @Before
    public void setUp() {
        AppHost.backend();
        SpUtils.saveAgreePolicy(true);
        // Registering the trade component's name here means a product tap is recorded and answered
        // with success instead of opening anything; others.next() then returns that call.
        others = new RecordingComponents(CCR.AlibcComponent.NAME);
    }

    @Test
    public void brandTabShowsTheTopBrandsAndTheBrandList() {
        // mainTab, shared with NewUpperJobsTest, yields the main page showing the fragment this
        // brand action returns.
        Activity main = NewUpperJobsTest.mainTab(CCR.BrandComponent.NAME, "action_get_brand_fragment");
        RecyclerView list = main.findViewById(R.id.rl_content);
        // row(list, 0) is null until the header is laid out, and texts returns an empty list for
        // null, so the condition stays false instead of throwing while data loads.
        waitFor(() -> texts(list, R.id.tv_brand_intro).containsAll(Arrays.asList("自然棉麻女装", "手工烘焙零食"))
                && BRANDS.equals(texts(row(list, 0), R.id.tv_name)));
    }

    @Test
    public void brandHallListsBrandsWithTheirProductsAndAProductOpensTheTradePage() throws InterruptedException {
        // "40" travels through the hall to the trade call, where it comes back as key_adzone_iden.
        CommonRouter.navigateToBrand(AppHost.app(), "40");
        RecyclerView list = hall().findViewById(R.id.rl_content);
        // Four intros plus four rows: rows reads positions 1 to 4, so a row not yet laid out
        // leaves a null and the comparison fails until every brand is on screen.
        waitFor(() -> texts(list, R.id.tv_brand_intro).size() == 4 && BRANDS.equals(rows(list)));

        // Position 1 is the first brand row, since position 0 is the header; its nested list holds
        // that brand's products.
        RecyclerView products = row(list, 1).findViewById(R.id.rl_content);
        // View.NO_ID collects every visible text in layout order: name then price for each
        // product, then the trailing more entry.
        assertEquals(Arrays.asList("纯棉宽松短袖T恤", "59.00", "棉麻收腰连衣裙", "139.00", "查看更多"), texts(products, View.NO_ID));
        tap(products.getChildAt(0));
        CC trade = others.next();
        assertEquals(CCR.AlibcComponent.NAME + " action_star_alitrade_page", RecordingComponents.describe(trade));
        // The tapped product's item id and the "40" given to navigateToBrand both reach the trade
        // call as parameters.
        assertEquals("600000102", trade.getParamItem("key_change_url_id"));
        assertEquals("40", trade.getParamItem("key_adzone_iden"));
    }

    @Test
    public void aTopBrandOpensItsDetailsAndMoreOpensTheBrandIndex() {
        CommonRouter.navigateToBrand(AppHost.app(), "40");
        Activity hall = hall();
        RecyclerView list = hall.findViewById(R.id.rl_content);
        waitFor(() -> BRANDS.equals(texts(row(list, 0), R.id.tv_name)));
        // The top brands sit in a list nested inside the header row.
        RecyclerView top = row(list, 0).findViewById(R.id.rl_content);

        // Child 0 is the entry that opens the brand index, so brand entries start at child 1 and
        // child 3 is the third brand, 声动.
        tap(top.getChildAt(3));
        Activity details = waitForActivity(BrandDetailsActivity.class);
        waitFor(() -> ((TextView) details.findViewById(R.id.tv_title)).getText().toString().startsWith("声动"));
        // Finishing details lets the hall return to the foreground, so waitForActivity below can
        // see the next page.
        details.finish();
        tap(top.getChildAt(0));
        Activity index = waitForActivity(BrandListWrapperListActivity.class);
        // The expected string pairs the fragment's class name with its visibility; the brand index
        // fragment must be present and visible.
        assertTrue(AppHost.fragments(index).contains(BrandCateFragment.class.getName() + " (visible)"));
        tap(index.findViewById(R.id.iv_back));
        assertTrue(index.isFinishing());
    }

    @Test
    public void brandHallOfOneBrandListsOnlyThatBrand() {
        // Brand id "3" limits the hall to that one brand; "40" is the same second argument as in
        // the other tests.
        CommonRouter.navigateToBrand(AppHost.app(), "3", "40");
        RecyclerView list = hall().findViewById(R.id.rl_content);
        waitFor(() -> texts(list, R.id.tv_brand_intro).size() == 1 && Arrays.asList("声动").equals(rows(list)));

        // With one brand, row 1 holds that brand and its product titles.
        assertEquals(Arrays.asList("降噪蓝牙耳机", "运动挂耳耳机"), texts(row(list, 1), R.id.tv_title));
    }

    @Test
    public void aBrandListThatArrivesBeforeTheTopListStillShowsEveryBrand() {
        CommonRouter.navigateToBrand(AppHost.app(), "40");
        Activity hall = hall();
        // A fresh RecyclerView, not the hall's own, so only this manager writes to it and the
        // hall's own loading cannot mask the result.
        RecyclerView list = new RecyclerView(hall);
        hall.addContentView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        BrandViewManager manager = new BrandViewManager((BrandActivity) hall, list, "40");
        // The same JSON parses as both pojo types, since each reads brand_name and items; every
        // brand has no items.
        String json = "[{\"brand_name\":\"青禾\",\"items\":[]},{\"brand_name\":\"麦香坊\",\"items\":[]},"
                + "{\"brand_name\":\"声动\",\"items\":[]},{\"brand_name\":\"简居\",\"items\":[]}]";

        // The product list goes in first and the top list second, the order the test name
        // describes; run(100) after each lets the list apply the update before the next one.
        manager.setUpNewProductList(GsonConverter.getGson().fromJson(json, new TypeToken<List<BrandProductListPojo>>() {}.getType()));
        host.run(100);
        manager.setUpTopList(GsonConverter.getGson().fromJson(json, new TypeToken<List<BrandTopListPojo>>() {}.getType()));
        host.run(100);

        // All four brands must still follow the header, in order.
        assertEquals(BRANDS, rows(list));
    }

    /** The row at this adapter position once it is laid out, else null. */
    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The brand rows in adapter order, past the header (a view being recycled has no position). */
    private static List<String> rows(RecyclerView list) {
        // Sized to the adapter count so each child lands at its adapter position; positions never
        // laid out stay null.
        String[] byPosition = new String[list.getAdapter().getItemCount()];
        for (int i = 0; i < list.getChildCount(); i++) {
            int position = list.getChildAdapterPosition(list.getChildAt(i));
            // Position 0 is the header and a recycled view reports NO_POSITION, which is -1; both
            // fail position > 0.
            if (position > 0) byPosition[position] = ((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString();
        }
        // Drops the header slot: with 5 items, indexes 1 to 4 give the four brand names.
        return Arrays.asList(byPosition).subList(1, byPosition.length);
    }

    private Activity hall() {
        return waitForActivity(BrandActivity.class);
    }

    private void tap(View view) {
        // The click guard ignores taps within a second of the last one, so 1100 ms pass on the
        // host first.
        host.run(1100);
        view.performClick();
    }

    private void waitFor(java.util.function.BooleanSupplier done) {
        NewUpperJobsTest.waitFor(host, done);
    }

    private Activity waitForActivity(Class<? extends Activity> cls) {
        // waitFor fails the test if a page of this class never reaches the foreground.
        waitFor(() -> cls.isInstance(host.foreground()));
        return host.foreground();
    }

    /** Texts of the visible text views with this id (any id for View.NO_ID), in layout order. */
    private static List<String> texts(View view, int id) {
        List<String> out = new ArrayList<>();
        // A view that is not visible prunes its whole subtree, so texts inside a gone child are
        // never collected.
        if (view == null || view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && (id == View.NO_ID || view.getId() == id)) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i), id));
            }
        }
        return out;
    }
}
