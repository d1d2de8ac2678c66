/*
 * Declares the Retrofit call that form-posts a sale type and a page number to one query-string
 * endpoint and returns the parsed wrapper as an Observable.
 */
package com.jalnerex.new_upper.data;

import com.jalnerex.base.data.gson.entry.ResponseWrapper;
import com.jalnerex.new_upper.data.pojo.NewUpperPojo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NewUpperApiService {

    @FormUrlEncoded
    @POST("index.php?g=api&m=index&a=index")
    Observable<ResponseWrapper<NewUpperPojo>> getNewUpperList(@Field("NewSaleType") String type, @Field("p") int page);
}
