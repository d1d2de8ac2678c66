/*
 * Retrofit declaration of three special-sale endpoints, each a POST whose query string in the path
 * selects the server handler. Each call returns an RxJava Observable of a wrapper type, which
 * SpecialSaleRepository unwraps into a Single.
 */
package com.jalnerex.special_sale.data;

import com.jalnerex.base.data.gson.entry.ResponseListWrapper;
import com.jalnerex.base.data.gson.entry.ResponseWrapper;
import com.jalnerex.special_sale.data.pojo.CateDetailsPojo;
import com.jalnerex.special_sale.data.pojo.SpecialSaleCatePojo;
import com.jalnerex.special_sale.data.pojo.SpecialSaleProductDetailPojo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SpecialSaleApiService {

    /**
     * Sends no body; the whole category page comes back in one ResponseWrapper.
     */
    @POST("index.php?g=api&m=cate2019&a=index")
    Observable<ResponseWrapper<SpecialSaleCatePojo>> getCateInfo();

    /**
     * Form-encoded, so tag, p and ft go as form fields whose names must match what the server
     * reads.
     */
    @FormUrlEncoded
    @POST("index.php?g=api&m=cate&a=details")
    Observable<ResponseListWrapper<SpecialSaleProductDetailPojo>> getProductList(@Field("tag") String tag,
                                                                                @Field("p") int page,
                                                                                @Field("ft") long ft);

    /**
     * Sends the same fields as getProductList plus cp and cid. The result comes wrapped as one
     * CateDetailsPojo rather than a list wrapper.
     */
    @FormUrlEncoded
    @POST("index.php?g=api&m=cate2019&a=cateDetails")
    Observable<ResponseWrapper<CateDetailsPojo>> getCateDetails(@Field("tag") String tag,
                                                                @Field("cp") String cp,
                                                                @Field("p") int page,
                                                                @Field("ft") long ft,
                                                                @Field("cid") String cid);


}
