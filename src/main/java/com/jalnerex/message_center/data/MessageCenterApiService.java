/*
 * Declares two Retrofit POST endpoints on fixed query paths, each emitting a ResponseWrapper whose
 * data is a String.
 */
package com.jalnerex.message_center.data;

import com.jalnerex.base.data.gson.entry.ResponseWrapper;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface MessageCenterApiService {
    @POST("index.php?g=api&m=feedback&a=is_msg")
    Observable<ResponseWrapper<String>> getFeedBackMsgTips();

    @POST("index.php?g=api&m=me&a=user_read_message")
    Observable<ResponseWrapper<String>> postReadMessage();
}
