/*
 * Dagger factory that builds a ProductRepository in two steps. The constructor receives
 * DataService, then ProductRepository_MembersInjector sets mApiService on the new instance. Every
 * get() call asks both providers again and returns a new instance.
 */
package com.jalnerex.pruduct.data;

import com.jalnerex.base.data.DataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductRepository_Factory implements Factory<ProductRepository> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<ProductApiService> mApiServiceProvider;

  public ProductRepository_Factory(Provider<DataService> dataServiceProvider,
      Provider<ProductApiService> mApiServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public ProductRepository get() {
    return provideInstance(dataServiceProvider, mApiServiceProvider);
  }

  public static ProductRepository provideInstance(Provider<DataService> dataServiceProvider,
      Provider<ProductApiService> mApiServiceProvider) {
    // The constructor must run before field injection, because the instance has to exist before
    // mApiService can be set on it.
    ProductRepository instance = new ProductRepository(dataServiceProvider.get());
    // Sets the api field straight away, so the returned repository is ready to make requests.
    ProductRepository_MembersInjector.injectMApiService(instance, mApiServiceProvider.get());
    return instance;
  }

  public static ProductRepository_Factory create(Provider<DataService> dataServiceProvider,
      Provider<ProductApiService> mApiServiceProvider) {
    return new ProductRepository_Factory(dataServiceProvider, mApiServiceProvider);
  }

  /**
   * Runs only the constructor, so the returned instance keeps mApiService null until something
   * injects it.
   */
  public static ProductRepository newProductRepository(DataService dataService) {
    return new ProductRepository(dataService);
  }
}
