/*
 * Declares the Retrofit endpoints of the search backend. Every call is a relative path under one
 * index.php entry point, whose g, m and a query parameters choose the action. Each method returns
 * an RxJava Observable that SearchRepository narrows to a Single with singleOrError, so each call
 * must emit exactly one response. Form-encoded POSTs carry their arguments as body fields, while
 * the single GET carries its keyword in the query string.
 */
package com.jalnerex.search.data;

import com.jalnerex.base.data.gson.entry.ResponseListWrapper;
import com.jalnerex.base.data.gson.entry.ResponseWrapper;
import com.jalnerex.search.data.pojo.FilterInfoPojo;
import com.jalnerex.search.data.pojo.KeyWordStatisticsPojo;
import com.jalnerex.search.data.pojo.SearchInfoPojo;
import com.jalnerex.search.data.pojo.SearchResultPojo;
import com.jalnerex.search.data.pojo.SearchSuggestionPojo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SearchApiService {

    /**
     * 获取搜索页基础信息
     */
    @FormUrlEncoded
    @POST("index.php?g=api&m=search&a=hot_search_emoji")
    Observable<ResponseWrapper<SearchInfoPojo>> getSearchInfo(@Field("channel") int channel, @Field("version") String version);

    /**
     * 获取热门搜索标签
     */
    @GET("index.php?g=api&m=search&a=label")
    Observable<ResponseListWrapper<SearchSuggestionPojo>> getSuggestions(@Query("k") String keyword);

    /**
     * Fetches one page of search results, where p is the page number; the repository fires an
     * analytics event only when p is 1. The other fields narrow the results by sort key, price
     * range, brand, category and the ft and info_id values, all sent as form fields.
     */
    @FormUrlEncoded
    @POST("index.php?g=api&m=search&a=so")
    Observable<ResponseListWrapper<SearchResultPojo>> getSearchResult(
            @Field("sort") String sort,
            @Field("p") int p,
            @Field("k") String k,
            @Field("low_price") int lowPrice,
            @Field("high_price") int highPrice,
            @Field("ft") long ft,
            @Field("brandId") String brandId,
            @Field("cateId") String cateId,
            @Field("info_id") String infoId);


    /**
     * Takes no arguments and is typed as String rather than a wrapper, so the repository passes it
     * on without unwrapping it with getData.
     */
    @POST("index.php?g=api&m=search&a=searchHotTask")
    Observable<String> sendHotSearchTaskMsg();

    /**
     * Requests the brand and category filter data for keyword k.
     */
    @FormUrlEncoded
    @POST("index.php?g=api&m=goods_cate&a=getBrandsAndCates")
    Observable<ResponseWrapper<FilterInfoPojo>> getFilterInfo(@Field("k") String k);

    /**
     * All five values are sent as form fields named exactly as the parameters, and the result is
     * unwrapped from a ResponseWrapper.
     */
    @FormUrlEncoded
    @POST("index.php?g=api&m=keyword_search&a=statistics")
    Observable<ResponseWrapper<KeyWordStatisticsPojo>> postKeyWordStatistics(
            @Field("keyword") String keyword,
            @Field("keyword_id") String keyword_id,
            @Field("act") String act,
            @Field("item_id") String item_id,
            @Field("item_iid") String item_iid);
}
