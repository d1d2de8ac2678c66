/*
 * Dagger module that creates the scoped PushApiService by asking the DataService to build a
 * network service for that interface.
 */
package com.jalnerex.push.inject;

import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.base.data.DataService;
import com.jalnerex.push.data.PushApiService;

import dagger.Module;
import dagger.Provides;

@Module
public class PushModule {
    @Provides @ComponentScope
    PushApiService getPushApiService(DataService dataService) {
        // Because of @ComponentScope, this runs once per component instance; later requests reuse
        // the result.
        return dataService.obtainNetService(PushApiService.class);
    }
}
