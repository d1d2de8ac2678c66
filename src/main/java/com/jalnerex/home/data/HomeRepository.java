/*
 * Loads home data from the API, either through the RxCache provider or directly.
 */
package com.jalnerex.home.data;

import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.base.core.BaseRepository;
import com.jalnerex.base.data.DataService;
import com.jalnerex.common.data.pojo.HomePojo;

import io.reactivex.Single;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.Reply;

import javax.inject.Inject;

@ComponentScope
public class HomeRepository extends BaseRepository {
    @Inject
    HomeApiService mApiService;
    @Inject
    HomeRxCacheService mRxCacheService;

    @Inject
    public HomeRepository(DataService dataService) {
        super(dataService);
    }

    public Single<HomePojo> getNewHomeData(boolean isEvictProvider) {
        // Request (1, 0) goes through the cache; EvictProvider(true) discards the stored home_data
        // entry before fetching, while false may serve the cached copy.
        return mRxCacheService.getHomeData(
                mApiService.getHomeData(1, 0).map(this::getData),
                new EvictProvider(isEvictProvider)
        ).map(Reply::getData).singleOrError();
    }

    public Single<HomePojo> checkZeroDialog() {
        // Request (1, 1) skips the cache, and singleOrError fails if the stream ends empty.
        return mApiService.getHomeData(1, 1).map(this::getData).singleOrError();
    }
}
