/*
 * Builds MainRepository for dependency injection. create only stores the three providers, and
 * nothing is resolved until get runs. get then asks each provider for a value, passes the data
 * service to the constructor, and sets the API and cache fields through
 * MainRepository_MembersInjector.
 */
package com.jalnerex.data;

import com.jalnerex.base.data.DataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainRepository_Factory implements Factory<MainRepository> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<MainApiService> mApiServiceProvider;

  private final Provider<MainRxCacheSerivce> mRxCacheServiceProvider;

  public MainRepository_Factory(
      Provider<DataService> dataServiceProvider,
      Provider<MainApiService> mApiServiceProvider,
      Provider<MainRxCacheSerivce> mRxCacheServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.mApiServiceProvider = mApiServiceProvider;
    this.mRxCacheServiceProvider = mRxCacheServiceProvider;
  }

  @Override
  public MainRepository get() {
    return provideInstance(
        dataServiceProvider, mApiServiceProvider, mRxCacheServiceProvider);
  }

  public static MainRepository provideInstance(
      Provider<DataService> dataServiceProvider,
      Provider<MainApiService> mApiServiceProvider,
      Provider<MainRxCacheSerivce> mRxCacheServiceProvider) {
    // Constructor first, field injection second: the injected fields are still null while the
    // constructor runs.
    MainRepository instance = new MainRepository(dataServiceProvider.get());
    MainRepository_MembersInjector.injectMApiService(instance, mApiServiceProvider.get());
    MainRepository_MembersInjector.injectMRxCacheService(instance, mRxCacheServiceProvider.get());
    return instance;
  }

  public static MainRepository_Factory create(
      Provider<DataService> dataServiceProvider,
      Provider<MainApiService> mApiServiceProvider,
      Provider<MainRxCacheSerivce> mRxCacheServiceProvider) {
    return new MainRepository_Factory(
        dataServiceProvider, mApiServiceProvider, mRxCacheServiceProvider);
  }

  /**
   * Builds the repository without field injection, so mApiService and mRxCacheService stay null
   * unless they are injected separately.
   */
  public static MainRepository newMainRepository(DataService dataService) {
    return new MainRepository(dataService);
  }
}
