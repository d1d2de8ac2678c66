/*
 * Defines Retrofit form-encoded POST endpoints that fetch the footprint list and delete footprint
 * records. Both send a channel field and return RxJava observables of list-wrapped footprint
 * groups.
 */
package com.jalnerex.footprint.data;

import com.jalnerex.base.data.gson.entry.ResponseListWrapper;
import com.jalnerex.footprint.data.pojo.FootPrintItemPojo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 我的足迹网络接口
 */

public interface FootPrintApiService {

    /**
     * 获取足迹列表
     */
    @POST("index.php?g=api&m=user_footmark")
    @FormUrlEncoded
    Observable<ResponseListWrapper<FootPrintItemPojo>> getFootPrintList(@Field("channel") int channel, @Field("goods") String goods);

    /**
     * id carries the record ids, and all carries the caller's type value.
     */
    @POST("index.php?g=api&m=user_footmark&a=del")
    @FormUrlEncoded
    Observable<ResponseListWrapper<FootPrintItemPojo>> delFootPrintItems(@Field("channel") int channel, @Field("id") String ids, @Field("all") int delAll);
}
