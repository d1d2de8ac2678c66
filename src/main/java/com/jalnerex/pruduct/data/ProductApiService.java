/*
 * Declares the Retrofit HTTP endpoints for the product module, covering product details,
 * red-packet (cash gift) chances, flash-sale (seckill) reminders and orders, price history, likes,
 * share text and custom-made listings. Each method returns an RxJava Observable of a
 * ResponseWrapper (a single payload) or a ResponseListWrapper (a list payload). ProductRepository
 * is the caller: it unwraps each response and turns it into a Single. Every path is relative, so
 * Retrofit resolves it against its base URL. The fixed g, m and a query pairs in each path select
 * the server route, and any @Query values are appended after them.
 */
package com.jalnerex.pruduct.data;

import com.jalnerex.base.data.gson.entry.ResponseListWrapper;
import com.jalnerex.base.data.gson.entry.ResponseWrapper;
import com.jalnerex.common.data.pojo.BuriedPointPojo;
import com.jalnerex.common.data.pojo.OpportunityPojo;
import com.jalnerex.common.data.pojo.SeckillResultPojo;
import com.jalnerex.pruduct.data.pojo.ExclusiveCustomPojo;
import com.jalnerex.pruduct.data.pojo.GoodShelvesPojo;
import com.jalnerex.pruduct.data.pojo.HistoryPricePojo;
import com.jalnerex.pruduct.data.pojo.PraiseLikePojo;
import com.jalnerex.pruduct.data.pojo.ProductDetailPojo;
import com.jalnerex.pruduct.data.pojo.SeckillBannerPojo;
import com.jalnerex.pruduct.data.pojo.SeckillIndexPojo;
import com.jalnerex.pruduct.data.pojo.SeckillOrderResultPojo;
import com.jalnerex.pruduct.data.pojo.SeckillSearchPojo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ProductApiService {

    /**
     * 商品详情接口
     * /index.php?g=api&m=item&a=index
     *
     * @param id             商品id
     * @param session_id     推广位id（可能没有）
     * @param physics_origin 商品来源（下单带入）
     * @param channel        渠道
     * @param tag            标记
     * @param adzone_id      推广位
     * @param is_custom      是否定制
     */
    @FormUrlEncoded
    @POST("index.php?g=api&m=item&a=index")
    Observable<ResponseWrapper<ProductDetailPojo>> getProductDetail(@Field("id") int id,
                                                                    @Field("session_id") String session_id,
                                                                    @Field("physics_origin") String physics_origin,
                                                                    @Field("channel") int channel,
                                                                    @Field("tag") int tag,
                                                                    @Field("adzone_id") String adzone_id,
                                                                    @Field("is_custom") String is_custom);

    /**
     * 客机埋点（商品详情/商品分享）登录后
     *
     * @param id  商品id
     * @param pid 推广位id
     */
    @FormUrlEncoded
    @POST("index.php?g=api&m=item&a=clientpoint")
    Observable<ResponseWrapper<BuriedPointPojo>> getBuriedPointInfo(@Field("id") String id, @Field("pid") String pid);

    /**
     * 抽奖商品推荐或叉机会接口
     *
     * @param gift_id 红包奖励id商品 id
     */
    @FormUrlEncoded
    @POST("index.php?g=m&m=cash_gift&a=user_qualifications")
    Observable<ResponseWrapper<OpportunityPojo>> getOpportunity(@Field("gift_id") String gift_id);

    /**
     * 判断红包接口
     * /index.php?g=m&m=cash_gift&a=order_modal
     */
    @POST("index.php?g=m&m=cash_gift&a=order_modal")
    Observable<ResponseWrapper<OpportunityPojo>> getOrderModal();

    /**
     * 消费红包机会接口
     * /index.php?g=m&m=cash_gift&a=choose
     */
    @FormUrlEncoded
    @POST("index.php?g=m&m=cash_gift&a=choose")
    Observable<ResponseWrapper<OpportunityPojo>> getExpendOpportunity(@Field("udid") String udid, @Field("gift_id") String gift_id, @Field("channel") String channel);

    /**
     * 红包分享信息
     * /index.php?g=m&m=cash_gift&a=cash_share
     *
     * @param items_id 商品id
     */
    @FormUrlEncoded
    @POST("index.php?g=m&m=cash_gift&a=cash_share")
    Observable<ResponseWrapper<OpportunityPojo>> getShareInfo(@Field("items_id") String items_id);

    /**
     * 获取商品轮播图
     * /index.php?g=api&m=item&a=items_desc
     *
     * @param id 商品id
     */
    @FormUrlEncoded
    @POST("index.php?g=api&m=item&a=items_desc")
    Observable<ResponseListWrapper<ProductDetailPojo.DescSizeBean>> getProductImages(@Field("id") String id);


    /**
     * 秒杀搜索
     * index.php?g=api&m=custom_made&a=seckill_search
     */
    @GET("index.php?g=api&m=custom_made&a=seckill_search")
    Observable<ResponseListWrapper<SeckillSearchPojo>> getSeckillSearch(@Query("keyword") String keyword, @Query("p") String page);

    /**
     * 开始抢提醒接口
     * /index.php?g=api&m=flash_sale&a=add_notice
     *
     * @param num_iid    商品id
     * @param session_id 场次id
     */
    @FormUrlEncoded
    @POST("index.php?g=api&m=flash_sale&a=add_notice")
    Observable<ResponseWrapper<SeckillResultPojo>> addSeckillNotice(@Field("num_iid") String num_iid, @Field("session_id") String session_id);

    /**
     * 取消开始抢提醒接口
     * /index.php?g=api&m=flash_sale&a=remove_notice
     *
     * @param num_iid    商品id
     * @param session_id 场次id
     */
    @FormUrlEncoded
    @POST("index.php?g=api&m=flash_sale&a=remove_notice")
    Observable<ResponseWrapper<SeckillResultPojo>> removeSeckillNotice(@Field("num_iid") String num_iid, @Field("session_id") String session_id);


    /**
     * 秒杀点击状态
     * /index.php?g=api&m=flash_sale&a=buy
     *
     * @param num_iid 商品id
     */
    @FormUrlEncoded
    @POST("index.php?g=api&m=flash_sale&a=buy")
    Observable<ResponseWrapper<SeckillResultPojo>> checkSeckillProductCount(@Field("num_iid") String num_iid);

    /**
     * 秒杀订单查询
     * index.php?g=api&m=flash_sale&a=checkOrder
     */
    @FormUrlEncoded
    @POST("index.php?g=api&m=flash_sale&a=checkOrder")
    Observable<ResponseWrapper<SeckillOrderResultPojo>> checkSeckillResult(@Field("num_iid") String items_id, @Field("session_id") String session_id);

    /**
     * 秒杀场次
     */
    @GET("index.php?g=api&m=flash_sale&a=index")
    Observable<ResponseWrapper<SeckillIndexPojo>> getSeckillData(@Query("cid") int cid, @Query("sessions_id") int sessions_id);

    /**
     * 历史价格接口
     * /index.php?g=api&m=item&a=getHistoryDay
     *
     * @param id 商品id
     */
    @FormUrlEncoded
    @POST("index.php?g=api&m=item&a=getHistoryDay")
    Observable<ResponseWrapper<HistoryPricePojo>> getHistroyPrice(@Field("id") String id, @Field("day") int day);

    /**
     * 点赞和取消点赞及状态转换
     * /index.php?g=api&m=awesome&a=operating
     *
     * @param items_id 商品id
     * @param type     状态值（0：无操作，1：点赞）
     * @param useful_id 标识id
     */
    @FormUrlEncoded
    @POST("index.php?g=api&m=awesome&a=operating")
    Observable<ResponseWrapper<PraiseLikePojo>> changePraiseStatus(@Field("items_id") int items_id, @Field("type") int type, @Field("adzone_id") String useful_id);

    /**
     * 获取商品分享文案
     * /index.php?g=api&m=item&a=items_share
     */
    @GET("index.php?g=api&m=item&a=items_share")
    Observable<ResponseWrapper<String>> getRecordShare(@Query("num_iid") String items_id);

    /**
     * 秒杀banner
     * index.php?g=api&m=custom_made&a=custom_banner
     */
    @POST("index.php?g=api&m=custom_made&a=custom_banner")
    Observable<ResponseListWrapper<SeckillBannerPojo>> getSeckillBanner();

    /**
     * 上架到秒杀活动
     * index.php?g=api&m=custom_made&a=custom_item
     */
    @FormUrlEncoded
    @POST("index.php?g=api&m=custom_made&a=custom_item")
    Observable<ResponseWrapper<GoodShelvesPojo>> getGoodShelves(@Field("id") String id);

    /**
     * 秒杀相关接口（取消上架接口）
     * index.php?g=api&m=custom_made&a=cancel_listing
     */
    @FormUrlEncoded
    @POST("index.php?g=api&m=custom_made&a=cancel_listing")
    Observable<ResponseWrapper<GoodShelvesPojo>> getGoodUnShelves(@Field("id") String id);

    /**
     * 私人订制预约接口
     * index.php?g=api&m=custom_made&a=sub_notice
     */
    @FormUrlEncoded
    @POST("index.php?g=api&m=custom_made&a=sub_notice")
    Observable<ResponseWrapper<String>> getPrivateCustomRemind(@Field("record_id") String record_id, @Field("sub_type") String sub_type);

    /**
     * 独家定制专场信息
     * index.php?g=api&m=custom_made&a=index
     */
    @FormUrlEncoded
    @POST("index.php?g=api&m=custom_made&a=index")
    Observable<ResponseWrapper<ExclusiveCustomPojo>> getExclusiveCustom(@Field("p") String page);

}
