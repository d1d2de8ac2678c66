/*
 * Supplies the search api and cache services by asking the injected DataService for a network
 * service and an Rx cache service of the matching interface type; ComponentScope keeps one of each
 * per component.
 */
package com.jalnerex.search.inject;

import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.base.data.DataService;
import com.jalnerex.search.data.SearchApiService;
import com.jalnerex.search.data.SearchCacheService;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchModule {

    @ComponentScope
    @Provides
    SearchApiService getSearchApiService(DataService dataService) {
        return dataService.obtainNetService(SearchApiService.class);
    }

    @ComponentScope
    @Provides
    SearchCacheService getSearchCacheService(DataService dataService) {
        return dataService.obtainRxCacheService(SearchCacheService.class);
    }
}
