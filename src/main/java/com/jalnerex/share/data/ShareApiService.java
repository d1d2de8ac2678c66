/*
 * Declares the three POST endpoints of the share feature, each returning an Observable of a
 * ResponseWrapper; ShareRepository calls each one and unwraps its payload into a Single.
 */
package com.jalnerex.share.data;

import com.jalnerex.base.data.gson.entry.ResponseWrapper;
import com.jalnerex.common.data.pojo.OpportunityPojo;
import com.jalnerex.share.data.pojo.ShareInfoPojo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ShareApiService {
    /**
     * 自定义分享内容
     */
    @FormUrlEncoded
    @POST("index.php?g=api&m=share_page&a=index")
    Observable<ResponseWrapper<OpportunityPojo>> getCustomShare(@Field("items_id") String items_id, @Field("type") String type);
    /**
     * 分享现金礼
     */
    @FormUrlEncoded
    @POST("index.php?g=m&m=cash_gift&a=cash_share")
    Observable<ResponseWrapper<OpportunityPojo>> getNewShareInfo(@Field("items_id") String items_id);
    /**
     * 获取分享信息
     */
    @POST("index.php?g=api&m=me&a=share")
    Observable<ResponseWrapper<ShareInfoPojo>> getShareInfo();
}
