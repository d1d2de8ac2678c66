/*
 * Turns ProductApiService calls into RxJava Singles that carry the unwrapped payload. Almost every
 * method calls one endpoint, maps the wrapper through BaseRepository's getData or getListData, and
 * converts the one-item Observable with singleOrError. A few methods reshape the result. Seckill
 * reminder codes map 2 to 0, the order check becomes a boolean, price history becomes dialog data
 * or a NetException, and the seckill search parses JSON held in the msg field. getProductDetails
 * also records a browsing footprint through CC component calls before it builds the request. The
 * API service arrives by field injection after construction.
 */
package com.jalnerex.pruduct.data;

import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.base.cc.CCHelper;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.core.BaseRepository;
import com.jalnerex.base.data.DataService;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.base.data.gson.entry.ResponseWrapper;
import com.jalnerex.base.data.network.error.NetException;
import com.jalnerex.common.data.pojo.BuriedPointPojo;
import com.jalnerex.common.data.pojo.OpportunityPojo;
import com.jalnerex.common.data.pojo.SeckillResultPojo;
import com.jalnerex.pruduct.data.pojo.ExclusiveCustomPojo;
import com.jalnerex.pruduct.data.pojo.GoodShelvesPojo;
import com.jalnerex.pruduct.data.pojo.HistoryPriceDialogData;
import com.jalnerex.pruduct.data.pojo.HistoryPricePojo;
import com.jalnerex.pruduct.data.pojo.PraiseLikePojo;
import com.jalnerex.pruduct.data.pojo.ProductDetailPojo;
import com.jalnerex.pruduct.data.pojo.SeckillBannerPojo;
import com.jalnerex.pruduct.data.pojo.SeckillIndexPojo;
import com.jalnerex.pruduct.data.pojo.SeckillOrderResultPojo;
import com.jalnerex.pruduct.data.pojo.SeckillSearchMsgPojo;
import com.jalnerex.pruduct.data.pojo.SeckillSearchPojo;
import com.billy.cc.core.component.CC;
import com.google.gson.Gson;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

@ComponentScope
public class ProductRepository extends BaseRepository {

    /**
     * Set by ProductRepository_MembersInjector only after the constructor has returned, so it is
     * still null inside the constructor.
     */
    @Inject
    ProductApiService mApiService;

    @Inject
    public ProductRepository(DataService dataService) {
        // The DataService goes to BaseRepository; this class keeps no other state besides
        // mApiService.
        super(dataService);
    }

    /**
     * 商品详情
     */
    public Single<ProductDetailPojo> getProductDetails(int id, String session_id, String physics_origin, String isCustom) {

        // Runs right away on the calling thread, when the Single is built and not when it is
        // subscribed. Its blocking auth lookup therefore delays the return of this method.
        cacheFootPrint(id);
        // channel and tag are fixed at 1, and physics_origin is sent twice, as physics_origin and
        // as adzone_id. singleOrError fails with NoSuchElementException if no item is emitted.
        return mApiService
                .getProductDetail(id, session_id, physics_origin, 1, 1, physics_origin, isCustom)
                .map(this::getData)
                .singleOrError();
    }

    /**
     * Adds the product id to the footprint component, but only for logged-out users.
     */
    private void cacheFootPrint(int id) {
        // Every exception here is swallowed, including a failed component call or a bad cast, so
        // product loading goes on.
        try {
            // blockingGet waits for the auth component's reply. Casting the result to boolean
            // throws if the item is null or not a Boolean, and the catch below handles that.
            boolean isLogin = (boolean) CCHelper.create(CC.obtainBuilder(CCR.AuthComponent.NAME)
                    .setActionName("action_get_auth_status")).blockingGet().getDataItem("key_get_msg");
            if (!isLogin) {
                // The footprint call is subscribed without waiting for its result, and an error it
                // raises later is not caught by this try block.
                CCHelper.create(CC.obtainBuilder(CCR.FootPrintComponent.NAME)
                        .setActionName("action_add_foot_print")
                        .addParam("key_get_id", String.valueOf(id))).subscribe();
            }
        } catch (Exception e) {
            // 足迹缓存失败不影响详情加载
        }
    }

    /**
     * 秒杀检查商品是否可以购买
     */
    public Single<SeckillResultPojo> checkSeckillProductCount(String items_id) {
        // Asks the server whether the seckill product can still be bought; the payload comes back
        // unchanged.
        return mApiService.checkSeckillProductCount(items_id).map(this::getData).singleOrError();
    }

    /**
     * 红包弹框
     */
    public Single<OpportunityPojo> getOpportunity(String gift_id) {
        // Fetches the red-packet opportunity for a gift id.
        return mApiService.getOpportunity(gift_id).map(this::getData).singleOrError();
    }

    /**
     * 秒杀场次
     *
     */
    public Single<SeckillIndexPojo> getSeckillData(int cid, int sessions_id) {
        // Loads the flash-sale sessions for a category id and session id, both sent as query
        // values.
        return mApiService.getSeckillData(cid, sessions_id)
                .map(this::getData)
                .singleOrError();
    }

    public Single<OpportunityPojo> getShareInfo(String items_id) {
        // Fetches the red-packet share information for a product id.
        return mApiService.getShareInfo(items_id).map(this::getData).singleOrError();
    }

    /**
     * 判断当前用户是否可参与红包活动
     */
    public Single<OpportunityPojo> getOrderModal() {
        return mApiService.getOrderModal().map(this::getData).singleOrError();
    }

    public Single<OpportunityPojo> getExpendOpportunity(String udid, String gift_id, String channel) {
        // Spends a red-packet chance. udid, gift_id and channel are forwarded without change.
        return mApiService.getExpendOpportunity(udid, gift_id, channel).map(this::getData).singleOrError();
    }

    /**
     * 获取商品轮播图
     *
     * @param id 商品id
     */
    public Single<List<ProductDetailPojo.DescSizeBean>> getProductImages(String id) {
        // getListData takes the list payload out of a ResponseListWrapper, where the other methods
        // use getData for single payloads.
        return mApiService.getProductImages(id).map(this::getListData).singleOrError();
    }

    /**
     * 设置秒杀提醒
     */
    public Single<Integer> addSeckillNotice(String items_id, String session_id) {
        // Adding and removing a reminder both go through parseSeckillRemind, so callers see the
        // same code mapping either way.
        return mApiService.addSeckillNotice(items_id, session_id).map(responseWrapper -> parseSeckillRemind(responseWrapper)).singleOrError();
    }

    /**
     * 查询秒杀订单状态
     */
    public Single<Boolean> checkSeckillResult(String items_id, String session_id) {
        // The lambda calls getData itself because it needs the payload's result field, not the
        // payload.
        return mApiService.checkSeckillResult(items_id, session_id).map(responseWrapper -> {
            SeckillOrderResultPojo seckillResultPojo = getData(responseWrapper);
            // Only a result of exactly 1 gives true; 0, 2 or any other value gives false. A null
            // payload makes this line throw, and the Single then errors.
            return 1 == seckillResultPojo.getResult();
        }).singleOrError();
    }

    /**
     * 取消秒杀提醒
     */
    public Single<Integer> removeSeckillNotice(String items_id, String session_id) {
        // Uses the same code mapping as addSeckillNotice.
        return mApiService.removeSeckillNotice(items_id, session_id).map(this::parseSeckillRemind).singleOrError();
    }

    /**
     * Maps the server code to the value callers get, for example 1 stays 1, 0 stays 0 and 2
     * becomes 0.
     */
    private Integer parseSeckillRemind(ResponseWrapper<SeckillResultPojo> responseWrapper) {
        SeckillResultPojo seckillResultPojo = getData(responseWrapper);
        if (2 == seckillResultPojo.getCode()) {  //状态2按0返回
            return 0;
        } else {
            // Any code other than 2, including negative ones, is returned as sent.
            return seckillResultPojo.getCode();
        }
    }

    /**
     * 历史价格接口
     * /index.php?g=api&m=item&a=getHistoryDay
     */
    public Single<HistoryPriceDialogData> getHistroyPrice(String id) {
        // Always asks for 180 days of history; callers cannot pick the range.
        return mApiService.getHistroyPrice(id, 180).map(historyPricePojoResponseWrapper -> {
            HistoryPricePojo historyPricePojo = getData(historyPricePojoResponseWrapper);
            if (historyPricePojo != null) {
                List<HistoryPricePojo.ResultBean> list = historyPricePojo.getResult();
                // An empty list is handled like a missing one and falls through to the
                // NetException below.
                if (list != null && !list.isEmpty()) {
                    // Only a non-empty list is wrapped for the price dialog.
                    return new HistoryPriceDialogData(list);
                }
            }
            // A missing or empty list is reported as success without data (status 1), which
            // DataSingleObserver passes to parseData as null.
            throw new NetException(1, "", historyPricePojoResponseWrapper.getMsg());
        }).singleOrError();
    }

    /**
     * 客机埋点(详情/分享)
     * /index.php?g=api&m=item&a=clientpoint
     */
    public Single<BuriedPointPojo> getBuriedPointInfo(String id, String pid) {
        // Reports a client tracking point for a product id and promotion slot id.
        return mApiService.getBuriedPointInfo(id, pid).map(this::getData).singleOrError();
    }

    /**
     * 点赞和取消点赞及状态转换
     * /index.php?g=api&m=awesome&a=operating
     *
     * @param items_id 商品id
     * @param type     状态值（0：无操作，1：点赞）
     */
    public Single<PraiseLikePojo> changePraiseStatus(int items_id, int type, String useful_id) {
        // type is forwarded unchanged; per the interface docs, 0 means no action and 1 means like.
        return mApiService.changePraiseStatus(items_id, type, useful_id).map(this::getData).singleOrError();
    }

    public Single<String> getRecordShare(String num_iid) {
        // The payload is the share text itself, so getData yields a String.
        return mApiService.getRecordShare(num_iid).map(this::getData).singleOrError();
    }

    /**
     * 秒杀banner接口
     */
    public Single<List<SeckillBannerPojo>> getSeckillBanner() {
        // Returns the banner list through getListData.
        return mApiService.getSeckillBanner().map(this::getListData).singleOrError();
    }

    /**
     * 上架到秒杀活动
     */
    public Single<GoodShelvesPojo> getGoodShelves(String id) {
        // Lists a product in the seckill event and returns the server's shelf result.
        return mApiService.getGoodShelves(id).map(this::getData).singleOrError();
    }

    /**
     * 下架秒杀商品
     * index.php?g=api&m=custom_made&a=cancel_listing
     */
    public Single<GoodShelvesPojo> getGoodUnShelves(String id) {
        // Takes a product off the seckill listing, using the same result type as listing.
        return mApiService.getGoodUnShelves(id).map(this::getData).singleOrError();
    }

    /**
     * 私人订制预约
     */
    public Single<String> getPrivateCustomRemind(String record_id, String sub_type) {
        // Books a private-custom reminder; the server's string payload is returned as is.
        return mApiService.getPrivateCustomRemind(record_id, sub_type).map(this::getData).singleOrError();
    }

    /**
     * 独家定制专场信息
     * index.php?g=api&m=custom_made&a=index
     */
    public Single<ExclusiveCustomPojo> getExclusiveCustom(String page) {
        // page is passed through as the form field "p".
        return mApiService.getExclusiveCustom(page).map(this::getData).singleOrError();
    }

    public Single<SeckillSearchMsgPojo> getSeckillSearch(String keyword, String page) {
        // Unlike the other methods, this one reads data and msg straight from the wrapper instead
        // of calling getData or getListData.
        return mApiService.getSeckillSearch(keyword, page).map(seckillSearchPojoResponseWrapper -> {
            SeckillSearchMsgPojo pojo = new SeckillSearchMsgPojo();
            List<SeckillSearchPojo> listData = seckillSearchPojoResponseWrapper.getData();
            // msg 字段携带 JSON 格式的附加信息
            String msg = seckillSearchPojoResponseWrapper.getMsg();
            Gson gson = GsonConverter.getGson();
            // Gson returns null for a null msg, so pojo.getMsg() can be null. A msg that is not
            // valid JSON throws JsonSyntaxException, and the Single then errors.
            SeckillSearchMsgPojo.MsgPojo msgPojo = gson.fromJson(msg, SeckillSearchMsgPojo.MsgPojo.class);
            pojo.setData(listData);
            pojo.setMsg(msgPojo);
            return pojo;
        }).singleOrError();
    }
}
