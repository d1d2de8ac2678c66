/*
 * Declares the HTTP endpoints of the auth flow for Retrofit: each method posts its arguments as
 * form-encoded fields to a path resolved against the client's base URL. Each returns an Observable
 * of ResponseWrapper holding the parsed reply. AuthRepository, the only caller shown, unwraps each
 * wrapper and turns the stream into a Single.
 */
package com.jalnerex.auth.Data;

import com.jalnerex.base.data.gson.entry.ResponseWrapper;
import com.jalnerex.common.data.pojo.UserInfoPojo;
import com.jalnerex.common.data.pojo.VerifyCodePojo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AuthApiService {
    @FormUrlEncoded
    @POST("index.php?g=api&m=user&a=oauthWX")
    Observable<ResponseWrapper<String>> getWeChatLoginResult(@Field("code") String code);
    @FormUrlEncoded
    @POST("index.php?g=api&m=user&a=yzm_code")
    Observable<ResponseWrapper<VerifyCodePojo>> getVerifyCode(@Field("mobile") String mobile);
    @FormUrlEncoded
    @POST("index.php?g=api&m=user&a=sendsms")
    Observable<ResponseWrapper<String>> sendSmsCode(@Field("mobile") String mobile
            ,@Field("code") String code,@Field("isbind") String isbind,@Field("yzm_code") String yzm_code);

    @FormUrlEncoded
    @POST("index.php?g=api&m=user&a=oauthWXOK")
    Observable<ResponseWrapper<UserInfoPojo>> bindPhone(@Field("mobile") String mobile,
                                                        @Field("code") String code,
                                                        @Field("vercode") String vercode);

    @FormUrlEncoded
    @POST("index.php?g=api&m=user&a=regok")
    Observable<ResponseWrapper<UserInfoPojo>> phoneAuth(@Field("mobile") String mobile,
                                                        @Field("vercode") String vercode);

    @FormUrlEncoded
    @POST("index.php?g=api&m=me&a=access")
    Observable<ResponseWrapper<UserInfoPojo>> autoAuth(@Field("code") String code);

    @FormUrlEncoded
    @POST("index.php?g=api&m=new&a=is_oauth")
    Observable<ResponseWrapper<String>> checkAliToken(@Field("udid") String uuid);

    @FormUrlEncoded
    @POST("index.php?g=api&m=cancellation_user&a=getCancellationCode")
    Observable<ResponseWrapper<String>> getLogOffSmsCode(@Field("mobile") String mobile,
                                                         @Field("yzm_code") String yzm_code);

    @FormUrlEncoded
    @POST("index.php?g=api&m=cancellation_user&a=confirmCancellation")
    Observable<ResponseWrapper<String>> logOff(@Field("mobile") String mobile,@Field("code") String code);
}
