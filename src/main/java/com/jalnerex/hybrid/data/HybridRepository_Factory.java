/*
 * Builds HybridRepository in two steps. First it constructs the repository with a DataService from
 * one provider, then it sets the mApiService field through HybridRepository_MembersInjector with a
 * service from the other provider. Each get() call runs both steps and returns a new instance.
 */
package com.jalnerex.hybrid.data;

import com.jalnerex.base.data.DataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HybridRepository_Factory implements Factory<HybridRepository> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<HybridApiService> mApiServiceProvider;

  public HybridRepository_Factory(
      Provider<DataService> dataServiceProvider,
      Provider<HybridApiService> mApiServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public HybridRepository get() {
    return provideInstance(dataServiceProvider, mApiServiceProvider);
  }

  public static HybridRepository provideInstance(
      Provider<DataService> dataServiceProvider,
      Provider<HybridApiService> mApiServiceProvider) {
    // The field is injected before the instance is returned, so callers of provideInstance never
    // see a null mApiService.
    HybridRepository instance = new HybridRepository(dataServiceProvider.get());
    HybridRepository_MembersInjector.injectMApiService(instance, mApiServiceProvider.get());
    return instance;
  }

  public static HybridRepository_Factory create(
      Provider<DataService> dataServiceProvider,
      Provider<HybridApiService> mApiServiceProvider) {
    return new HybridRepository_Factory(dataServiceProvider, mApiServiceProvider);
  }

  /**
   * Runs only the constructor. The returned repository has no mApiService until a members injector
   * assigns it.
   */
  public static HybridRepository newHybridRepository(DataService dataService) {
    return new HybridRepository(dataService);
  }
}
