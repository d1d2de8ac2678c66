/*
 * Fills the two field-injected dependencies of an existing MainRepository. injectMembers takes
 * them from the stored providers, while the static setters take ready instances;
 * MainRepository_Factory calls the setters right after construction.
 */
package com.jalnerex.data;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainRepository_MembersInjector implements MembersInjector<MainRepository> {
  private final Provider<MainApiService> mApiServiceProvider;

  private final Provider<MainRxCacheSerivce> mRxCacheServiceProvider;

  public MainRepository_MembersInjector(
      Provider<MainApiService> mApiServiceProvider,
      Provider<MainRxCacheSerivce> mRxCacheServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mRxCacheServiceProvider = mRxCacheServiceProvider;
  }

  public static MembersInjector<MainRepository> create(
      Provider<MainApiService> mApiServiceProvider,
      Provider<MainRxCacheSerivce> mRxCacheServiceProvider) {
    return new MainRepository_MembersInjector(mApiServiceProvider, mRxCacheServiceProvider);
  }

  @Override
  public void injectMembers(MainRepository instance) {
    // Each call pulls a value from its provider; whether that value is a new or a shared instance
    // depends on the provider.
    injectMApiService(instance, mApiServiceProvider.get());
    injectMRxCacheService(instance, mRxCacheServiceProvider.get());
  }

  /**
   * Assigns the package-private field directly, which needs this class to be in the same package
   * as MainRepository.
   */
  public static void injectMApiService(MainRepository instance, MainApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectMRxCacheService(
      MainRepository instance, MainRxCacheSerivce mRxCacheService) {
    instance.mRxCacheService = mRxCacheService;
  }
}
