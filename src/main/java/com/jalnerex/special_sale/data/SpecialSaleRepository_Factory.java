/*
 * Dagger factory that builds SpecialSaleRepository in two steps. First it calls the constructor
 * with a DataService from its provider. Then it sets the mApiService field through
 * SpecialSaleRepository_MembersInjector. Each call to get() repeats both steps and returns a new
 * instance.
 */
package com.jalnerex.special_sale.data;

import com.jalnerex.base.data.DataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialSaleRepository_Factory implements Factory<SpecialSaleRepository> {
    private final Provider<DataService> dataServiceProvider;

    private final Provider<SpecialSaleApiService> mApiServiceProvider;

    public SpecialSaleRepository_Factory(Provider<DataService> dataServiceProvider, Provider<SpecialSaleApiService> mApiServiceProvider) {
        this.dataServiceProvider = dataServiceProvider;
        this.mApiServiceProvider = mApiServiceProvider;
    }

    @Override
    public SpecialSaleRepository get() {
        return provideInstance(dataServiceProvider, mApiServiceProvider);
    }

    /**
     * The field can only be set on an instance that already exists, so construction comes first.
     * The service is absent until the second step runs.
     */
    public static SpecialSaleRepository provideInstance(Provider<DataService> dataServiceProvider, Provider<SpecialSaleApiService> mApiServiceProvider) {
        SpecialSaleRepository instance = new SpecialSaleRepository(dataServiceProvider.get());
        SpecialSaleRepository_MembersInjector.injectMApiService(instance, mApiServiceProvider.get());
        return instance;
    }

    /**
     * Static entry that makes a factory from two providers; it stores them and calls neither until
     * get().
     */
    public static SpecialSaleRepository_Factory create(Provider<DataService> dataServiceProvider,
                                                       Provider<SpecialSaleApiService> mApiServiceProvider) {
        return new SpecialSaleRepository_Factory(dataServiceProvider, mApiServiceProvider);
    }

    /**
     * Builds a repository with only the constructor argument; mApiService stays unset until a
     * members injector runs on it.
     */
    public static SpecialSaleRepository newSpecialSaleRepository(DataService dataService) {
        return new SpecialSaleRepository(dataService);
    }
}
