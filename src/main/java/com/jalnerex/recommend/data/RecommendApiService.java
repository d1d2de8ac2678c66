package com.jalnerex.recommend.data;

import com.jalnerex.base.data.gson.entry.ResponseListWrapper;
import com.jalnerex.base.data.gson.entry.ResponseWrapper;
import com.jalnerex.common.data.pojo.HomePojo;
import com.jalnerex.recommend.data.pojo.ItemsBannerCatePojo;
import com.jalnerex.recommend.data.pojo.TodayRecommendPojo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Desc: 首页接口
 */
public interface RecommendApiService {

    /**
     * 获取首页数据
     */
    @FormUrlEncoded
    @POST("index.php?g=api&m=index&a=zhapi")
    Observable<ResponseWrapper<HomePojo>> getHomeData(
            @Field("hasImgAd") int hasImgAd,
            @Field("checkZeroDialog") int checkZeroDialog
    );

    /**
     * 获取今日推荐数据
     */
    @FormUrlEncoded
    @POST("index.php?g=api&m=new_app_topic_module&a=index")
    Observable<ResponseWrapper<TodayRecommendPojo>> getTodayRecommend(
            @Field("NewSaleType") String NewSaleType, //new_jinxuan 固定值
            @Field("presale") String presale, //1 固定值
            @Field("p") int p,
            @Field("ft") long ft,
            @Field("sort") int sort
    );

    /**
     * 获取首页分类banner和排行榜
     */
    @FormUrlEncoded
    @POST("index.php?g=api&m=cate&a=get_banner_cate")
    Observable<ResponseWrapper<ItemsBannerCatePojo>> getItemsBannerCate(
            @Field("cid") int cid
    );

    /**
     * 获取进入分类页的 销量榜 分类底部商品数据
     */
    @FormUrlEncoded
    @POST("index.php?g=api&m=index&a=cate")
    Observable<ResponseListWrapper<TodayRecommendPojo.ItemsBean>> getItemsBottomProductList(
            @Field("cid") int cid,
            @Field("p") int p,
            @Field("sort") String sort,
            @Field("ft") long ft,
            @Field("dt") String dt,// IMEI
            @Field("de") String de,
            @Field("dv") String dv
    );

}
