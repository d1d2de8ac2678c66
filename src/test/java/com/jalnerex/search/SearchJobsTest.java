/*
 * Exercises the search flow through its UI. On the search page it covers suggestions, history, hot
 * keywords and the clipboard dialog. On the result page it covers sorting, the filter drawer, grid
 * mode, and taps that route to the product or Alibc component. openSearch opens a new
 * SearchActivity, and search types a keyword and presses the search key; both wait for
 * host.started to grow so that an older page cannot satisfy the wait. waitFor polls the host,
 * texts() collects visible texts by id, and next() pulls recorded calls of one component.
 */
package com.jalnerex.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.data.cache.sharepreferences.SPCacheHelper;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.base.utils.SpUtils;
import com.jalnerex.common.RecordingComponents;
import com.jalnerex.common.data.pojo.HomePojo;
import com.jalnerex.common.views.FindNewPasswordDialog;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.host.AppHost;
import com.jalnerex.search.adapter.FilterDrawerViewManager;
import com.jalnerex.search.data.pojo.FilterInfoPojo;
import com.jalnerex.search.data.pojo.KeyWordStatisticsPojo;
import com.jalnerex.search.data.pojo.SearchInfoPojo;
import com.jalnerex.search.view.activity.SearchActivity;
import com.jalnerex.search.view.activity.SearchListActivity;
import com.jalnerex.search.view.fragment.SearchOptionsFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class SearchJobsTest {

    private final AppHost host = new AppHost();
    private RecordingComponents others;

    /**
     * Runs once for the whole class, not once per test.
     */
    @BeforeClass
    public static void backend() {
        AppHost.backend();
    }

    @Before
    public void setUp() {
        SpUtils.saveAgreePolicy(true);
        // Records calls to the product, Alibc and statistics components; each test pulls them out
        // with next(component).
        others = new RecordingComponents(CCR.ProductComponent.NAME, CCR.AlibcComponent.NAME, CCR.StatisticsComponent.NAME);
    }

    @Test
    public void theSearchKeyOpensResultsThatSortAndFilterByPriceBrandAndCategory() {
        // Unsorted, the results come as 139, 59, 189; the wait also makes sure the list is filled
        // before any sorting.
        Activity page = search("棉");
        View list = page.findViewById(R.id.rl_content);
        waitFor(() -> prices(list).equals(Arrays.asList("139.00", "59.00", "189.00")));
        assertEquals("棉", text(page, R.id.tv_search_keyword));
        // Lets the page's delayed second load pass, so that it cannot replace the sorted list
        // checked next.
        host.run(3100);

        // The price sort orders the results ascending: 59, 139, 189.
        page.findViewById(R.id.rb_sort_type_price).performClick();
        waitFor(() -> prices(list).equals(Arrays.asList("59.00", "139.00", "189.00")));

        View drawer = page.findViewById(R.id.il_filter_view);
        // The filter button in the sort bar opens the drawer; the wait makes sure all three
        // category cells are in place before one is clicked.
        page.findViewById(R.id.in_sort_type).findViewById(R.id.tv_filter).performClick();
        waitFor(() -> texts(drawer.findViewById(R.id.gv_cate), R.id.cb_barnd).size() == 3);
        // The cells of both grids use the id cb_barnd, so texts() and cell() read brands and
        // categories with the same id.
        assertEquals(Arrays.asList("青禾", "简居"), texts(drawer.findViewById(R.id.gv_brand), R.id.cb_barnd));
        assertEquals(Arrays.asList("连衣裙", "T恤", "床品"), texts(drawer.findViewById(R.id.gv_cate), R.id.cb_barnd));
        // Checking category 2 (床品) and applying it with the drawer's tv_filter leaves only the
        // 189.00 item.
        cell(drawer, R.id.gv_cate, 2).performClick();
        drawer.findViewById(R.id.tv_filter).performClick();
        waitFor(() -> prices(list).equals(Arrays.asList("189.00")));

        // Clicking category 2 again unchecks it. Brand 0 together with the over-80 price button
        // then leaves only 139.00, which shows the category no longer narrows the results.
        cell(drawer, R.id.gv_cate, 2).performClick();
        cell(drawer, R.id.gv_brand, 0).performClick();
        drawer.findViewById(R.id.tv_price_80_more).performClick();
        drawer.findViewById(R.id.tv_filter).performClick();
        waitFor(() -> prices(list).equals(Arrays.asList("139.00")));
    }

    /** Filter data without brands hides the brand section, and later data with brands shows it again. */
    @Test
    public void theBrandSectionShowsAgainWhenBrandsComeBack() {
        Activity page = search("棉");
        // A separate manager is bound to the page's own drawer views, so that setUpFilterData can
        // be fed parsed JSON directly.
        FilterDrawerViewManager drawer = new FilterDrawerViewManager((SearchListActivity) page,
                page.findViewById(R.id.drawer_layout), page.findViewById(R.id.il_filter_view));
        // The brands go one, none, one: the empty array hides ll_brand, and the last call must
        // show it again.
        for (String brands : new String[]{"[{\"id\":\"1\",\"cn\":\"青禾\"}]", "[]", "[{\"id\":\"1\",\"cn\":\"青禾\"}]"}) {
            drawer.setUpFilterData(GsonConverter.getGson().fromJson("{\"brands\":" + brands + "}", FilterInfoPojo.class), true);
        }
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_brand).getVisibility());
    }

    /** A sort chosen as soon as the results show stays after the page's delayed second load. */
    @Test
    public void aSortChosenRightAwayStays() {
        Activity page = search("棉");
        View list = page.findViewById(R.id.rl_content);
        waitFor(() -> prices(list).equals(Arrays.asList("139.00", "59.00", "189.00")));
        page.findViewById(R.id.rb_sort_type_price).performClick();
        waitFor(() -> prices(list).equals(Arrays.asList("59.00", "139.00", "189.00")));
        // Runs past the delayed second load; the ascending order must still hold afterwards.
        host.run(3100);
        assertEquals(Arrays.asList("59.00", "139.00", "189.00"), prices(list));
    }

    @Test
    public void typedTextShowsItsSuggestionsAndASuggestionOpensItsResults() {
        Activity page = openSearch(null);
        ((EditText) page.findViewById(R.id.et_search_input)).setText("充");
        // The suggestion list may not be inflated yet, hence the null check before its rows are
        // read.
        waitFor(() -> page.findViewById(R.id.rl_suggestions) != null
                && texts(page.findViewById(R.id.rl_suggestions), R.id.tv_suggestions).equals(Arrays.asList("充电器", "65W氮化镓充电器")));
        ((EditText) page.findViewById(R.id.et_search_input)).setText("收纳");
        // Replacing the text must replace the suggestions: the typed word first, then the matching
        // product names.
        waitFor(() -> texts(page.findViewById(R.id.rl_suggestions), R.id.tv_suggestions)
                .equals(Arrays.asList("收纳", "桌面收纳盒三件套", "真空压缩收纳袋")));

        ((ViewGroup) page.findViewById(R.id.rl_suggestions)).getChildAt(1).performClick();
        // Suggestion 1 (桌面收纳盒三件套) opens a result page showing that one product at 30.00.
        Activity results = waitForActivity(SearchListActivity.class);
        waitFor(() -> prices(results.findViewById(R.id.rl_content)).equals(Arrays.asList("30.00")));
    }

    @Test
    public void historyKeepsEachKeywordOnceNewestFirstAndClears() {
        Activity page = openSearch(null);
        // All three searches start from the same search page; 棉, searched a second time, moves to
        // the front and appears only once.
        search(page, "棉");
        search(page, "耳机");
        search(page, "棉");
        View history = page.findViewById(R.id.fl_search_history);
        waitFor(() -> texts(history, R.id.tv_items).equals(Arrays.asList("棉", "耳机")));

        // A newly opened search page shows the same history, so the history outlives the page.
        Activity again = openSearch(null);
        waitFor(() -> texts(again.findViewById(R.id.fl_search_history), R.id.tv_items).equals(Arrays.asList("棉", "耳机")));
        // Clearing hides the whole history section, and a third fresh page keeps it hidden, so the
        // cleared state is stored as well.
        tap(again.findViewById(R.id.iv_clear_history_search));
        host.run(300);
        assertEquals(View.GONE, again.findViewById(R.id.cl_history_search).getVisibility());
        Activity third = openSearch(null);
        host.run(300);
        assertEquals(View.GONE, third.findViewById(R.id.cl_history_search).getVisibility());
    }

    @Test
    public void aHotKeywordOpensItsResultsReportedUnderItsIdAndGoodsOpenDetailOrTradePage() throws InterruptedException {
        Activity page = openSearch(null);
        View hot = page.findViewById(R.id.fl_search_hot);
        // The page's own hot list holds six keywords, and index 3 of them is 收纳.
        waitFor(() -> texts(hot, R.id.tv_items).size() == 6);
        assertEquals("收纳", texts(hot, R.id.tv_items).get(3));
        ((ViewGroup) hot).getChildAt(3).performClick();
        // The hot keyword opens its results, and the statistics call's JSON params carry that
        // keyword's id as keyword_id "4".
        Activity results = waitForActivity(SearchListActivity.class);
        View list = results.findViewById(R.id.rl_content);
        waitFor(() -> prices(list).equals(Arrays.asList("30.00", "27.90")));
        CC statistics = next(CCR.StatisticsComponent.NAME);
        assertEquals("action_send_search_msg", statistics.getActionName());
        assertTrue(statistics.<String>getParamItem("key_get_params"), statistics.<String>getParamItem("key_get_params").contains("\"keyword_id\":\"4\""));

        // Row 0 goes to the product component with id 110; row 1 goes to the Alibc component with
        // its item id as key_change_url_id.
        tap(row(list, 0));
        assertEquals(110, (int) next(CCR.ProductComponent.NAME).<Integer>getParamItem("key_product_id"));
        tap(row(list, 1));
        assertEquals("600000112", next(CCR.AlibcComponent.NAME).getParamItem("key_change_url_id"));
    }

    /** Without a zone each tapped item goes on with the zone of its own goods type. */
    @Test
    public void aThirdPartyItemTappedAfterALocalOneKeepsItsOwnZone() throws InterruptedException {
        // A typed search passes no zone, so each call carries the zone of its own goods type: 44
        // for product detail and 45 for the Alibc page, whatever the tap order.
        View list = search("收纳").findViewById(R.id.rl_content);
        waitFor(() -> prices(list).equals(Arrays.asList("30.00", "27.90")));
        tap(row(list, 0));
        assertEquals("44", next(CCR.ProductComponent.NAME).getParamItem("key_adzone_iden"));
        tap(row(list, 1));
        assertEquals("45", next(CCR.AlibcComponent.NAME).getParamItem("key_adzone_iden"));
    }

    @Test
    public void anEmptyInputSearchesTheHintAndResultsAreAGridWhenTheAppConfigSaysSo() {
        // The app config entry is stored before the page opens, so the result page can read it
        // when it builds its list.
        SPCacheHelper.getGlobaSP().put("key_app_config", "{\"app_anyway\":[{\"id\":7,\"type\":1}]}");
        // The hint bean's value becomes the input's hint, and pressing the search key on the empty
        // input searches 耳机.
        HomePojo.ModuleBean.SearchListBean hint = new HomePojo.ModuleBean.SearchListBean();
        hint.setValue("耳机");
        Activity page = openSearch(hint);
        assertEquals("耳机", ((EditText) page.findViewById(R.id.et_search_input)).getHint().toString());
        ((EditText) page.findViewById(R.id.et_search_input)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        Activity results = waitForActivity(SearchListActivity.class);
        View list = results.findViewById(R.id.rl_content);
        waitFor(() -> prices(list).equals(Arrays.asList("199.00", "99.00")));
        // In the grid rows the original price is hidden; this is how the test tells the grid apart
        // from the list here.
        assertEquals(View.GONE, list.findViewById(R.id.tvOriginalPrice).getVisibility());
    }

    @Test
    public void aClipboardPasswordShowsItsDialogAndFillsTheInput() {
        ((ClipboardManager) AppHost.app().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("", "降噪蓝牙耳机"));
        // The clipboard already holds a product name when the page opens; the page shows
        // FindNewPasswordDialog and copies that text into the input.
        Activity page = openSearch(null);
        waitFor(() -> AppHost.openDialog() instanceof FindNewPasswordDialog);
        waitFor(() -> "降噪蓝牙耳机".equals(text(page, R.id.et_search_input)));
    }

    @Test
    public void hotKeywordsShowElevenAtATimeAndTheRefreshWrapsAround() {
        Activity page = openSearch(null);
        // Finds the SearchOptionsFragment among the page's fragments, so keywords can be fed to it
        // directly.
        SearchOptionsFragment options = null;
        for (Fragment f : ((FragmentActivity) page).getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchOptionsFragment) options = (SearchOptionsFragment) f;
        }
        List<SearchInfoPojo.KeywordBean> words = new ArrayList<>();
        // Builds 25 keywords, k0 to k24, through Gson in the same form the page's own data takes.
        for (int i = 0; i < 25; i++) {
            words.add(GsonConverter.getGson().fromJson("{\"value\":\"k" + i + "\"}", SearchInfoPojo.KeywordBean.class));
        }
        View hot = page.findViewById(R.id.fl_search_hot);
        // Waits for the page's own six hot keywords first, so that their late arrival cannot
        // replace the 25 keywords fed in below.
        waitFor(() -> texts(hot, R.id.tv_items).size() == 6);
        options.showHotSearch(words);
        // Eleven keywords show per screen: k0 to k10.
        assertEquals(Arrays.asList("k0", "k1", "k2", "k3", "k4", "k5", "k6", "k7", "k8", "k9", "k10"), texts(hot, R.id.tv_items));
        // Each refresh moves on by eleven: first k11 to k21, then k22 to k24 followed by k0 to k7,
        // wrapping around to fill all eleven places.
        tap(page.findViewById(R.id.iv_refresh_hot_search));
        assertEquals("k11", texts(hot, R.id.tv_items).get(0));
        tap(page.findViewById(R.id.iv_refresh_hot_search));
        assertEquals(Arrays.asList("k22", "k23", "k24", "k0", "k1", "k2", "k3", "k4", "k5", "k6", "k7"), texts(hot, R.id.tv_items));
    }

    @Test
    public void aKeywordStatisticAnswersWithItsRecordId() {
        // Calls the search component's keyword statistics action synchronously with the word, the
        // act and the item id; the result carries the backend's record under key_bean.
        CCResult result = CC.obtainBuilder(CCR.SearchComponent.NAME).setActionName("action_record_search_key_word")
                .addParam("key_word", "耳机").addParam("key_act", "3").addParam("key_numiid_id", "600000107").build().call();
        assertTrue(result.isSuccess());
        assertNotNull(((KeyWordStatisticsPojo) result.getDataItem("key_bean")).getId());
    }

    private Activity openSearch(HomePojo.ModuleBean.SearchListBean hint) {
        // The start count is taken first, so the wait needs a new start; otherwise an older
        // SearchActivity still in front, as in the history test, would pass at once.
        int before = host.started.size();
        CommonRouter.navigateToSearchOptions(AppHost.app(), "", hint);
        waitFor(() -> host.started.size() > before && host.foreground() instanceof SearchActivity);
        Activity page = host.foreground();
        // The hot keyword area must exist before the caller reads the page.
        waitFor(() -> page.findViewById(R.id.fl_search_hot) != null);
        return page;
    }

    private Activity search(String keyword) {
        return search(openSearch(null), keyword);
    }

    /** Types the keyword and presses the search key; returns the result page. */
    private Activity search(Activity page, String keyword) {
        EditText input = page.findViewById(R.id.et_search_input);
        input.setText(keyword);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        int before = host.started.size();
        // Waits for a further started activity that is a result page, so several searches from one
        // page each wait for their own result page.
        waitFor(() -> host.started.size() > before && host.foreground() instanceof SearchListActivity);
        return host.foreground();
    }

    private CC next(String component) throws InterruptedException {
        // Skips calls to other components until one to the named component comes; if next()
        // returns null the loop stops and assertNotNull fails.
        CC cc = others.next();
        while (cc != null && !component.equals(cc.getComponentName())) cc = others.next();
        assertNotNull(cc);
        return cc;
    }

    /** Taps a view that ignores a second tap within a second. */
    private void tap(View view) {
        host.run(1100);
        view.performClick();
    }

    /** The row of the index-th product of the list. */
    private static View row(View list, int index) {
        // Rows are found through their product pictures in tree order, and the grandparent of each
        // picture is taken as the tappable row.
        List<View> pics = new ArrayList<>();
        collect(list, R.id.iv_product_pic, pics);
        return (View) pics.get(index).getParent().getParent();
    }

    private static void collect(View view, int id, List<View> out) {
        // Unlike texts(), this also collects views that are hidden.
        if (view.getId() == id) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, out);
        }
    }

    private void waitFor(BooleanSupplier done) {
        // Polls up to 100 times, running the host for 100 between checks, then asserts once more;
        // a condition still false after 100 × 100 of host time fails the test.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            host.run(100);
        }
        assertTrue(done.getAsBoolean());
    }

    private Activity waitForActivity(Class<? extends Activity> cls) {
        waitFor(() -> cls.isInstance(host.foreground()));
        return host.foreground();
    }

    private static View cell(View drawer, int grid, int index) {
        // Returns the index-th cell of the grid; the cells of both grids share the check box id
        // cb_barnd.
        return ((ViewGroup) drawer.findViewById(grid)).getChildAt(index).findViewById(R.id.cb_barnd);
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static List<String> prices(View list) {
        // Prices are the tv_money texts, read in layout order.
        return texts(list, R.id.tv_money);
    }

    /** Texts of the visible text views with this id, in layout order. */
    private static List<String> texts(View view, int id) {
        List<String> out = new ArrayList<>();
        // A view that is not VISIBLE cuts off its whole subtree, so a GONE or INVISIBLE section
        // adds nothing.
        if (view == null || view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && view.getId() == id) {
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
