package com.jalnerex.data;

import com.jalnerex.common.data.pojo.AppConfigPojo;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.ProviderKey;
import io.rx_cache2.Reply;

public interface MainRxCacheSerivce {
    /**
     * Cache key app_config. The given observable loads the config when nothing is cached or
     * eviction is requested.
     */
    @ProviderKey("app_config")
    Observable<Reply<AppConfigPojo>> getAppConfig(Observable<AppConfigPojo> appConfigObservable, EvictProvider evictProvider);
}
