/*
 * Tests the recommend module's home pages inside a minimal host activity that shows whatever
 * fragment the home component returns. Setup starts the shared server, initialises the app's
 * tools, records calls to four other component names, and runs the app for three seconds so the
 * first data loads. Tests find the index and category pages among the home fragment's child
 * fragments, read their DelegateAdapter, and check counts after load-more, a scroll request and
 * sorting. Some tests build a RecyclerView of their own and feed JSON straight to an adapter or
 * view manager, without the server. The retry test swaps one server route by reflection and
 * restores it.
 */
package com.jalnerex.home;

import android.arch.lifecycle.ViewModelProviders;
import android.support.text.emoji.EmojiCompat;
import android.support.text.emoji.bundled.BundledEmojiCompatConfig;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.billy.cc.core.component.CC;
import com.google.gson.reflect.TypeToken;
import com.jalnerex.base.BaseApp;
import com.jalnerex.base.cc.CCHelper;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.core.BaseFragment;
import com.jalnerex.base.core.BaseViewModel;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.base.utils.SpUtils;
import com.jalnerex.common.RecordingComponents;
import com.jalnerex.common.data.pojo.HomePojo;
import com.jalnerex.common.interfaces.IHomeView;
import com.jalnerex.common.views.tablayout.MyScrollTabLayout;
import com.jalnerex.host.AppHost;
import com.jalnerex.recommend.R;
import com.jalnerex.recommend.adapter.common.IndexProductListAdapter;
import com.jalnerex.recommend.adapter.index.product.ProductItemAdapter;
import com.jalnerex.recommend.adapter.item.ItemRecommendViewManager;
import com.jalnerex.recommend.data.pojo.ItemsBannerCatePojo;
import com.jalnerex.recommend.data.pojo.TodayRecommendPojo;
import com.jalnerex.recommend.view.fragment.IndexRecommendFragment;
import com.jalnerex.recommend.view.fragment.ItemRecommendFragment;
import com.jalnerex.recommend.viewmodel.ItemRecommendViewModel;
import com.jalnerex.utils.InitializeToolUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The home tab as MainActivity gets it from the home component, over the backend stand-in: its
 * tabs, the index page with its modules and paged list, a category page, and a product tap.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class, qualifiers = "w360dp-h640dp-xhdpi")
public class HomeTabTest {

    /** Stands in for MainActivity: shows the fragment that the home component hands out. */
    public static class HostActivity extends BaseActivity<HostModel> {
        /**
         * Builds the content view in code: a FrameLayout with a generated id becomes the fragment
         * container, and the fragment comes from a blocking home-component call that returns it
         * under key_get_fragment.
         */
        @Override
        public void initViews() {
            FrameLayout box = new FrameLayout(this);
            box.setId(View.generateViewId());
            setContentView(box);
            setFragmentContent(box.getId());
            showFragment((BaseFragment) CCHelper.create(CC.obtainBuilder(CCR.HomeComponent.NAME)
                    .setActionName("action_get_homefragment")).blockingGet().getDataItem("key_get_fragment"));
        }
    }

    /**
     * BaseActivity needs a view model type; this one has no repository to set up.
     */
    public static class HostModel extends BaseViewModel {
        @Override
        protected void initReposutory() {
        }
    }

    private final AppHost host = new AppHost();
    private RecordingComponents others;
    private HostActivity activity;

    @BeforeClass
    public static void backend() {
        AppHost.backend();
    }

    @Before
    public void start() {
        // Errors RxJava cannot deliver are dropped instead of being thrown to the thread.
        RxJavaPlugins.setErrorHandler(e -> { });
        SpUtils.saveAgreePolicy(true);
        // as App does once the policy is agreed: registers the components, sets up the disk cache
        InitializeToolUtils.getInstance().initTools();
        EmojiCompat.init(new BundledEmojiCompatConfig(AppHost.app()));
        // Calls to these four names are recorded; the product-tap test reads them back through
        // others.
        others = new RecordingComponents(CCR.MainComponent.NAME, CCR.AuthComponent.NAME, CCR.AlibcComponent.NAME,
                CCR.ProductComponent.NAME);
        // setup takes the activity through create, start and resume, so initViews has already
        // shown the home fragment.
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        // Three seconds lets the home data and the first page's modules load before each test.
        host.run(3000);
    }

    private <T extends Fragment> T page(Class<T> type) {
        // The activity's first fragment is the home fragment; its pages are child fragments,
        // present only once the view pager has created them.
        Fragment home = activity.getSupportFragmentManager().getFragments().get(0);
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        // No page of that type fails the test.
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static DelegateAdapter list(Fragment page) {
        // The pages' list uses a vlayout DelegateAdapter with one sub-adapter per module.
        return (DelegateAdapter) ((RecyclerView) page.getView().findViewById(R.id.rl_content)).getAdapter();
    }

    @Test
    public void listsTheTabsOfTheHomeData() {
        ViewGroup strip = ((MyScrollTabLayout) activity.findViewById(R.id.viewpagertab)).getTabStrip();
        List<String> tabs = new ArrayList<>();
        // Tab titles are read from the strip's children in order, so the assertion checks both the
        // names and their order.
        for (int i = 0; i < strip.getChildCount(); i++) tabs.add(((TextView) strip.getChildAt(i)).getText().toString());
        assertEquals("[精选, 女装, 美食, 数码, 家居]", tabs.toString());
    }

    @Test
    public void indexPageShowsTheModulesThenPagesTheRecommendList() {
        IndexRecommendFragment index = page(IndexRecommendFragment.class);
        DelegateAdapter modules = list(index);
        // banner, icons, ad, news, new user, top list, second top list, icons 2, (seckill,) goods, brands, title, list
        assertTrue(modules.getAdaptersCount() >= 12);
        View banner = ((RecyclerView) index.getView().findViewById(R.id.rl_content)).findViewHolderForAdapterPosition(0).itemView;
        // At 360dp and xhdpi the banner is 720 px wide, so it must be taller than 240 px.
        assertTrue(banner.getHeight() * 3 > banner.getWidth()); // a layout without an aspect ratio keeps the banner's height
        // The last sub-adapter is the recommend list; after the first load it holds 11 items.
        IndexProductListAdapter recommend = (IndexProductListAdapter) modules.findAdapterByIndex(modules.getAdaptersCount() - 1);
        assertEquals(11, recommend.getItemCount());

        // One load-more brings the list from 11 items to 13.
        index.onLoadMore(null);
        host.run(1500);
        assertEquals(13, recommend.getItemCount());
    }

    /** A load-more that fails is asked for again: the retry brings the page that failed. */
    @Test
    @SuppressWarnings("unchecked")
    public void aFailedLoadMoreIsRetriedForTheSamePage() throws Exception {
        IndexRecommendFragment index = page(IndexRecommendFragment.class);
        DelegateAdapter modules = list(index);
        IndexProductListAdapter recommend = (IndexProductListAdapter) modules.findAdapterByIndex(modules.getAdaptersCount() - 1);
        // The server keeps its handlers in a private map named routes; reflection swaps in a
        // handler that throws for the recommend list's route.
        Field field = server.ApiServer.class.getDeclaredField("routes");
        field.setAccessible(true);
        // AppHost.backend() returns the same server for the whole run, so the swapped route serves
        // the app's requests.
        Map<String, server.ApiServer.Handler> routes = (Map<String, server.ApiServer.Handler>) field.get(AppHost.backend());
        server.ApiServer.Handler today = routes.get("new_app_topic_module/index");
        routes.put("new_app_topic_module/index", r -> {
            throw new IllegalStateException("offline");
        });
        // The finally block puts the original handler back even if the load-more throws, so later
        // tests get the normal route.
        try {
            index.onLoadMore(null);
            host.run(1500);
        } finally {
            routes.put("new_app_topic_module/index", today);
        }
        // The failed load leaves the list at its first 11 items.
        assertEquals(11, recommend.getItemCount());

        index.onLoadMore(null);
        host.run(1500);
        // The retry yields the same 13 as a first successful load-more, so the failed page was not
        // skipped.
        assertEquals(13, recommend.getItemCount());
    }

    /** A route to the home tab with type 1 (MainActivity hands it to the home tab) opens the presale list. */
    @Test
    public void scrollPositionOneSwitchesTheIndexListToPresale() {
        DelegateAdapter modules = list(page(IndexRecommendFragment.class));
        IndexProductListAdapter recommend = (IndexProductListAdapter) modules.findAdapterByIndex(modules.getAdaptersCount() - 1);
        // the list's title tabs are bound once they have been on screen
        ((RecyclerView) page(IndexRecommendFragment.class).getView().findViewById(R.id.rl_content)).scrollToPosition(modules.getItemCount() - recommend.getItemCount() - 1);
        host.run(300);

        ((IHomeView) activity.getSupportFragmentManager().getFragments().get(0)).scrollPosition(1);
        host.run(300);

        // the stand-in's presale list: the products with a coupon of 50 or more
        assertEquals(4, recommend.getItemCount());
    }

    @Test
    public void itemPageSortsByPriceBothWays() {
        ((ViewPager) activity.findViewById(R.id.vp_content)).setCurrentItem(1);
        host.run(2000);
        ItemRecommendFragment item = page(ItemRecommendFragment.class);
        // ViewModelProviders.of(item) returns the model scoped to that fragment, so this reads the
        // same list the page shows.
        ItemRecommendViewModel model = ViewModelProviders.of(item).get(ItemRecommendViewModel.class);
        View price = item.getView().findViewById(R.id.rb_sort_type_price);

        // The first tap must give ascending prices; the second reverses them.
        price.performClick();
        host.run(1500);
        List<TodayRecommendPojo.ItemsBean> up = model.getBottomProductList().getValue();
        price.performClick();
        host.run(1500);
        List<TodayRecommendPojo.ItemsBean> down = model.getBottomProductList().getValue();

        // More than one item, so the order check compares at least one pair.
        assertTrue(up.size() > 1);
        for (int i = 1; i < up.size(); i++) {
            // Prices are compared as numbers, since as strings "9.9" would sort after "10".
            assertTrue(Double.parseDouble(up.get(i - 1).getCoupon_price()) <= Double.parseDouble(up.get(i).getCoupon_price()));
        }
        // The cheapest item of the ascending list must be the last one after the second tap.
        assertEquals(up.get(0).getId(), down.get(down.size() - 1).getId());
    }

    /** In the two-a-row list an activity takes a row of its own, and the products after it still show. */
    @Test
    public void twoARowListShowsTheProductsAfterAnActivity() {
        RecyclerView rows = new RecyclerView(activity);
        // Added to the activity's content so the list is measured and laid out.
        activity.addContentView(rows, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // cid 9999 is the guess-you-like list, two products a row
        ItemRecommendViewManager manager = new ItemRecommendViewManager(activity,
                (IHomeView) activity.getSupportFragmentManager().getFragments().get(0), rows, 9999);
        // The first entry has is_topic set, the activity; three products follow it.
        manager.reFreshBottomProductList(GsonConverter.getGson().fromJson("[{\"is_topic\":1,\"title\":\"专题\"},"
                + "{\"title\":\"商品1\",\"quan\":\"5\"},{\"title\":\"商品2\",\"quan\":\"5\"},{\"title\":\"商品3\",\"quan\":\"5\"}]",
                new TypeToken<List<TodayRecommendPojo.ItemsBean>>() {}.getType()));
        host.run(100);

        String shown = AppHost.texts(rows).toString();
        // The shown texts go into the failure message.
        assertTrue(shown, shown.contains("专题") && shown.contains("商品1") && shown.contains("商品3"));
    }

    /** The product list can arrive before the category's banner data, which is inserted above it. */
    @Test
    public void itemPageProductsThatArriveBeforeTheBannerDataKeepTheirRows() {
        RecyclerView rows = new RecyclerView(activity);
        activity.addContentView(rows, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Category id 1, unlike the two-a-row list above.
        ItemRecommendViewManager manager = new ItemRecommendViewManager(activity,
                (IHomeView) activity.getSupportFragmentManager().getFragments().get(0), rows, 1);
        // The products are handed over before any banner data, which is the order under test.
        manager.reFreshBottomProductList(GsonConverter.getGson().fromJson("[{\"title\":\"商品0\",\"quan\":\"5\"},"
                + "{\"title\":\"商品1\",\"quan\":\"5\"},{\"title\":\"商品2\",\"quan\":\"5\"}]",
                new TypeToken<List<TodayRecommendPojo.ItemsBean>>() {}.getType()));
        host.run(100);
        // The banner image is served by the local server, whose address AppHost.backend put in the
        // jalnerex.api.host property.
        ItemsBannerCatePojo banner = GsonConverter.getGson().fromJson("{\"cate_banner_img\":\"" + System.getProperty("jalnerex.api.host")
                + "img/cate/1.png\",\"cate_banner_type\":\"1\",\"cate_banner_url\":\"https://m.shop.example/\"}", ItemsBannerCatePojo.class);
        // as ItemRecommendFragment hands the banner data on
        manager.initRankCate(banner);
        manager.initBannerCate(banner);
        manager.initAdvert(banner);
        host.run(100);

        // the advert, the sort bar, then the products
        String first = AppHost.texts(rows.findViewHolderForAdapterPosition(2).itemView).toString();
        String next = AppHost.texts(rows.findViewHolderForAdapterPosition(3).itemView).toString();
        // Both texts go into the failure message.
        assertTrue(first + next, first.contains("商品0") && next.contains("商品1"));
    }

    /** The home product strip cuts only the zeros after a price's point: 100 stays 100. */
    @Test
    public void productStripKeepsTheZerosOfAWholePrice() {
        RecyclerView strip = new RecyclerView(activity);
        activity.addContentView(strip, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A vertical LinearLayoutManager lays out all three rows, so each child has a price view
        // to read.
        strip.setLayoutManager(new LinearLayoutManager(activity));
        strip.setAdapter(new ProductItemAdapter(GsonConverter.getGson().fromJson("[{\"title\":\"商品1\",\"coupon_price\":\"100\"},"
                + "{\"title\":\"商品2\",\"coupon_price\":\"30.00\"},{\"title\":\"商品3\",\"coupon_price\":\"12.50\"}]",
                new TypeToken<List<HomePojo.ModuleBean.GoodsDataBean>>() {}.getType())));
        host.run(100);

        List<String> prices = new ArrayList<>();
        for (int i = 0; i < strip.getChildCount(); i++) {
            prices.add(((TextView) strip.getChildAt(i).findViewById(R.id.tv_originalprice)).getText().toString());
        }
        // "30.00" loses its point and zeros to give 30, while "12.50" drops only its last zero to
        // give 12.5.
        assertEquals("[100, 30, 12.5]", prices.toString());
    }

    @Test
    public void tapOnARecommendedProductOpensItsDetail() throws InterruptedException {
        RecyclerView rows = page(IndexRecommendFragment.class).getView().findViewById(R.id.rl_content);
        // Scrolls to the last row so recommended products are on screen.
        rows.scrollToPosition(list(page(IndexRecommendFragment.class)).getItemCount() - 1);
        host.run(500);
        View product = null;
        // The first attached row whose il_product view exists and is visible is the product to
        // tap; other rows are skipped.
        for (int i = 0; i < rows.getChildCount() && product == null; i++) {
            View row = rows.getChildAt(i).findViewById(R.id.il_product);
            if (row != null && row.getVisibility() == View.VISIBLE) product = row;
        }
        product.performClick();

        CC cc;
        // Recorded calls are taken in order until one is for the product component; calls to the
        // other recorded names are passed over.
        while ((cc = others.next()) != null && !CCR.ProductComponent.NAME.equals(cc.getComponentName())) {
        }
        // describe gives the component name followed by the action.
        assertEquals(CCR.ProductComponent.NAME + " action_star_product_detail_activity", RecordingComponents.describe(cc));
    }
}
