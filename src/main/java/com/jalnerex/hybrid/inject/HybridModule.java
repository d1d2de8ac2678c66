/*
 * Supplies HybridApiService by asking the DataService for a network service of that interface
 * type. ComponentScope makes the component keep a single instance.
 */
package com.jalnerex.hybrid.inject;

import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.base.data.DataService;
import com.jalnerex.hybrid.data.HybridApiService;

import dagger.Module;
import dagger.Provides;

/**
 * 处理对Api的操作模块
 */
@Module
public class HybridModule {

    //@Provides注解，表示该方法由dagger构建，并添加管理——HybridApiService
    @ComponentScope
    @Provides
    HybridApiService hybridApiService(DataService dataService) {
        return dataService.obtainNetService(HybridApiService.class);
    }
}
