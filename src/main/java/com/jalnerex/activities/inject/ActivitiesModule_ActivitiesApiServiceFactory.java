/*
 * Produces ActivitiesApiService for the component: get pulls a DataService from its provider and
 * hands it to the module's provider method, and a null result from that method is turned into a
 * NullPointerException.
 */
package com.jalnerex.activities.inject;

import com.jalnerex.activities.data.ActivitiesApiService;
import com.jalnerex.base.data.DataService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivitiesModule_ActivitiesApiServiceFactory implements Factory<ActivitiesApiService> {
  private final ActivitiesModule module;

  private final Provider<DataService> dataServiceProvider;

  public ActivitiesModule_ActivitiesApiServiceFactory(
      ActivitiesModule module, Provider<DataService> dataServiceProvider) {
    this.module = module;
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public ActivitiesApiService get() {
    // Each call asks dataServiceProvider again, so caching is left to whoever wraps this factory.
    return provideInstance(module, dataServiceProvider);
  }

  public static ActivitiesApiService provideInstance(
      ActivitiesModule module, Provider<DataService> dataServiceProvider) {
    return proxyActivitiesApiService(module, dataServiceProvider.get());
  }

  public static ActivitiesModule_ActivitiesApiServiceFactory create(
      ActivitiesModule module, Provider<DataService> dataServiceProvider) {
    return new ActivitiesModule_ActivitiesApiServiceFactory(module, dataServiceProvider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException carrying the message below when the
   * module returns null, so callers never receive null.
   */
  public static ActivitiesApiService proxyActivitiesApiService(
      ActivitiesModule instance, DataService dataService) {
    return Preconditions.checkNotNull(
        instance.activitiesApiService(dataService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
