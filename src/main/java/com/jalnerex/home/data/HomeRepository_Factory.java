/*
 * Dagger factory that builds a HomeRepository. The DataService goes to the constructor, and then
 * the API and cache services are set on its fields through the members injector. Each get call
 * asks all three providers again, so whether instances are shared depends on those providers.
 */
package com.jalnerex.home.data;

import com.jalnerex.base.data.DataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRepository_Factory implements Factory<HomeRepository> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<HomeApiService> mApiServiceProvider;

  private final Provider<HomeRxCacheService> mRxCacheServiceProvider;

  public HomeRepository_Factory(
      Provider<DataService> dataServiceProvider,
      Provider<HomeApiService> mApiServiceProvider,
      Provider<HomeRxCacheService> mRxCacheServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.mApiServiceProvider = mApiServiceProvider;
    this.mRxCacheServiceProvider = mRxCacheServiceProvider;
  }

  @Override
  public HomeRepository get() {
    // get delegates to provideInstance, so both paths build the repository the same way.
    return provideInstance(
        dataServiceProvider, mApiServiceProvider, mRxCacheServiceProvider);
  }

  public static HomeRepository provideInstance(
      Provider<DataService> dataServiceProvider,
      Provider<HomeApiService> mApiServiceProvider,
      Provider<HomeRxCacheService> mRxCacheServiceProvider) {
    // Constructor injection must happen first, because the field setters need an existing
    // instance.
    HomeRepository instance = new HomeRepository(dataServiceProvider.get());
    HomeRepository_MembersInjector.injectMApiService(instance, mApiServiceProvider.get());
    HomeRepository_MembersInjector.injectMRxCacheService(instance, mRxCacheServiceProvider.get());
    return instance;
  }

  public static HomeRepository_Factory create(
      Provider<DataService> dataServiceProvider,
      Provider<HomeApiService> mApiServiceProvider,
      Provider<HomeRxCacheService> mRxCacheServiceProvider) {
    return new HomeRepository_Factory(
        dataServiceProvider, mApiServiceProvider, mRxCacheServiceProvider);
  }

  /**
   * Builds the repository without setting mApiService or mRxCacheService; both stay null until
   * injected.
   */
  public static HomeRepository newHomeRepository(DataService dataService) {
    return new HomeRepository(dataService);
  }
}
