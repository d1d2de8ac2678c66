/*
 * Supplies UserCenterApiService by asking DataService for a network implementation of that
 * interface; ComponentScope makes the component keep a single instance.
 */
package com.jalnerex.user_center.inject;

import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.base.data.DataService;
import com.jalnerex.user_center.data.UserCenterApiService;

import dagger.Module;
import dagger.Provides;

@Module
public class UserCenterModule {
    @ComponentScope
    @Provides
    UserCenterApiService userCenterApiService(DataService dataService) {
        return dataService.obtainNetService(UserCenterApiService.class);
    }
}
