/*
 * Dagger factory that builds a PushRepository in two steps. The constructor receives the
 * DataService, then the members injector sets pushApiService on the new instance. Each get call
 * builds a new instance from fresh provider values.
 */
package com.jalnerex.push.data;

import com.jalnerex.base.data.DataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushRepository_Factory implements Factory<PushRepository> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<PushApiService> pushApiServiceProvider;

  public PushRepository_Factory(
      Provider<DataService> dataServiceProvider,
      Provider<PushApiService> pushApiServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.pushApiServiceProvider = pushApiServiceProvider;
  }

  @Override
  public PushRepository get() {
    return provideInstance(dataServiceProvider, pushApiServiceProvider);
  }

  public static PushRepository provideInstance(
      Provider<DataService> dataServiceProvider,
      Provider<PushApiService> pushApiServiceProvider) {
    PushRepository instance = new PushRepository(dataServiceProvider.get());
    PushRepository_MembersInjector.injectPushApiService(instance, pushApiServiceProvider.get());
    return instance;
  }

  public static PushRepository_Factory create(
      Provider<DataService> dataServiceProvider,
      Provider<PushApiService> pushApiServiceProvider) {
    return new PushRepository_Factory(dataServiceProvider, pushApiServiceProvider);
  }

  /**
   * Skips field injection, so the returned instance has a null pushApiService until something
   * injects it.
   */
  public static PushRepository newPushRepository(DataService dataService) {
    return new PushRepository(dataService);
  }
}
