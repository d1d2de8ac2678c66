/*
 * Declares the brand module's two Retrofit POST endpoints, each returning an RxJava Observable of
 * a list wrapper. One fetches the top brand list and sends no body; the other fetches a brand's
 * products and sends brand_id and page number p as form fields.
 */
package com.jalnerex.brand.data;

import com.jalnerex.base.data.gson.entry.ResponseListWrapper;
import com.jalnerex.brand.data.pojo.BrandProductListPojo;
import com.jalnerex.brand.data.pojo.BrandTopListPojo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BrandApiService {
    /**
     * 品牌列表
     */
    @POST("index.php?g=api&m=brandtb&a=top")
    Observable<ResponseListWrapper<BrandTopListPojo>> getTopList();

    /**
     * 品牌商品
     */
    @FormUrlEncoded
    @POST("index.php?g=api&m=brandtb&a=index")
    Observable<ResponseListWrapper<BrandProductListPojo>> getProductList(@Field("brand_id") String brand_id,
                                                                         @Field("p") int page);
}
