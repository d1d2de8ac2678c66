/*
 * Dagger module that creates the network API service by asking the DataService from the app
 * component for an implementation of CollectionApiService.
 */
package com.jalnerex.collection.inject;

import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.base.data.DataService;
import com.jalnerex.collection.data.CollectionApiService;

import dagger.Module;
import dagger.Provides;

@Module
public class CollectionModule {

    /**
     * With ComponentScope, the component keeps a single service instance for as long as it exists.
     */
    @ComponentScope
    @Provides
    CollectionApiService collectionApiService(DataService dataService){
        return dataService.obtainNetService(CollectionApiService.class);
    }

}
