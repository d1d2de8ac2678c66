/*
 * Dagger members injector that sets ProductRepository's package-visible mApiService field from a
 * provider. The static injectMApiService is shared with ProductRepository_Factory.
 */
package com.jalnerex.pruduct.data;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductRepository_MembersInjector implements MembersInjector<ProductRepository> {
  private final Provider<ProductApiService> mApiServiceProvider;

  public ProductRepository_MembersInjector(Provider<ProductApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<ProductRepository> create(
      Provider<ProductApiService> mApiServiceProvider) {
    return new ProductRepository_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(ProductRepository instance) {
    // Asks the provider for a service each time and then assigns it, overwriting any earlier
    // value.
    injectMApiService(instance, mApiServiceProvider.get());
  }

  public static void injectMApiService(ProductRepository instance,
      ProductApiService mApiService) {
    // A direct assignment with no checks, so a null service is stored as null.
    instance.mApiService = mApiService;
  }
}
