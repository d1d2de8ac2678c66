/*
 * Wraps the RankApiService calls so callers get a Single of a plain list instead of an Observable
 * of a response wrapper. Each method maps the wrapper through the inherited getListData and then
 * narrows the stream with singleOrError.
 */
package com.jalnerex.rank.data;

import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.base.core.BaseRepository;
import com.jalnerex.base.data.DataService;
import com.jalnerex.rank.data.pojo.RankCatePojo;
import com.jalnerex.rank.data.pojo.RankProductPojo;
import com.jalnerex.rank.data.pojo.SecondRankCatePojo;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

@ComponentScope
public class RankRepository extends BaseRepository {

    /**
     * Assigned by field injection after the constructor has run. None of the methods below may be
     * called before injection finishes, or this is still null.
     */
    @Inject
    RankApiService mApiService;

    @Inject
    public RankRepository(DataService service) {
        super(service);
    }

    /**
     * @return 获取榜单的分类
     */
    public Single<List<RankCatePojo>> getRankCate() {
        // With singleOrError, one emitted item gives success. An Observable that completes empty
        // fails with NoSuchElementException, and one that emits twice fails with
        // IllegalArgumentException.
        return mApiService.getRankCate()
                          .map(this::getListData)
                          .singleOrError();
    }

    public Single<List<RankProductPojo>> getRankProductList(String cid, int p, long ft) {
        return mApiService.getRankProductList(cid, p, ft)
                          .map(this::getListData)
                          .singleOrError();
    }

    public Single<List<SecondRankCatePojo>> getSecondRankCate() {
        // The ver field is fixed at 1 here, so callers cannot choose it.
        return mApiService.getSecondRankCate(1)
                          .map(this::getListData)
                          .singleOrError();
    }

}
