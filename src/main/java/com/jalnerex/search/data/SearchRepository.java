/*
 * Forms the search data layer: it wraps SearchApiService calls as Singles, unwraps responses with
 * the base class's getData or getListData, and routes search info through the RxCache provider. It
 * also keeps the recent-search list, loaded lazily from the app key-value cache as JSON and held
 * in mHistorySearch. Each history change re-serialises the whole list. Both service fields are set
 * by injection after the constructor runs, so they are still null inside the constructor.
 */
package com.jalnerex.search.data;

import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.base.core.BaseRepository;
import com.jalnerex.base.data.DataService;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.base.data.gson.entry.ResponseListWrapper;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.search.data.pojo.FilterInfoPojo;
import com.jalnerex.search.data.pojo.KeyWordStatisticsPojo;
import com.jalnerex.search.data.pojo.SearchInfoPojo;
import com.jalnerex.search.data.pojo.SearchResultPojo;
import com.jalnerex.search.data.pojo.SearchSuggestionPojo;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.rx_cache2.EvictProvider;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ComponentScope
public class SearchRepository extends BaseRepository {

    @Inject
    SearchApiService mApiService;

    @Inject
    SearchCacheService mCacheService;

    /**
     * Key under which the whole history is stored as one JSON array.
     */
    private final String KEY_HISTORY_SEARCH = "key_history_search_json";


    /**
     * In-memory history, newest first, and null until first read; callers receive this same list
     * instance, not a copy.
     */
    private List<SearchInfoPojo.KeywordBean> mHistorySearch;

    @Inject
    public SearchRepository(DataService dataService) {
        super(dataService);
    }

    /**
     * 获取历史搜索
     */
    public List<SearchInfoPojo.KeywordBean> getSearchHistory() {
        // Loads only once, so later calls return the in-memory list even if the stored JSON
        // changes.
        if (mHistorySearch == null) {
            String jsonString = mDataService.obtainAppSPCahche().getString(KEY_HISTORY_SEARCH, "");
            // A missing value gives an empty mutable list, which cacheSearchHistory can add to.
            if (StringUtil.isEmpty(jsonString)) {
                mHistorySearch = new ArrayList<>();
            } else {
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // KeywordBean objects.
                Type type = new TypeToken<List<SearchInfoPojo.KeywordBean>>() {
                }.getType();
                mHistorySearch = GsonConverter.getGson().fromJson(jsonString, type);
            }
        }
        return mHistorySearch;
    }

    /**
     * 缓存历史搜索
     */
    public List<SearchInfoPojo.KeywordBean> cacheSearchHistory(SearchInfoPojo.KeywordBean historySearch) {
        // Ensures the stored history is loaded before it is edited.
        if (mHistorySearch == null) {
            getSearchHistory();
        }
        // A keyword already present moves to the front instead of being duplicated; contains
        // relies on KeywordBean's equals. Otherwise the oldest entry is dropped when the list is
        // full. Example: with 11 entries and a new keyword, index 10 is removed (10 left), then
        // the insert at 0 makes 11 again.
        if (mHistorySearch.contains(historySearch)) {
            mHistorySearch.remove(historySearch);
        } else if (mHistorySearch.size() == 11) {
            mHistorySearch.remove(10);
        }
        mHistorySearch.add(0, historySearch);
        // Writes the whole list back after each change so the order survives restarts.
        mDataService.obtainAppSPCahche().put(KEY_HISTORY_SEARCH, GsonConverter.getGson().toJson(mHistorySearch));
        return mHistorySearch;
    }

    /**
     * 清空历史搜索
     */
    public List<SearchInfoPojo.KeywordBean> clearSearchHistory() {
        // Clears the list in place so callers holding it see it empty; if history was never
        // loaded, the method returns null.
        if (mHistorySearch != null)
            mHistorySearch.clear();

        // Removes the stored key, so a later fresh load also finds nothing.
        mDataService.obtainAppSPCahche().remove(KEY_HISTORY_SEARCH);
        return mHistorySearch;
    }

    /**
     * Hands the network request to the RxCache provider: with evictCache false a cached value can
     * be served, with true it is fetched again. The request sends channel 1 and version "2.0", and
     * the Reply's data is unwrapped.
     */
    public Single<SearchInfoPojo> getSearchInfo(boolean evictCache) {
        return mCacheService.getSearchInfo(
                mApiService.getSearchInfo(1, "2.0").map(wrapper -> getData(wrapper)),
                new EvictProvider(evictCache))
                .map(reply -> reply.getData())
                .singleOrError();
    }

    /**
     * 排序类型
     */
    public static final String SORT_TYPE_DEFAULT = "default";
    public static final String SORT_TYPE_HOT = "hot";
    public static final String SORT_TYPE_PRICE_DESC = "price_desc";
    public static final String SORT_TYPE_PRICE_ASC = "price_asc";
    public static final String SORT_TYPE_CHEAPEST = "cheapest";

    /**
     * Unwraps with wrapper.getData directly rather than the base getListData.
     */
    public Single<List<SearchSuggestionPojo>> getSuggestions(String keyword) {
        return mApiService.getSuggestions(keyword).map(new Function<ResponseListWrapper<SearchSuggestionPojo>, List<SearchSuggestionPojo>>() {
            @Override
            public List<SearchSuggestionPojo> apply(ResponseListWrapper<SearchSuggestionPojo> wrapper) throws Exception {
                return wrapper.getData();
            }
        }).singleOrError();
    }

    /**
     * 获取搜索结果列表
     */
    public Single<List<SearchResultPojo>> getSearchResult(String sortName, int page, String keyword, int lowPrice, int highPrice, long ft, String brandId, String cateId, String infoId) {
        // The event is sent only for the first page, so paging through one search counts once. It
        // fires when the Single is built, even if nothing subscribes.
        if (1 == page) {
            GIOUtil.trackEventWithKV("Android_Serch_Click", "Search_Keyword", keyword);
        }

        // All filters are forwarded unchanged, and getListData unwraps the list.
        return mApiService.getSearchResult(
                sortName,
                page,
                keyword,
                lowPrice,
                highPrice,
                ft,
                brandId,
                cateId,
                infoId).map(wrapper -> getListData(wrapper))
                .singleOrError();
    }

    /**
     * 发送热搜提交请求
     */
    public Single<String> sendHotSearchTaskMsg() {
        // singleOrError fails if the stream emits no item or more than one.
        return mApiService.sendHotSearchTaskMsg().singleOrError();
    }

    public Single<FilterInfoPojo> getFilterInfo(String k) {
        // Unwraps the filter data with the base getData.
        return mApiService.getFilterInfo(k).map(wrapper -> getData(wrapper)).singleOrError();
    }


    public Single<KeyWordStatisticsPojo> postKeyWordStatistics(String keyword, String keyword_id, String act, String item_id, String item_iid) {
        return mApiService.postKeyWordStatistics(
                keyword,
                keyword_id,
                act,
                item_id,
                item_iid)
                .map(wrapper -> getData(wrapper))
                .singleOrError();
    }
}
