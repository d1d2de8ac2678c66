/*
 * Declares the two form-encoded POST endpoints that this module calls through Retrofit. Each
 * returns a wrapped response as an RxJava Observable.
 */
package com.jalnerex.baicai_message.data;

import com.jalnerex.base.data.gson.entry.ResponseWrapper;
import com.jalnerex.common.data.pojo.PushObjectPojo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BaiCaiMessageApiService {

    @FormUrlEncoded
    @POST("index.php?g=api&m=cashback&a=get_send_message")
    Observable<ResponseWrapper<String>> checkMessageExpire(@Field("id") String message_id);

    @FormUrlEncoded
    @POST("index.php?g=api&m=me&a=message_history")
    Observable<ResponseWrapper<PushObjectPojo>> getPushMessageList(@Field("p") int page, @Field("last_id") String lastId);

}
