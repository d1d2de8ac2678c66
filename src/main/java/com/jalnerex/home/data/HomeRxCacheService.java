/*
 * RxCache provider, keyed "home_data", that caches the given home data stream and wraps each
 * result in a Reply.
 */
package com.jalnerex.home.data;

import com.jalnerex.common.data.pojo.HomePojo;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.ProviderKey;
import io.rx_cache2.Reply;

public interface HomeRxCacheService {
    @ProviderKey("home_data")
    Observable<Reply<HomePojo>> getHomeData(Observable<HomePojo> listObservable,EvictProvider evictProvider);
}
