/*
 * Declares the single form-encoded POST that sends a feedback entry as seven string fields and
 * yields the server's wrapped string reply as an Observable.
 */
package com.jalnerex.feedback.data;

import com.jalnerex.base.data.gson.entry.ResponseWrapper;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Feedback Data Service
 */

public interface FeedbackApiService {
    @FormUrlEncoded
    @POST("index.php?g=api&m=feedback&a=add")
    Observable<ResponseWrapper<String>> submitFeedBack(
            @Field("type") String feedbackType,//反馈类型
            @Field("channel") String channel,
            @Field("version") String appVersion,
            @Field("username") String contactorName,//联系人
            @Field("mobile") String contactorPhone,//联系电话
            @Field("content") String feedbackContent,//反馈详情
            @Field("item_id") String goodsIids//所要找货 (资源id)
    );
}
