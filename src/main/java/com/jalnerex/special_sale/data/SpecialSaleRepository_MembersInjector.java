/*
 * Dagger members injector that assigns the @Inject field of SpecialSaleRepository, the one part
 * the constructor does not set. The static injectMApiService does the actual write and is also
 * called by SpecialSaleRepository_Factory. injectMembers fetches a service from its provider and
 * passes it on.
 */
package com.jalnerex.special_sale.data;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialSaleRepository_MembersInjector implements MembersInjector<SpecialSaleRepository> {
    private final Provider<SpecialSaleApiService> mApiServiceProvider;

    public SpecialSaleRepository_MembersInjector(Provider<SpecialSaleApiService> mApiServiceProvider) {
        this.mApiServiceProvider = mApiServiceProvider;
    }

    public static MembersInjector<SpecialSaleRepository> create(Provider<SpecialSaleApiService> mApiServiceProvider) {
        return new SpecialSaleRepository_MembersInjector(mApiServiceProvider);
    }

    @Override
    public void injectMembers(SpecialSaleRepository instance) {
        // Each call asks the provider again, so whether repeated injections share one service
        // depends on that provider.
        injectMApiService(instance, mApiServiceProvider.get());
    }

    public static void injectMApiService(SpecialSaleRepository instance, SpecialSaleApiService mApiService) {
        // Direct field write, which works because the field is package-private and this class
        // shares its package.
        instance.mApiService = mApiService;
    }
}
