/*
 * Provides AlibcApiService once per ComponentScope by asking DataService for the network service
 * of that interface.
 */
package com.jalnerex.alibctrade.inject;

import com.jalnerex.alibctrade.data.AlibcApiService;
import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.base.data.DataService;

import dagger.Module;
import dagger.Provides;

@Module
public class AlibcModule {

    @ComponentScope
    @Provides
    AlibcApiService AlibcApiService(DataService dataService) {
        return dataService.obtainNetService(AlibcApiService.class);
    }
}
