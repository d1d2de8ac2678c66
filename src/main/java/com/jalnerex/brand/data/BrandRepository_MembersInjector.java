/*
 * Sets BrandRepository's mApiService field. injectMembers asks the provider for a value on each
 * call, while the static injectMApiService assigns a given value directly; the factory uses the
 * static form after construction.
 */
package com.jalnerex.brand.data;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandRepository_MembersInjector implements MembersInjector<BrandRepository> {
  private final Provider<BrandApiService> mApiServiceProvider;

  public BrandRepository_MembersInjector(Provider<BrandApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<BrandRepository> create(
      Provider<BrandApiService> mApiServiceProvider) {
    return new BrandRepository_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(BrandRepository instance) {
    injectMApiService(instance, mApiServiceProvider.get());
  }

  public static void injectMApiService(BrandRepository instance, BrandApiService mApiService) {
    instance.mApiService = mApiService;
  }
}
