/*
 * Turns each ShareApiService endpoint into a Single of its payload by passing the wrapper through
 * BaseRepository.getData. The api service is set by field injection after the DataService
 * constructor runs, so no request method may be called before that injection is done.
 */
package com.jalnerex.share.data;

import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.base.core.BaseRepository;
import com.jalnerex.base.data.DataService;
import com.jalnerex.common.data.pojo.OpportunityPojo;
import com.jalnerex.share.data.pojo.ShareInfoPojo;

import io.reactivex.Single;

import javax.inject.Inject;

@ComponentScope
public class ShareRepository extends BaseRepository {

    @Inject
    ShareApiService mApiService;

    @Inject
    public ShareRepository(DataService service) {
        super(service);
    }

    /**
     * 获取分享信息
     */
    public Single<ShareInfoPojo> getShareInfo() {
        // Each request maps the wrapper through getData, then singleOrError yields a Single that
        // fails if the stream ends with no item or emits more than one.
        return mApiService.getShareInfo()
                .map(dto -> { return this.<ShareInfoPojo>getData(dto); })
                .singleOrError();
    }
    /**
     * 分享现金礼
     */
    public Single<OpportunityPojo> getNewShareInfo(String items_id) {
        return mApiService.getNewShareInfo(items_id)
                .map(dto -> { return this.<OpportunityPojo>getData(dto); })
                .singleOrError();
    }
    /**
     * 自定义分享内容
     */
    public Single<OpportunityPojo> getCustomShare(String items_id, String type) {
        return mApiService.getCustomShare(items_id, type)
                .map(dto -> { return this.<OpportunityPojo>getData(dto); })
                .singleOrError();
    }

}
