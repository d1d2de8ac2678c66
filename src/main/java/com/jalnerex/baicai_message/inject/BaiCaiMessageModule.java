/*
 * Provides the message API service by asking the app's DataService for a network-service
 * implementation of BaiCaiMessageApiService, scoped to the component.
 */
package com.jalnerex.baicai_message.inject;

import com.jalnerex.baicai_message.data.BaiCaiMessageApiService;
import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.base.data.DataService;

import dagger.Provides;

@dagger.Module
public class BaiCaiMessageModule {

    @ComponentScope
    @Provides
    BaiCaiMessageApiService baiCaiMessageApiService(DataService dataService) {
        return dataService.obtainNetService(BaiCaiMessageApiService.class);
    }
}
