/*
 * Dagger factory that wraps CategroyModule.getCategroyApiService. Each get call takes a
 * DataService from its provider and passes it to the module method, and the static proxy throws a
 * NullPointerException if the result is null. The factory itself caches nothing;
 * DaggerCategoryComponent wraps it in DoubleCheck so the scoped service is created once.
 */
package com.jalnerex.category.inject;

import com.jalnerex.base.data.DataService;
import com.jalnerex.category.data.CategroyApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategroyModule_GetCategroyApiServiceFactory implements Factory<CategroyApiService> {
  private final CategroyModule module;

  private final Provider<DataService> dataServiceProvider;

  public CategroyModule_GetCategroyApiServiceFactory(
      CategroyModule module, Provider<DataService> dataServiceProvider) {
    this.module = module;
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public CategroyApiService get() {
    return provideInstance(module, dataServiceProvider);
  }

  public static CategroyApiService provideInstance(
      CategroyModule module, Provider<DataService> dataServiceProvider) {
    return proxyGetCategroyApiService(module, dataServiceProvider.get());
  }

  public static CategroyModule_GetCategroyApiServiceFactory create(
      CategroyModule module, Provider<DataService> dataServiceProvider) {
    return new CategroyModule_GetCategroyApiServiceFactory(module, dataServiceProvider);
  }

  /**
   * Can be called without a factory instance, because it takes the module and an already resolved
   * DataService directly.
   */
  public static CategroyApiService proxyGetCategroyApiService(
      CategroyModule instance, DataService dataService) {
    return Preconditions.checkNotNull(
        instance.getCategroyApiService(dataService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
