/*
 * Dagger module that builds the rank API service from the app's shared DataService.
 */
package com.jalnerex.rank.inject;

import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.base.data.DataService;
import com.jalnerex.rank.data.RankApiService;

import dagger.Module;
import dagger.Provides;

@Module
class RankModule {
    /**
     * Scoped, so the generated component caches the returned service per component.
     */
    @ComponentScope
    @Provides
    RankApiService rankApiService(DataService dataService){
        return dataService.obtainNetService(RankApiService.class);
    }
}
