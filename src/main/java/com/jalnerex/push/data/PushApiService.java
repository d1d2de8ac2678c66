/*
 * Declares the Retrofit POST call that fetches the user's message notice, wrapped in
 * ResponseWrapper.
 */
package com.jalnerex.push.data;

import com.jalnerex.base.data.gson.entry.ResponseWrapper;
import com.jalnerex.common.data.pojo.MessageNoticePojo;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface PushApiService {
    @POST("index.php?g=api&m=me&a=user_message_notice")
    Observable<ResponseWrapper<MessageNoticePojo>> getUserMessageNotice();
}
