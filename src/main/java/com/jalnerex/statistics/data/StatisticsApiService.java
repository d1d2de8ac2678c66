/*
 * Declares Retrofit form-POST endpoints on the server. Each method sends its arguments as
 * URL-encoded form fields under the names in its @Field annotations and returns an Observable
 * whose body is left untyped as Object. The repository gets its implementation through DataService
 * and subscribes to each call without reading the response.
 */
package com.jalnerex.statistics.data;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface StatisticsApiService {
    @POST("index.php?g=api&m=search_statistics&a=search_keyword")
    @FormUrlEncoded
    Observable<Object> sendSearchMsg(@Field("action") String action,
                                     @Field("search_type") String searchType, @Field("keyword_id") String keyword_id, @Field("info_id") String info_id);

    /**
     * Uses the same search_keyword endpoint as sendSearchMsg but sends product fields and no
     * action field.
     */
    @POST("index.php?g=api&m=search_statistics&a=search_keyword")
    @FormUrlEncoded
    Observable<Object> sendSearchProductMsg(@Field("search_type") String searchType, @Field("adzone_id") String adzone_id,
                                            @Field("keyword_id") String keyword_id, @Field("item_iid") String item_iid, @Field("position") String position,
                                            @Field("title") String title, @Field("info_id") String info_id);

    @POST("index.php?g=api&m=search_statistics&a=search_tkl")
    @FormUrlEncoded
    Observable<Object> sendTaoKouLingMsg(@Field("action") String action,
                                         @Field("adzone_id") String adzone_id, @Field("info_id") String info_id);

    @POST("index.php?g=api&m=sid_rid&a=sr")
    @FormUrlEncoded
    Observable<Object> sendSidMsg(@Field("s_id") String s_id, @Field("gio_id") String gio_id);
}
