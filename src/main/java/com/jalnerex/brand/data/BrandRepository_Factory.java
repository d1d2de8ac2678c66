/*
 * Builds BrandRepository instances for Dagger. provideInstance calls the constructor with a
 * DataService and then sets mApiService through BrandRepository_MembersInjector, in that order.
 * get asks both providers for values on every call, so whether instances are shared depends on the
 * providers passed to create.
 */
package com.jalnerex.brand.data;

import com.jalnerex.base.data.DataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandRepository_Factory implements Factory<BrandRepository> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<BrandApiService> mApiServiceProvider;

  public BrandRepository_Factory(
      Provider<DataService> dataServiceProvider,
      Provider<BrandApiService> mApiServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public BrandRepository get() {
    return provideInstance(dataServiceProvider, mApiServiceProvider);
  }

  public static BrandRepository provideInstance(
      Provider<DataService> dataServiceProvider,
      Provider<BrandApiService> mApiServiceProvider) {
    BrandRepository instance = new BrandRepository(dataServiceProvider.get());
    BrandRepository_MembersInjector.injectMApiService(instance, mApiServiceProvider.get());
    return instance;
  }

  public static BrandRepository_Factory create(
      Provider<DataService> dataServiceProvider,
      Provider<BrandApiService> mApiServiceProvider) {
    return new BrandRepository_Factory(dataServiceProvider, mApiServiceProvider);
  }

  /**
   * Runs only the constructor, so mApiService stays null until it is injected separately.
   */
  public static BrandRepository newBrandRepository(DataService dataService) {
    return new BrandRepository(dataService);
  }
}
