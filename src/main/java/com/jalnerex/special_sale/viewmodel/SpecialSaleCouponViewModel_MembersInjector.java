/*
 * Fills the package-private @Inject field mRepository of a SpecialSaleCouponViewModel with a
 * repository obtained from the given Provider.
 */
package com.jalnerex.special_sale.viewmodel;

import com.jalnerex.special_sale.data.SpecialSaleRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialSaleCouponViewModel_MembersInjector implements MembersInjector<SpecialSaleCouponViewModel> {
  private final Provider<SpecialSaleRepository> mRepositoryProvider;

  public SpecialSaleCouponViewModel_MembersInjector(
      Provider<SpecialSaleRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<SpecialSaleCouponViewModel> create(
      Provider<SpecialSaleRepository> mRepositoryProvider) {
    return new SpecialSaleCouponViewModel_MembersInjector(mRepositoryProvider);
  }

  @Override
  public void injectMembers(SpecialSaleCouponViewModel instance) {
    // Asks the provider on every call, so whether repositories are shared depends on how the
    // provider is scoped.
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(SpecialSaleCouponViewModel instance,
      SpecialSaleRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
