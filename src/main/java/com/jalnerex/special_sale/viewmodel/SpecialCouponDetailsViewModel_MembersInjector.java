/*
 * Fills the package-private @Inject field mRepository of a SpecialCouponDetailsViewModel with a
 * repository taken from the given Provider.
 */
package com.jalnerex.special_sale.viewmodel;

import com.jalnerex.special_sale.data.SpecialSaleRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialCouponDetailsViewModel_MembersInjector implements MembersInjector<SpecialCouponDetailsViewModel> {
    private final Provider<SpecialSaleRepository> mRepositoryProvider;

    public SpecialCouponDetailsViewModel_MembersInjector(Provider<SpecialSaleRepository> mRepositoryProvider) {
        this.mRepositoryProvider = mRepositoryProvider;
    }

    public static MembersInjector<SpecialCouponDetailsViewModel> create(Provider<SpecialSaleRepository> mRepositoryProvider) {
        return new SpecialCouponDetailsViewModel_MembersInjector(mRepositoryProvider);
    }

    @Override
    public void injectMembers(SpecialCouponDetailsViewModel instance) {
        // Each call makes a fresh provider lookup. The static injectMRepository can also be called
        // directly with a ready repository, bypassing the provider.
        injectMRepository(instance, mRepositoryProvider.get());
    }

    public static void injectMRepository(SpecialCouponDetailsViewModel instance, SpecialSaleRepository mRepository) {
        instance.mRepository = mRepository;
    }
}
