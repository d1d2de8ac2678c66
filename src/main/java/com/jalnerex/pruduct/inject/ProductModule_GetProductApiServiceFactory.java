/*
 * Produces ProductApiService instances by calling ProductModule.getProductApiService with a data
 * service pulled from its provider on each get. It keeps no instance of its own; the component
 * wraps it in DoubleCheck so that one API service is built and reused. provideInstance and
 * proxyGetProductApiService are also static, so an instance can be produced without creating the
 * factory.
 */
package com.jalnerex.pruduct.inject;

import com.jalnerex.base.data.DataService;
import com.jalnerex.pruduct.data.ProductApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductModule_GetProductApiServiceFactory implements Factory<ProductApiService> {
  private final ProductModule module;

  private final Provider<DataService> dataServiceProvider;

  public ProductModule_GetProductApiServiceFactory(ProductModule module,
      Provider<DataService> dataServiceProvider) {
    this.module = module;
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public ProductApiService get() {
    return provideInstance(module, dataServiceProvider);
  }

  public static ProductApiService provideInstance(ProductModule module,
      Provider<DataService> dataServiceProvider) {
    // The data service is resolved only when an API service is actually requested.
    return proxyGetProductApiService(module, dataServiceProvider.get());
  }

  public static ProductModule_GetProductApiServiceFactory create(ProductModule module,
      Provider<DataService> dataServiceProvider) {
    return new ProductModule_GetProductApiServiceFactory(module, dataServiceProvider);
  }

  public static ProductApiService proxyGetProductApiService(ProductModule instance,
      DataService dataService) {
    // A null from the module method becomes an exception with this message instead of a null
    // dependency.
    return Preconditions.checkNotNull(instance.getProductApiService(dataService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
