/*
 * Fronts the category API service, turning each Observable response into a Single of its payload
 * with singleOrError. It also defines the sort-type strings that the sort buttons produce and that
 * are sent as the product list's sort field. The category list is cached in a static field shared
 * by all instances and is filled only by a successful fetch. Nothing here clears that cache.
 */
package com.jalnerex.category.data;

import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.base.core.BaseRepository;
import com.jalnerex.base.data.DataService;
import com.jalnerex.base.data.gson.entry.ResponseListWrapper;
import com.jalnerex.category.data.pojo.BrandDetailsPojo;
import com.jalnerex.category.data.pojo.BrandPojo;
import com.jalnerex.category.data.pojo.CateProductPojo;
import com.jalnerex.category.data.pojo.CategoryPojo;
import com.jalnerex.category.data.pojo.FilterInfoPojo;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import javax.inject.Inject;

/**
 * Description: 分类仓库
 *
 */
@ComponentScope
public class CategoryRepository extends BaseRepository {

    /**
     * Injected after construction by CategoryRepository_MembersInjector. Every request method uses
     * it, so it must be set before the first call.
     */
    @Inject
    CategroyApiService mApiService;

    /**
     * Static, so the cache outlives any single repository and is seen by all of them.
     */
    private static List<CategoryPojo> mCateList;

    @Inject
    public CategoryRepository(DataService dataService) {
        super(dataService);
    }

    /**
     * The default, cheapest and hot values come from SortViewManager's checked-change path.
     */
    public static final String SORT_TYPE_DEFAULT = "default";
    public static final String SORT_TYPE_CHEAPEST = "cheapest";
    public static final String SORT_TYPE_HOT = "hot";

    /**
     * The price values come from the price button and are also stored as its tag.
     */
    public static final String SORT_TYPE_PRICE_ASC = "price_asc";
    public static final String SORT_TYPE_PRICE_DESC = "price_desc";

    /**
     * 排序类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SortType {

    }

    /**
     * 获取分类信息,通过静态变量做缓存
     */
    public Single<List<CategoryPojo>> getCategoryInfo() {
        // A cache hit returns at once with no request. Calls made before the first fetch completes
        // each go to the network. singleOrError fails if the service emits no item or more than
        // one.
        return mCateList != null ? Single.just(mCateList) :
                mApiService.getCategoryInfo().map(wrapper -> {
                    mCateList = getListData(wrapper);
                    return mCateList;
                }) .singleOrError();
    }

    /**
     * 获取商品列表数据
     */
    public Single<List<CateProductPojo>> getCategorySearchResult(String sortType,
                                                                 int curPage,
                                                                 String categoryId,
                                                                 int minPrice,
                                                                 int maxPrice,
                                                                 long supplyType,
                                                                 String filterBrandId) {
        // Arguments map one to one onto form fields. The wrapper is reduced to its data list.
        return mApiService.getCategoryProductList(
                sortType,
                curPage,
                categoryId,
                minPrice,
                maxPrice,
                supplyType,
                filterBrandId).map(new Function<ResponseListWrapper<CateProductPojo>, List<CateProductPojo>>() {
            @Override
            public List<CateProductPojo> apply(ResponseListWrapper<CateProductPojo> response) throws Exception {
                return response.getData();
            }
        }) .singleOrError();
    }

    /**
     * 获取筛选信息
     */
    public Single<FilterInfoPojo> getFilterInfo(String categoryId) {
        // getData comes from BaseRepository and unwraps the ResponseWrapper payload.
        return mApiService.getFilterInfo(categoryId).map(response -> getData(response)) .singleOrError();
    }

    /**
     * 获取品牌列表
     */
    public Single<BrandPojo> getBrandList() {
        return mApiService.getBrandList().map(response -> getData(response)) .singleOrError();
    }

    /**
     * 获取品牌详情数据
     */
    public Single<BrandDetailsPojo> getBrandDetailsInfo(String id) {
        return mApiService.getBrandDetailsInfo(id).map(response -> getData(response)) .singleOrError();
    }

}
