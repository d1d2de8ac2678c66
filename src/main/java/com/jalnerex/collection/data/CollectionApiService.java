package com.jalnerex.collection.data;

import com.jalnerex.base.data.gson.entry.ResponseListWrapper;
import com.jalnerex.base.data.gson.entry.ResponseWrapper;
import com.jalnerex.collection.data.pojo.PraiseLikePojo;
import com.jalnerex.collection.data.pojo.ProductPojo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 收藏网络请求
 */

public interface CollectionApiService {

    /**
     * 收藏列表
     *
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("index.php?g=api&m=favor&a=item")
    Observable<ResponseListWrapper<ProductPojo>> getCollectionList(@Field("p") int page);

    /**
     * 删除收藏的商品
     *
     * @param favoritesId
     */
    @FormUrlEncoded
    @POST("index.php?g=api&m=favor&a=del")
    Observable<ResponseWrapper<String>> delCollectionItem(@Field("itemid") String favoritesId);

    /**
     * 改变收藏状态
     *
     * @param itemId
     * @return
     */
    @FormUrlEncoded
    @POST("index.php?g=api&m=favor&a=index")
    Observable<ResponseWrapper<String>> changeCollectionStatus(@Field("itemid") String itemId);

    /**
     * 点赞或者取消点赞
     *
     * @param itemId 商品id
     * @param type   操作类型
     * @return
     */
    @FormUrlEncoded
    @POST("index.php?g=api&m=awesome&a=operating")
    Observable<ResponseWrapper<PraiseLikePojo>> changePraiseStatus(@Field("items_id") int itemId, @Field("type") int type);
}
