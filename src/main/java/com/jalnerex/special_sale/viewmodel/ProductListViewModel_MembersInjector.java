/*
 * Sets the @Inject field mRepository of a ProductListViewModel from a Provider. It lives in the
 * same package because that field is package-private.
 */
package com.jalnerex.special_sale.viewmodel;

import com.jalnerex.special_sale.data.SpecialSaleRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductListViewModel_MembersInjector implements MembersInjector<ProductListViewModel> {
  private final Provider<SpecialSaleRepository> mRepositoryProvider;

  public ProductListViewModel_MembersInjector(Provider<SpecialSaleRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<ProductListViewModel> create(
      Provider<SpecialSaleRepository> mRepositoryProvider) {
    return new ProductListViewModel_MembersInjector(mRepositoryProvider);
  }

  @Override
  public void injectMembers(ProductListViewModel instance) {
    // Asks the provider for a repository on every call, so whether view models share one instance
    // depends on the provider's scope.
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(ProductListViewModel instance,
      SpecialSaleRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
