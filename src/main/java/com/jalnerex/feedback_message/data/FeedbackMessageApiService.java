/*
 * Declares the Retrofit calls of the feedback API: list a user's feedback, fetch one thread's
 * messages by fid, and post new feedback. All calls use POST, and the two with parameters send
 * them form-encoded.
 */
package com.jalnerex.feedback_message.data;

import com.jalnerex.base.data.gson.entry.ResponseListWrapper;
import com.jalnerex.base.data.gson.entry.ResponseWrapper;
import com.jalnerex.feedback_message.data.pojo.FeedBackMessagePojo;
import com.jalnerex.feedback_message.data.pojo.FeedbackDetailsPojo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * In addFeedback, the type argument is sent in the form field named "id".
 */
public interface FeedbackMessageApiService {

    /**
     * 反馈列表相关
     */
    @POST("index.php?g=api&m=feedback&a=getFeedList")
    Observable<ResponseListWrapper<FeedBackMessagePojo>> getFeedList();


    /**
     * 会话界面相关
     */
    @FormUrlEncoded
    @POST("index.php?g=api&m=feedback&a=getFeedDetail")
    Observable<ResponseListWrapper<FeedbackDetailsPojo>> getFeedDetails(@Field("fid") String fid);


    /**
     * 添加反馈信息
     */
    @FormUrlEncoded
    @POST("index.php?g=api&m=feedback&a=add_user_feed")
    Observable<ResponseWrapper<String>> addFeedback(@Field("id") String type, @Field("content") String content);
}
