/*
 * Supplies the settings network API by asking the DataService for a SettingsApiService, which the
 * component's scope then caches.
 */
package com.jalnerex.settings.inject;

import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.base.data.DataService;
import com.jalnerex.settings.data.SettingsApiService;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingsModule {

    @ComponentScope
    @Provides
    SettingsApiService settingsApiService(DataService service) {
        return service.obtainNetService(SettingsApiService.class);
    }
}
