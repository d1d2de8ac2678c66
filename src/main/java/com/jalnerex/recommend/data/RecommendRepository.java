/*
 * Wraps the home-page API calls into RxJava Singles, unwrapping each response envelope to its
 * payload. Each method turns the Observable into a Single via singleOrError, so a stream that
 * completes empty or emits more than once becomes an error. mApiService is injected into the field
 * after the constructor runs, so none of these methods may be called from the constructor.
 */
package com.jalnerex.recommend.data;

import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.base.core.BaseRepository;
import com.jalnerex.base.data.DataService;
import com.jalnerex.base.data.gson.entry.ResponseWrapper;
import com.jalnerex.base.utils.SystemUtil;
import com.jalnerex.common.data.pojo.HomePojo;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.recommend.data.pojo.ItemsBannerCatePojo;
import com.jalnerex.recommend.data.pojo.TodayRecommendPojo;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ComponentScope
public class RecommendRepository extends BaseRepository {

    @Inject
    RecommendApiService mApiService;

    @Inject
    public RecommendRepository(DataService dataService) {
        super(dataService);
    }

    /**
     * 更新首页推荐数据
     */
    public Single<HomePojo> refreshModuleData() {
        // The hasImgAd and checkZeroDialog fields are fixed at 1 and 0.
        return mApiService.getHomeData(1, 0)
                .map(ResponseWrapper::getData)
                .singleOrError();
    }

    /**
     * 获取今日推荐数据
     */
    public Single<TodayRecommendPojo> getTodayRecommend(int p, long ft, int sort) {
        // 浏览页埋点
        GIOUtil.trackNomalEvent("Android_Home_BrowsePage");

        // The browse tracking event above fires when this method is called, even if the returned
        // Single is never subscribed or the request fails.
        return mApiService.getTodayRecommend("new_jinxuan", "1", p, ft, sort)
                .map(this::getData)
                .singleOrError();
    }

    /**
     * 获取首页分类banner和排行榜
     */
    public Single<ItemsBannerCatePojo> getItemsBannerCate(int cid) {
        return mApiService.getItemsBannerCate(cid)
                .map(ResponseWrapper::getData)
                .singleOrError();
    }

    /**
     * These values are meant for the sort argument of getItemBottomProductList.
     */
    public static final String SORT_TYPE_HOT = "hot"; //热销
    public static final String SORT_TYPE_DEFAULT = "default"; //综合
    public static final String SORT_TYPE_CHEAPEST = "cheapest"; //最低价
    public static final String SORT_TYPE_PRICE_ASC = "price_asc"; //价格从低到高
    public static final String SORT_TYPE_PRICE_DESC = "price_desc"; //价格从高到低

    /**
     * 获取进入分类页的 销量榜 分类底部商品数据
     */
    public Single<List<TodayRecommendPojo.ItemsBean>> getItemBottomProductList(int cid, int p, String sort, long ft) {

        // The device id is read on the calling thread at call time and sent as the dv field, while
        // dt is fixed to "IMEI" and de is empty.
        String mDeviceId = SystemUtil.getDeviceId();

        return mApiService.getItemsBottomProductList(cid, p, sort, ft, "IMEI", "", mDeviceId)
                .map(listResponseListWrapper -> {
                    List<TodayRecommendPojo.ItemsBean> itemsBeans = listResponseListWrapper.getData();
                    // RxJava map may not emit null, so missing data becomes an empty list and
                    // subscribers receive success with no items rather than an error.
                    if (itemsBeans == null) {
                        itemsBeans = new ArrayList<>();
                    }
                    return itemsBeans;
                })
                .singleOrError();
    }
}
