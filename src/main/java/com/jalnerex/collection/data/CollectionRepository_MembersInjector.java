/*
 * Sets the injected field of CollectionRepository from a provider. injectMembers takes a service
 * from the provider on each call and passes it to injectMApiService, which the factory also calls
 * directly after construction.
 */
package com.jalnerex.collection.data;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionRepository_MembersInjector
    implements MembersInjector<CollectionRepository> {
  private final Provider<CollectionApiService> mApiServiceProvider;

  public CollectionRepository_MembersInjector(
      Provider<CollectionApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<CollectionRepository> create(
      Provider<CollectionApiService> mApiServiceProvider) {
    return new CollectionRepository_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(CollectionRepository instance) {
    injectMApiService(instance, mApiServiceProvider.get());
  }

  public static void injectMApiService(
      CollectionRepository instance, CollectionApiService mApiService) {
    // Writes the field directly, which works because mApiService is package-visible and this class
    // is in the same package.
    instance.mApiService = mApiService;
  }
}
