/*
 * Checks the category module under Robolectric: the category tab with its two levels and letter
 * index, the result page's sorting and filtering, brand details with the trade call, the star
 * rating, and the selected state of a tapped category. The tab is shown by putting the fragment
 * from the category component into Host, a bare activity, through the static Host.fragment, which
 * must be set before Host is built. Other pages open through CommonRouter and are found with
 * waitForActivity. waitFor advances the AppHost in 100 ms steps until a check holds. Calls to the
 * main and trade components are recorded by RecordingComponents instead of being handled.
 */
package com.jalnerex.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.ComponentManager;
import com.jalnerex.base.BaseApp;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.SpUtils;
import com.jalnerex.category.adapter.BrandInfoAdapter;
import com.jalnerex.category.data.pojo.BrandDetailsPojo;
import com.jalnerex.category.view.activity.BrandDetailsActivity;
import com.jalnerex.category.view.activity.CategoryResultActivity;
import com.jalnerex.common.RecordingComponents;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.common.adapter.vlayouthelper.VlayoutHelperUtil;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.host.AppHost;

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
@Config(application = BaseApp.class, qualifiers = "w360dp-h1400dp")
public class CategoryJobsTest {

    /** Stands for the main activity: shows the one fragment it is given. */
    public static class Host extends BaseActivity {
        /**
         * Static so a test can hand Host its fragment before Robolectric builds the activity; it
         * keeps the last value set, even from an earlier test.
         */
        static Fragment fragment;

        @Override
        public void initViews() {
            // commitNow adds the fragment at once, so its views exist when setup() returns and
            // findViewById on the activity finds them.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        }
    }

    private final AppHost host = new AppHost();
    private RecordingComponents others;

    @Before
    public void setUp() {
        AppHost.backend();
        SpUtils.saveAgreePolicy(true);
        // Registered here so CC calls to the category component's name reach it.
        ComponentManager.registerComponent(new CategoryComponent());
        // Main and trade calls are recorded and answered with success instead of opening pages.
        others = new RecordingComponents(CCR.MainComponent.NAME, CCR.AlibcComponent.NAME);
    }

    @Test
    public void tabShowsBothLevelsAndTheBrandIndexAndASubCategoryOpensItsResults() {
        CCResult result = CC.obtainBuilder(CCR.CategoryComponent.NAME).setActionName("action_get_category_fragment").build().call();
        // The component hands back its fragment under key_get_fragment.
        Host.fragment = result.getDataItem("key_get_fragment");
        Activity tab = Robolectric.buildActivity(Host.class).setup().get();
        RecyclerView first = tab.findViewById(R.id.rl_level_first);
        RecyclerView second = tab.findViewById(R.id.rl_level_second);
        // The first list is ready once it has an adapter; the second only once a child is laid
        // out, which shows that sub-categories arrived.
        waitFor(() -> first.getAdapter() != null && second.getChildCount() > 0);

        assertEquals(4, first.getAdapter().getItemCount());
        // Four first-level categories, in the order texts reads them.
        assertEquals(Arrays.asList("女装", "美食", "数码", "家居"), texts(first, R.id.tv_check_name));
        assertTrue(texts(second, R.id.tv_categroy_name).containsAll(Arrays.asList("连衣裙", "T恤")));
        View index = tab.findViewById(R.id.lv_index);
        waitFor(() -> ((ViewGroup) index).getChildCount() > 0);
        // NO_ID takes every text in the index; it shows only these four letters, in this order.
        assertEquals(Arrays.asList("J", "M", "Q", "S"), texts(index, View.NO_ID));

        // The first second-level row holds a grid of its sub-categories.
        GridView subs = second.getChildAt(0).findViewById(R.id.gv_content);
        // Lets the one-second click guard lapse, as tap does, before the item click.
        host.run(1100);
        // Item position 1 with id 1 is the second sub-category in the grid.
        subs.performItemClick(subs.getChildAt(1), 1, 1);
        Activity results = waitForActivity(CategoryResultActivity.class);
        RecyclerView list = results.findViewById(R.id.rl_content);
        // The result page lists one product for that sub-category.
        waitFor(() -> prices(list).size() == 1);
        assertEquals(Arrays.asList("59.00"), prices(list));
    }

    @Test
    public void resultsSortByPriceAndFilterByPriceRangeAndBrand() {
        CommonRouter.navigateToSearchListFromCategory(AppHost.app(), "1", "");
        Activity page = waitForActivity(CategoryResultActivity.class);
        RecyclerView list = page.findViewById(R.id.rl_content);
        // Three products before any sort or filter.
        waitFor(() -> prices(list).size() == 3);

        // The first tap on price sorts ascending, the second tap descending.
        page.findViewById(R.id.rb_sort_type_price).performClick();
        waitFor(() -> prices(list).equals(Arrays.asList("59.00", "99.00", "139.00")));
        page.findViewById(R.id.rb_sort_type_price).performClick();
        waitFor(() -> prices(list).equals(Arrays.asList("139.00", "99.00", "59.00")));

        // The filter button sits inside the list; tap lets the click guard lapse, so the later
        // repeat tap also counts.
        tap(list.findViewById(R.id.tv_filter));
        View drawer = page.findViewById(R.id.il_filter_view);
        GridView brands = drawer.findViewById(R.id.gv_brand);
        // The drawer offers exactly one brand to filter on.
        waitFor(() -> brands.getChildCount() == 1);
        // The 80-and-over preset writes 80 into the low bound field.
        drawer.findViewById(R.id.tv_price_80_more).performClick();
        assertEquals("80", ((TextView) drawer.findViewById(R.id.et_price_filter_low)).getText().toString());
        CheckBox brand = brands.getChildAt(0).findViewById(R.id.cb_barnd);
        assertEquals("青禾", brand.getText().toString());
        drawer.findViewById(R.id.tv_filter).performClick();
        // The low bound of 80 drops the 59.00 product, and the descending price order chosen
        // earlier survives the filter.
        waitFor(() -> prices(list).equals(Arrays.asList("139.00", "99.00")));
        // The drawer opens again and the one brand is ticked before applying.
        tap(list.findViewById(R.id.tv_filter));
        brand.performClick();
        drawer.findViewById(R.id.tv_filter).performClick();
        waitFor(() -> prices(list).equals(Arrays.asList("139.00")));
    }

    /** Without a known category the page shows the first one, with its sub-categories. */
    @Test
    public void resultsWithoutAKnownCategoryShowTheFirstCategoryWithItsSubCategories() {
        CommonRouter.navigateToSearchListFromCategory(AppHost.app(), "", "");
        Activity page = waitForActivity(CategoryResultActivity.class);
        RecyclerView list = page.findViewById(R.id.rl_content);
        waitFor(() -> prices(list).size() == 3);

        // The title is the first first-level category from the tab, 女装.
        assertEquals("女装", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // The sub-category names appear inside the result list itself.
        assertEquals(Arrays.asList("连衣裙", "T恤"), texts(list, R.id.tv_categroy_name));
    }

    @Test
    public void brandDetailsShowTheBrandAndItsProductsOpenTheTradePage() throws InterruptedException {
        // Brand id "3", and "50", which comes back as key_adzone_iden on the trade call.
        CommonRouter.navigateToBrandDetails(AppHost.app(), "3", "50");
        Activity page = waitForActivity(BrandDetailsActivity.class);
        RecyclerView list = page.findViewById(R.id.rl_content);
        // Two prices mean both products are bound.
        waitFor(() -> texts(list, R.id.tv_money).size() == 2);

        // The title and the name row both carry the brand name, a tab and S.
        assertEquals("声动\tS", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(Arrays.asList("品牌名称：声动\tS"), texts(list, R.id.tv_name));
        assertEquals(Arrays.asList("199.00", "99.00"), texts(list, R.id.tv_money));
        // The clickable product view is the parent of the first product picture found.
        View product = (View) list.findViewById(R.id.iv_pic).getParent();
        tap(product);
        CC trade = others.next();
        while (trade != null && !CCR.AlibcComponent.NAME.equals(trade.getComponentName())) trade = others.next();
        // The loop above skips recorded main-component calls; describe(null) is null, so a missing
        // trade call fails here.
        assertEquals(CCR.AlibcComponent.NAME + " action_star_alitrade_page", RecordingComponents.describe(trade));
        // The tapped product's id and the "50" given to navigateToBrandDetails.
        assertEquals("600000107", trade.getParamItem("key_change_url_id"));
        assertEquals("50", trade.getParamItem("key_adzone_iden"));
    }

    @Test
    public void aBrandWithoutScoreShowsNoStars() {
        // A score of "0" should leave every star empty; only the first star is checked.
        BrandDetailsPojo pojo = com.jalnerex.base.data.gson.GsonConverter.getGson()
                .fromJson("{\"brand_name\":\"声动\",\"brand_score\":\"0\"}", BrandDetailsPojo.class);
        // Host adds whatever fragment it holds, so a blank one is set; the activity serves only as
        // the adapter's context.
        Host.fragment = new Fragment();
        BaseActivity activity = Robolectric.buildActivity(Host.class).setup().get();
        BrandInfoAdapter adapter = new BrandInfoAdapter(activity, VlayoutHelperUtil.SingleLayoutHelperBuilder().build(), 1, pojo);
        // The holder is created with a plain FrameLayout as parent and view type 1, then bound at
        // position 0, with no RecyclerView involved.
        BaseViewHolder holder = adapter.onCreateViewHolder(new android.widget.FrameLayout(activity), 1);
        adapter.onBindViewHolder(holder, 0);
        ImageView star = holder.itemView.findViewById(R.id.iv_star_1);
        // The shadow gives the resource id the drawable was made from, which must be the empty
        // star.
        assertEquals(com.jalnerex.common.R.mipmap.common_icon_stars_empty, shadowOf(star.getDrawable()).getCreatedFromResId());
    }

    /** The last category, which the right list cannot scroll to its top, stays selected once tapped. */
    @Test
    @Config(qualifiers = "w360dp-h400dp")
    public void aTappedCategoryStaysSelected() {
        // Same fragment as the tab test, on the shorter screen set by this method's Config.
        Host.fragment = CC.obtainBuilder(CCR.CategoryComponent.NAME).setActionName("action_get_category_fragment").build().call().getDataItem("key_get_fragment");
        Activity tab = Robolectric.buildActivity(Host.class).setup().get();
        RecyclerView first = tab.findViewById(R.id.rl_level_first);
        // Four children means every first-level category is laid out.
        waitFor(() -> first.getChildCount() == 4);
        first.getChildAt(3).performClick();
        // 500 ms lets the scroll and selection update settle.
        host.run(500);
        // The selected category's label is disabled, so false here shows the tapped one is still
        // selected.
        assertFalse(first.getChildAt(3).findViewById(R.id.tv_check_name).isEnabled());
    }

    /** Taps a view that ignores a second tap within a second. */
    private void tap(View view) {
        host.run(1100);
        view.performClick();
    }

    private void waitFor(BooleanSupplier done) {
        // Up to 100 rounds of 100 ms, about ten seconds of host time, stopping as soon as the
        // check holds.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            host.run(100);
        }
        // Checks once more so that a timeout fails the test instead of returning quietly.
        assertTrue(done.getAsBoolean());
    }

    private Activity waitForActivity(Class<? extends Activity> cls) {
        waitFor(() -> cls.isInstance(host.foreground()));
        return host.foreground();
    }

    private static List<String> prices(View list) {
        // Prices are the tv_money texts, in layout order.
        return texts(list, R.id.tv_money);
    }

    /** Texts of the visible text views with this id (any id for View.NO_ID), in layout order. */
    private static List<String> texts(View view, int id) {
        List<String> out = new ArrayList<>();
        // view must not be null here; a view that is not visible is skipped along with its whole
        // subtree.
        if (view.getVisibility() != View.VISIBLE) return out;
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
