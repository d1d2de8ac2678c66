/*
 * Sets HomeRepository's two injected fields, either from stored providers via injectMembers or
 * directly through the static setters. The setters write package-private fields, so this class
 * must stay in HomeRepository's package.
 */
package com.jalnerex.home.data;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeRepository_MembersInjector implements MembersInjector<HomeRepository> {
  private final Provider<HomeApiService> mApiServiceProvider;

  private final Provider<HomeRxCacheService> mRxCacheServiceProvider;

  public HomeRepository_MembersInjector(
      Provider<HomeApiService> mApiServiceProvider,
      Provider<HomeRxCacheService> mRxCacheServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mRxCacheServiceProvider = mRxCacheServiceProvider;
  }

  public static MembersInjector<HomeRepository> create(
      Provider<HomeApiService> mApiServiceProvider,
      Provider<HomeRxCacheService> mRxCacheServiceProvider) {
    return new HomeRepository_MembersInjector(mApiServiceProvider, mRxCacheServiceProvider);
  }

  @Override
  public void injectMembers(HomeRepository instance) {
    // Each call fetches fresh values from the providers; any scoping is decided by the providers,
    // not here.
    injectMApiService(instance, mApiServiceProvider.get());
    injectMRxCacheService(instance, mRxCacheServiceProvider.get());
  }

  public static void injectMApiService(HomeRepository instance, HomeApiService mApiService) {
    // Overwrites any value already present; no null check is made.
    instance.mApiService = mApiService;
  }

  public static void injectMRxCacheService(
      HomeRepository instance, HomeRxCacheService mRxCacheService) {
    instance.mRxCacheService = mRxCacheService;
  }
}
