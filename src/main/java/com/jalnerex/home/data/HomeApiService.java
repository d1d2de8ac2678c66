/*
 * Retrofit endpoint that posts two int form fields and returns the home data wrapped in a
 * ResponseWrapper.
 */
package com.jalnerex.home.data;

import com.jalnerex.base.data.gson.entry.ResponseWrapper;
import com.jalnerex.common.data.pojo.HomePojo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HomeApiService {
    @POST("index.php?g=api&m=index&a=zhapi")
    @FormUrlEncoded
    Observable<ResponseWrapper<HomePojo>> getHomeData(@Field("hasImgAd") int value, @Field("checkZeroDialog") int index);
}
