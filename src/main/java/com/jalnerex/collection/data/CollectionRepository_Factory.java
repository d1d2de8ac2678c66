/*
 * Builds CollectionRepository instances for Dagger from two providers. get runs the constructor
 * with a DataService and then sets mApiService through the members injector, so each call fetches
 * fresh values from both providers.
 */
package com.jalnerex.collection.data;

import com.jalnerex.base.data.DataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionRepository_Factory implements Factory<CollectionRepository> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<CollectionApiService> mApiServiceProvider;

  public CollectionRepository_Factory(
      Provider<DataService> dataServiceProvider,
      Provider<CollectionApiService> mApiServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public CollectionRepository get() {
    return provideInstance(dataServiceProvider, mApiServiceProvider);
  }

  public static CollectionRepository provideInstance(
      Provider<DataService> dataServiceProvider,
      Provider<CollectionApiService> mApiServiceProvider) {
    CollectionRepository instance =
        new CollectionRepository(dataServiceProvider.get());
    // The service is assigned only after construction, to match the repository's field injection.
    CollectionRepository_MembersInjector.injectMApiService(instance, mApiServiceProvider.get());
    return instance;
  }

  public static CollectionRepository_Factory create(
      Provider<DataService> dataServiceProvider,
      Provider<CollectionApiService> mApiServiceProvider) {
    return new CollectionRepository_Factory(dataServiceProvider, mApiServiceProvider);
  }

  /**
   * Proxies {@link CollectionRepository#CollectionRepository(DataService)}.
   */
  public static CollectionRepository newCollectionRepository(DataService dataService) {
    // Only the constructor runs here; mApiService stays unset until it is injected separately.
    return new CollectionRepository(dataService);
  }
}
