/*
 * Supplies the share API service by asking DataService for a network service of that interface
 * type; @ComponentScope keeps one per component.
 */
package com.jalnerex.share.inject;

import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.base.data.DataService;
import com.jalnerex.share.data.ShareApiService;

import dagger.Module;
import dagger.Provides;

@Module
public class ShareModule {

    @ComponentScope
    @Provides
    ShareApiService shareApiService(DataService dataService) {
        return dataService.obtainNetService(ShareApiService.class);
    }

}
