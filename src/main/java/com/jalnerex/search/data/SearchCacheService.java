/*
 * Declares an RxCache provider keyed search_info that caches the given network Observable; an
 * EvictProvider built with true drops the cached copy and refetches.
 */
package com.jalnerex.search.data;

import com.jalnerex.search.data.pojo.SearchInfoPojo;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.ProviderKey;
import io.rx_cache2.Reply;

public interface SearchCacheService {

    @ProviderKey("search_info")
    Observable<Reply<SearchInfoPojo>> getSearchInfo(
            Observable<SearchInfoPojo> websites,
            EvictProvider evictProvider);
}
