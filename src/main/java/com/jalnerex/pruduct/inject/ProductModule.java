/*
 * Dagger module that builds the product API service from the shared DataService, one instance per
 * component scope.
 */
package com.jalnerex.pruduct.inject;

import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.base.data.DataService;
import com.jalnerex.pruduct.data.ProductApiService;

import dagger.Module;
import dagger.Provides;

@Module
public class ProductModule {

    /**
     * Gives ProductInjectComponent a single service instance.
     */
    @ComponentScope
    @Provides
    ProductApiService getProductApiService(DataService dataService) {
        return dataService.obtainNetService(ProductApiService.class);
    }
}
