/*
 * Declares the Retrofit POST calls behind the category screens. Each call targets index.php, with
 * query parameters choosing module and action, and sends its arguments as form fields. Methods
 * without @FormUrlEncoded send no fields. Each returns an Observable of a response wrapper, which
 * CategoryRepository reduces to a Single payload.
 */
package com.jalnerex.category.data;

import com.jalnerex.base.data.gson.entry.ResponseListWrapper;
import com.jalnerex.base.data.gson.entry.ResponseWrapper;
import com.jalnerex.category.data.pojo.BrandDetailsPojo;
import com.jalnerex.category.data.pojo.BrandPojo;
import com.jalnerex.category.data.pojo.CateProductPojo;
import com.jalnerex.category.data.pojo.CategoryPojo;
import com.jalnerex.category.data.pojo.FilterInfoPojo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Parameter names in the Java methods differ from the wire names; for example, the sort type is
 * sent as "sort" and the page as "p".
 */
public interface CategroyApiService {

    /**
     * 分类页分类数据获取
     */
    @POST("index.php?g=api&m=cate")
    Observable<ResponseListWrapper<CategoryPojo>> getCategoryInfo();

    /**
     * 分类页商品列表数据获取
     */
    @FormUrlEncoded
    @POST("index.php?g=api&m=cate&a=cate")
    Observable<ResponseListWrapper<CateProductPojo>> getCategoryProductList(@Field("sort") String sortType,
                                                                            @Field("p") int curPage,
                                                                            @Field("cid") String cateId,
                                                                            @Field("low_price") int minPrice,
                                                                            @Field("high_price") int maxPrice,
                                                                            @Field("ft") long supplyType,
                                                                            @Field("brandId") String brandId);

    /**
     * 获取品牌和分类数据
     */
    @FormUrlEncoded
    @POST("index.php?g=api&m=goods_cate&a=getBrandsAndCates")
    Observable<ResponseWrapper<FilterInfoPojo>> getFilterInfo(@Field("cid") String categoryId);

    /**
     * 获取品牌馆数据
     */
    @POST("index.php?g=api&m=brandtb&a=book")
    Observable<ResponseWrapper<BrandPojo>> getBrandList();

    /**
     * 获取品牌馆详情
     */
    @FormUrlEncoded
    @POST("index.php?g=api&m=brandtb&a=details")
    Observable<ResponseWrapper<BrandDetailsPojo>> getBrandDetailsInfo(@Field("id") String id);

}
