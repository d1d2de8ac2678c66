/*
 * Adapts HomeModule.getHomeApiService to the provider interface. get() pulls a DataService from
 * its provider and calls the module method each time, with no caching of its own, so the component
 * wraps it in DoubleCheck to get a single instance.
 */
package com.jalnerex.home.inject;

import com.jalnerex.base.data.DataService;
import com.jalnerex.home.data.HomeApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_GetHomeApiServiceFactory implements Factory<HomeApiService> {
  private final HomeModule module;

  private final Provider<DataService> dataServiceProvider;

  public HomeModule_GetHomeApiServiceFactory(
      HomeModule module, Provider<DataService> dataServiceProvider) {
    this.module = module;
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public HomeApiService get() {
    return provideInstance(module, dataServiceProvider);
  }

  public static HomeApiService provideInstance(
      HomeModule module, Provider<DataService> dataServiceProvider) {
    // Resolves DataService at call time rather than at construction, so creating the factory
    // triggers no lookups.
    return proxyGetHomeApiService(module, dataServiceProvider.get());
  }

  public static HomeModule_GetHomeApiServiceFactory create(
      HomeModule module, Provider<DataService> dataServiceProvider) {
    return new HomeModule_GetHomeApiServiceFactory(module, dataServiceProvider);
  }

  public static HomeApiService proxyGetHomeApiService(HomeModule instance, DataService dataService) {
    // A null result from the module method raises a NullPointerException here instead of entering
    // the graph.
    return Preconditions.checkNotNull(
        instance.getHomeApiService(dataService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
