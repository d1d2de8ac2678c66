/*
 * Declares the Retrofit form-encoded POST endpoints behind AlibcRepository. They check whether a
 * udid is bound, save a session key with a state value, record order details for a keyword and
 * item, and convert item data into a coupon link. Each returns an RxJava Observable of the
 * server's ResponseWrapper, which the repository narrows to a Single.
 */
package com.jalnerex.alibctrade.data;

import com.jalnerex.base.data.gson.entry.ResponseWrapper;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AlibcApiService {
    /**
     * 检查Udid是否已经绑定了淘宝
     */
    @FormUrlEncoded
    @POST("index.php?g=api&m=new&a=is_oauth")
    Observable<ResponseWrapper<String>> checkAliToken(@Field("udid") String u);

    /**
     * 保存sessionKey
     * @return KeyWordStatisticsPojo*/
    @FormUrlEncoded
    @POST("index.php?g=api&m=cashback&a=new_auth")
    Observable<ResponseWrapper<KeyWordStatisticsPojo>> postAliBcAccessToken(@Field("sessionKey") String sessionKey,
                                                                            @Field("state") String state);
    /**
     * 订单记录
     * @return KeyWordStatisticsPojo*/
    @FormUrlEncoded
    @POST("index.php?g=api&m=keyword_search&a=details")
    Observable<ResponseWrapper<KeyWordStatisticsPojo>> postOrderDetail(@Field("keyword_id") String keywordId,@Field("item_id") String itemId,
                                                                        @Field("item_iid") String iid,
                                                                        @Field("title") String title,
                                                                        @Field("coupon_price") String coupon_price);

    /**
     * 淘客链接转换
     */
    @FormUrlEncoded
    @POST("index.php?g=api&m=item&a=coupon_url")
    Observable<ResponseWrapper<String>> getChangeUrl(@Field("num_id") String num_id
            , @Field("equip") String equip
            , @Field("activityId") String activityId
            , @Field("adzone_iden") String adzone_iden
            , @Field("sign") String sign
            , @Field("item_id") String item_id
    );

}
