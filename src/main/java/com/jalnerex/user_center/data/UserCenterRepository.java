/*
 * Turns UserCenterApiService calls into RxJava Singles for callers: each method issues one
 * request, maps the wrapped response to its payload and converts the stream with singleOrError.
 * The API service is field-injected after construction, so no method may run before that injection
 * is done.
 */
package com.jalnerex.user_center.data;

import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.base.core.BaseRepository;
import com.jalnerex.base.data.DataService;
import com.jalnerex.base.utils.SystemUtil;
import com.jalnerex.base.utils.encrypt.MD5Util;
import com.jalnerex.common.data.pojo.SignInPojo;
import com.jalnerex.common.data.pojo.UserCenterPojo;
import com.jalnerex.user_center.data.pojo.TodayRecommendPojo;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ComponentScope
public class UserCenterRepository extends BaseRepository {

    @Inject
    UserCenterApiService mApiService;

    @Inject
    public UserCenterRepository(DataService dataService) {
        super(dataService);
    }

    /**
     * 获取用户中心信息
     */
    public Single<UserCenterPojo> getUserCenterMsg(){
        return mApiService.getUserCenterMsg()
                .map(userCenterPojoResponseWrapper -> getData(userCenterPojoResponseWrapper))
                .singleOrError();
    }

    /**
     * 获取签到信息
     */
    public Single<SignInPojo> getSignInMsg() {
        // Channel is fixed at 2 for every sign-in request; singleOrError makes the Single fail if
        // the Observable emits nothing or more than one item.
        return mApiService.getSignInMsg(2)
                .map(SignInPojo -> getData(SignInPojo))
                .singleOrError();
    }

    /**
     * 获取商品列表
     * @param page 页码
     */
    public Single<List<TodayRecommendPojo.ItemsBean>> getItemBottomProductList(int page, long ft) {
        // cid is fixed at 9999, the device value is SystemUtil.IMEI() hashed by MD5Util.Md5_32 and
        // labelled with the literal strings IMEI and MD5, and page goes into the p field.
        return mApiService.getItemsBottomProductList(9999,ft,"IMEI","MD5", MD5Util.Md5_32(SystemUtil.IMEI()),page)
                .map(pojo -> {
                    List<TodayRecommendPojo.ItemsBean> list = pojo.getData();
                    // A null data list becomes an empty ArrayList, so subscribers receive an empty
                    // page rather than null.
                    return list == null ? new ArrayList<TodayRecommendPojo.ItemsBean>() : list;
                })
                .singleOrError();
    }
}
