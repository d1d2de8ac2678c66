/*
 * Bindings that obtain the main API service and the RxCache service from DataService, each given
 * the component scope so the component creates it only once.
 */
package com.jalnerex.inject;

import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.base.data.DataService;
import com.jalnerex.data.MainApiService;
import com.jalnerex.data.MainRxCacheSerivce;

import dagger.Module;
import dagger.Provides;

@Module
public class MainModule {

    public MainModule() {
    }

    @Provides
    @ComponentScope
    MainApiService getMainApiService(DataService dataService) {
        // Asks DataService to create an implementation of the MainApiService interface.
        return dataService.obtainNetService(MainApiService.class);
    }

    @Provides
    @ComponentScope
    MainRxCacheSerivce getMainRxCacheSerivce(DataService dataService) {
        return dataService.obtainRxCacheService(MainRxCacheSerivce.class);
    }

}
