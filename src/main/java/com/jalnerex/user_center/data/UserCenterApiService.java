/*
 * Declares the Retrofit endpoints for the user center, each returning an RxJava Observable of a
 * wrapped response that UserCenterRepository unwraps. The g, m and a query values are fixed in
 * each path, while form fields carry the values that change per call.
 */
package com.jalnerex.user_center.data;

import com.jalnerex.base.data.gson.entry.ResponseListWrapper;
import com.jalnerex.base.data.gson.entry.ResponseWrapper;
import com.jalnerex.common.data.pojo.SignInPojo;
import com.jalnerex.common.data.pojo.UserCenterPojo;
import com.jalnerex.user_center.data.pojo.TodayRecommendPojo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 用户中心service
 */
public interface UserCenterApiService {

    /**
     * Sends a POST with no body fields; unlike the other two endpoints, its path has no index.php
     * prefix.
     */
    @POST("?g=api&m=me&a=info")
    Observable<ResponseWrapper<UserCenterPojo>> getUserCenterMsg();

    @FormUrlEncoded
    @POST("index.php?g=api&m=me&a=sign")
    Observable<ResponseWrapper<SignInPojo>> getSignInMsg(
            @Field("channel") int channel
    );

    /**
     * With encoded = true each value is sent as given, without further URL encoding, so dt, de and
     * dv must already be form-safe; p carries the page passed in as count.
     */
    @FormUrlEncoded
    @POST("index.php?g=api&m=index&a=cate")
    Observable<ResponseListWrapper<TodayRecommendPojo.ItemsBean>> getItemsBottomProductList(
            @Field(value = "cid",encoded = true) int cid,
            @Field(value = "ft",encoded = true) long ft,
            @Field(value = "dt",encoded = true) String dt,
            @Field(value = "de",encoded = true) String de,
            @Field(value = "dv",encoded = true) String dv,
            @Field(value = "p",encoded = true) int count
    );
}
