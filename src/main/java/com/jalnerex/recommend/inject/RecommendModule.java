/*
 * Teaches Dagger to build the recommend API interface by asking DataService for a network
 * implementation, with ComponentScope keeping one instance per component.
 */
package com.jalnerex.recommend.inject;

import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.base.data.DataService;
import com.jalnerex.recommend.data.RecommendApiService;

import dagger.Module;
import dagger.Provides;

@Module
public class RecommendModule {

    // 提供网络请求 Api Service
    @ComponentScope
    @Provides
    RecommendApiService getRecommendApiService(DataService dataService){
        return dataService.obtainNetService(RecommendApiService.class);
    }
}
