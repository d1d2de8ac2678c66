/*
 * Turns AlibcApiService calls into RxJava Singles for the trade feature. Each method calls one
 * endpoint and reduces the ResponseWrapper to a plain value: the data string, a status flag, or
 * the result of the base class's getData. singleOrError then makes a stream that emits nothing, or
 * emits more than once, into an error instead of a value.
 */
package com.jalnerex.alibctrade.data;

import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.base.core.BaseRepository;
import com.jalnerex.base.data.DataService;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.base.utils.SystemUtil;
import com.jalnerex.base.utils.encrypt.MD5Util;

import io.reactivex.Single;

import java.util.HashMap;

import javax.inject.Inject;

@ComponentScope
public class AlibcRepository extends BaseRepository {

    /**
     * Created in the constructor from the injected DataService, so every method here uses the same
     * service instance.
     */
    AlibcApiService mApiService;

    @Inject
    public AlibcRepository(DataService dataService) {
        super(dataService);
        mApiService = dataService.obtainNetService(AlibcApiService.class);
    }

    /**
     * 获取优惠券信息
     * */
    public Single<String> getChangeUrl(String num_id,String activityId,String adzone_iden,String item_id) {
        // The map holds the same values sent as form fields, apart from sign, and
        // MD5Util.getMD5Sign hashes exactly these. A field added to the request must also be added
        // here, with the same value such as the fixed "android", or the signature covers different
        // data.
        HashMap map = new HashMap<>();
        map.put("num_id",num_id);
        map.put("equip","android");
        map.put("activityId",activityId);
        map.put("adzone_iden",adzone_iden);
        map.put("item_id",item_id);
        return mApiService.getChangeUrl(num_id,"android",activityId,adzone_iden,MD5Util.getMD5Sign(map),item_id)
                .map((wrapper)->{
                    String data = wrapper.getData();
                    // Null or empty data becomes "", because an RxJava 2 map that returns null
                    // fails the stream with a NullPointerException.
                    return StringUtil.isEmpty(data)?"":data;
                }).singleOrError();
    }

    /**
     * @return KeyWordStatisticsPojo
     */
    public Single<KeyWordStatisticsPojo> postOrderDetail(String keywordId,String itemId, String iid,
                                                         String title, String coupon_price) {
        return mApiService
                .postOrderDetail(keywordId,itemId,iid,title,coupon_price)
                .map(wrapper -> getData(wrapper)).singleOrError();
    }

    /**
     * @return KeyWordStatisticsPojo
     */
    public Single<KeyWordStatisticsPojo> postAliBcAccessToken(String sessionKey,String state) {
        return mApiService
                .postAliBcAccessToken(sessionKey,state)
                .map(wrapper -> getData(wrapper)).singleOrError();
    }

    public Single<Boolean> checkAliToken() {
        // Sends the device id from SystemUtil.ID() as the udid. A status of 1 maps to true and any
        // other status maps to false, so an unbound account is a normal false and not an error.
        return mApiService.checkAliToken(SystemUtil.ID())
                .map((wrapper)->wrapper.getStatus() == 1).singleOrError();
    }

}
