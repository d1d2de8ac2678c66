/*
 * Supplies the brand network API by asking DataService for a BrandApiService implementation,
 * scoped so each component reuses one object.
 */
package com.jalnerex.brand.inject;

import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.base.data.DataService;
import com.jalnerex.brand.data.BrandApiService;

import dagger.Module;
import dagger.Provides;

@Module
public class BrandModule {

    @ComponentScope
    @Provides
    BrandApiService getCategroyApiService(DataService dataService){
        return dataService.obtainNetService(BrandApiService.class);
    }

}
