/*
 * Adapts BrandModule's BrandApiService method to Dagger's Factory interface. On each get it pulls
 * a DataService from its provider and passes it through proxyGetCategroyApiService to the module
 * method, which turns a null result into a NullPointerException. The static create and
 * provideInstance let a component either wire the factory or call it directly.
 */
package com.jalnerex.brand.inject;

import com.jalnerex.base.data.DataService;
import com.jalnerex.brand.data.BrandApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrandModule_GetCategroyApiServiceFactory implements Factory<BrandApiService> {
  private final BrandModule module;

  private final Provider<DataService> dataServiceProvider;

  public BrandModule_GetCategroyApiServiceFactory(
      BrandModule module, Provider<DataService> dataServiceProvider) {
    this.module = module;
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public BrandApiService get() {
    return provideInstance(module, dataServiceProvider);
  }

  public static BrandApiService provideInstance(
      BrandModule module, Provider<DataService> dataServiceProvider) {
    // A DataService is fetched on every call; any reuse of the result comes from a wrapper such as
    // DoubleCheck placed around this factory.
    return proxyGetCategroyApiService(module, dataServiceProvider.get());
  }

  public static BrandModule_GetCategroyApiServiceFactory create(
      BrandModule module, Provider<DataService> dataServiceProvider) {
    return new BrandModule_GetCategroyApiServiceFactory(module, dataServiceProvider);
  }

  public static BrandApiService proxyGetCategroyApiService(BrandModule instance, DataService dataService) {
    return Preconditions.checkNotNull(instance.getCategroyApiService(dataService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
