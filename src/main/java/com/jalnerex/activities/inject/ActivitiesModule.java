/*
 * Binds ActivitiesApiService by asking DataService for the network service of that interface type,
 * and ComponentScope keeps one instance per component.
 */
package com.jalnerex.activities.inject;

import com.jalnerex.activities.data.ActivitiesApiService;
import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.base.data.DataService;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivitiesModule {

    @ComponentScope
    @Provides
    ActivitiesApiService activitiesApiService(DataService dataService){
        return dataService.obtainNetService(ActivitiesApiService.class);
    }
}
