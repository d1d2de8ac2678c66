/*
 * Adapts HomeModule.getHomeRxCacheService to the provider interface. get() fetches a DataService
 * and calls the module method on every call, keeping no instance of its own, so the component
 * wraps this factory in DoubleCheck to reuse one cache service.
 */
package com.jalnerex.home.inject;

import com.jalnerex.base.data.DataService;
import com.jalnerex.home.data.HomeRxCacheService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_GetHomeRxCacheServiceFactory implements Factory<HomeRxCacheService> {
  private final HomeModule module;

  private final Provider<DataService> dataServiceProvider;

  public HomeModule_GetHomeRxCacheServiceFactory(
      HomeModule module, Provider<DataService> dataServiceProvider) {
    this.module = module;
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public HomeRxCacheService get() {
    return provideInstance(module, dataServiceProvider);
  }

  public static HomeRxCacheService provideInstance(
      HomeModule module, Provider<DataService> dataServiceProvider) {
    // The DataService is looked up only when an instance is requested, not when the factory is
    // created.
    return proxyGetHomeRxCacheService(module, dataServiceProvider.get());
  }

  public static HomeModule_GetHomeRxCacheServiceFactory create(
      HomeModule module, Provider<DataService> dataServiceProvider) {
    return new HomeModule_GetHomeRxCacheServiceFactory(module, dataServiceProvider);
  }

  public static HomeRxCacheService proxyGetHomeRxCacheService(HomeModule instance,
      DataService dataService) {
    // A null result from the module method raises a NullPointerException here instead of entering
    // the graph.
    return Preconditions.checkNotNull(
        instance.getHomeRxCacheService(dataService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
