/*
 * Supplies the special-sale API service by passing its interface class to
 * DataService.obtainNetService; ComponentScope keeps one per component.
 */
package com.jalnerex.special_sale.inject;

import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.base.data.DataService;
import com.jalnerex.special_sale.data.SpecialSaleApiService;

import dagger.Module;
import dagger.Provides;

@Module
public class SpecialSaleModule {

    @ComponentScope
    @Provides
    SpecialSaleApiService specialSaleApiService(DataService dataService) {
        return dataService.obtainNetService(SpecialSaleApiService.class);
    }
}
