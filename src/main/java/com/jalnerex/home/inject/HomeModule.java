/*
 * Supplies the home API and cache services by asking DataService to create an implementation of
 * each interface, scoped so each component holds one instance of each.
 */
package com.jalnerex.home.inject;

import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.base.data.DataService;
import com.jalnerex.home.data.HomeApiService;
import com.jalnerex.home.data.HomeRxCacheService;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeModule {

    @ComponentScope
    @Provides
    HomeApiService getHomeApiService(DataService dataService){
        return dataService.obtainNetService(HomeApiService.class);
    }

    @ComponentScope
    @Provides
    HomeRxCacheService getHomeRxCacheService(DataService dataService){
        return dataService.obtainRxCacheService(HomeRxCacheService.class);
    }
}
