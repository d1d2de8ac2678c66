/*
 * Supplies DataService as a RepositoryService built from the BaseApp; the AppScpoe mark makes the
 * component keep a single instance.
 */
package com.jalnerex.base.annotation.module;

import com.jalnerex.base.BaseApp;
import com.jalnerex.base.annotation.scpoe.AppScpoe;
import com.jalnerex.base.data.DataService;
import com.jalnerex.base.data.RepositoryService;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class AppModule {

    @AppScpoe
    @Provides
    static DataService provideDataService(BaseApp app) {
        return new RepositoryService(app);
    }
}
