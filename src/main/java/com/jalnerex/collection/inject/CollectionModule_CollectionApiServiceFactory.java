/*
 * Factory that turns the module's provider method into a Provider for CollectionApiService. get
 * goes to provideInstance, which asks dataServiceProvider for a DataService and then calls the
 * module method through proxyCollectionApiService. A null result from the module is rejected
 * there.
 */
package com.jalnerex.collection.inject;

import com.jalnerex.base.data.DataService;
import com.jalnerex.collection.data.CollectionApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This factory keeps no instance between calls; any caching comes from a wrapper applied by the
 * component.
 */
public final class CollectionModule_CollectionApiServiceFactory implements Factory<CollectionApiService> {

  private final CollectionModule module;

  private final Provider<DataService> dataServiceProvider;

  public CollectionModule_CollectionApiServiceFactory(CollectionModule module,
      Provider<DataService> dataServiceProvider) {
    this.module = module;
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public CollectionApiService get() {
    // Each call fetches a fresh DataService from the provider and calls the module again.
    return provideInstance(module, dataServiceProvider);
  }

  public static CollectionApiService provideInstance(CollectionModule module,
      Provider<DataService> dataServiceProvider) {
    return proxyCollectionApiService(module, dataServiceProvider.get());
  }

  public static CollectionModule_CollectionApiServiceFactory create(CollectionModule module,
      Provider<DataService> dataServiceProvider) {
    return new CollectionModule_CollectionApiServiceFactory(module, dataServiceProvider);
  }

  public static CollectionApiService proxyCollectionApiService(CollectionModule instance,
      DataService dataService) {
    // If the module returns null, checkNotNull throws with the message given, instead of passing
    // null to dependents.
    return Preconditions.checkNotNull(instance.collectionApiService(dataService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
