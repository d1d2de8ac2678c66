/*
 * Supplies StatisticsApiService by asking DataService.obtainNetService for an implementation of
 * the interface, one per component through ComponentScope.
 */
package com.jalnerex.statistics.inject;

import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.base.data.DataService;
import com.jalnerex.statistics.data.StatisticsApiService;

import dagger.Module;
import dagger.Provides;

@Module
public class StatisticsModule {
    @ComponentScope
    @Provides
    StatisticsApiService statisticsApiService(DataService dataService) {
        return dataService.obtainNetService(StatisticsApiService.class);
    }
}
