/*
 * Builds FootPrintRepository instances for dependency injection. Each get call constructs a new
 * repository with a DataService from its provider, then sets the mApiService field through the
 * members injector, so the service is in place before the instance is returned. The static create
 * method builds the factory itself.
 */
package com.jalnerex.footprint.data;

import com.jalnerex.base.data.DataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FootPrintRepository_Factory implements Factory<FootPrintRepository> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<FootPrintApiService> mApiServiceProvider;

  public FootPrintRepository_Factory(
      Provider<DataService> dataServiceProvider,
      Provider<FootPrintApiService> mApiServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public FootPrintRepository get() {
    return provideInstance(dataServiceProvider, mApiServiceProvider);
  }

  public static FootPrintRepository provideInstance(
      Provider<DataService> dataServiceProvider,
      Provider<FootPrintApiService> mApiServiceProvider) {
    FootPrintRepository instance = new FootPrintRepository(dataServiceProvider.get());
    FootPrintRepository_MembersInjector.injectMApiService(instance, mApiServiceProvider.get());
    return instance;
  }

  public static FootPrintRepository_Factory create(
      Provider<DataService> dataServiceProvider,
      Provider<FootPrintApiService> mApiServiceProvider) {
    return new FootPrintRepository_Factory(dataServiceProvider, mApiServiceProvider);
  }

  /**
   * Returns a repository whose mApiService field is left unset.
   */
  public static FootPrintRepository newFootPrintRepository(DataService dataService) {
    return new FootPrintRepository(dataService);
  }
}
