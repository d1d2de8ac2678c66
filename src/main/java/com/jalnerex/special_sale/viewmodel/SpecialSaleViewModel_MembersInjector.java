/*
 * Fills the package-private @Inject field mRepository of a SpecialSaleViewModel with a repository
 * obtained from the given Provider.
 */
package com.jalnerex.special_sale.viewmodel;

import com.jalnerex.special_sale.data.SpecialSaleRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialSaleViewModel_MembersInjector implements MembersInjector<SpecialSaleViewModel> {
  private final Provider<SpecialSaleRepository> mRepositoryProvider;

  public SpecialSaleViewModel_MembersInjector(Provider<SpecialSaleRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<SpecialSaleViewModel> create(
      Provider<SpecialSaleRepository> mRepositoryProvider) {
    return new SpecialSaleViewModel_MembersInjector(mRepositoryProvider);
  }

  @Override
  public void injectMembers(SpecialSaleViewModel instance) {
    // Each call makes a new provider lookup, so instance sharing follows the provider's scope.
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(SpecialSaleViewModel instance,
      SpecialSaleRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
