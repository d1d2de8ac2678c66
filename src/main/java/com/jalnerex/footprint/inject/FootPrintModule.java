/*
 * Provides the footprint network API by asking the shared DataService for an implementation of
 * FootPrintApiService, created once per component because of ComponentScope.
 */
package com.jalnerex.footprint.inject;

import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.base.data.DataService;
import com.jalnerex.footprint.data.FootPrintApiService;

import dagger.Module;
import dagger.Provides;

@Module
public class FootPrintModule {

    @ComponentScope
    @Provides
    FootPrintApiService footPrintApiService(DataService dataService) {
        return dataService.obtainNetService(FootPrintApiService.class);
    }

}
