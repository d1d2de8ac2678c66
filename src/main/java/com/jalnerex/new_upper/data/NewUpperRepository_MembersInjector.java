/*
 * Fills the package-private mApiService field of an already built NewUpperRepository, either from
 * a stored provider through injectMembers or directly through the static method that the factory
 * also calls.
 */
package com.jalnerex.new_upper.data;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewUpperRepository_MembersInjector implements MembersInjector<NewUpperRepository> {
  private final Provider<NewUpperApiService> mApiServiceProvider;

  public NewUpperRepository_MembersInjector(Provider<NewUpperApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<NewUpperRepository> create(
      Provider<NewUpperApiService> mApiServiceProvider) {
    return new NewUpperRepository_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(NewUpperRepository instance) {
    // Reads the provider on each call and overwrites whatever the field held before.
    injectMApiService(instance, mApiServiceProvider.get());
  }

  public static void injectMApiService(NewUpperRepository instance,
      NewUpperApiService mApiService) {
    instance.mApiService = mApiService;
  }
}
