/*
 * Declares the Retrofit endpoints for the ranking screens. There is one POST with no body for the
 * category list, and two form-encoded POSTs whose @Field parameters become form fields. Each
 * method returns an RxJava Observable of a ResponseListWrapper, and RankRepository unwraps that
 * into a plain list.
 */
package com.jalnerex.rank.data;

import com.jalnerex.base.data.gson.entry.ResponseListWrapper;
import com.jalnerex.rank.data.pojo.RankCatePojo;
import com.jalnerex.rank.data.pojo.RankProductPojo;
import com.jalnerex.rank.data.pojo.SecondRankCatePojo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RankApiService {

    /**
     * @return 榜单分类
     */
    @POST("index.php?g=api&m=tab&a=top")
    Observable<ResponseListWrapper<RankCatePojo>> getRankCate();

    @FormUrlEncoded
    @POST("index.php?g=api&m=sale&a=details")
    Observable<ResponseListWrapper<RankProductPojo>> getRankProductList(@Field("cid") String cid,
                                                                    @Field("p") int page,
                                                                    @Field("ft") long id);

    /**
     * 热销二级榜单
     * @param isTop 一直传1，就行
     */
    @FormUrlEncoded
    @POST("index.php?g=api&m=tab&a=top_new")
    Observable<ResponseListWrapper<SecondRankCatePojo>> getSecondRankCate(@Field("ver") int isTop);
}
