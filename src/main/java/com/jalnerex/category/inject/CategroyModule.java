/*
 * Dagger module that gets the category network API from the app-wide DataService, created once per
 * ComponentScope component.
 */
package com.jalnerex.category.inject;

import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.base.data.DataService;
import com.jalnerex.category.data.CategroyApiService;

import dagger.Module;
import dagger.Provides;

@Module
public class CategroyModule {

    @ComponentScope
    @Provides
    CategroyApiService getCategroyApiService(DataService dataService) {
        return dataService.obtainNetService(CategroyApiService.class);
    }
}
