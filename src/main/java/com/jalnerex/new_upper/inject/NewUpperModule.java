/*
 * Supplies the feature's network API by asking the shared DataService to create an implementation
 * of NewUpperApiService; the scope annotation makes it one per component.
 */
package com.jalnerex.new_upper.inject;

import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.base.data.DataService;
import com.jalnerex.new_upper.data.NewUpperApiService;

import dagger.Module;
import dagger.Provides;

@Module
public class NewUpperModule {
    @ComponentScope
    @Provides
    NewUpperApiService newUpperApiService(DataService dataService){
        return dataService.obtainNetService(NewUpperApiService.class);
    }
}
