/*
 * Sets the api service field on an ActivitiesRepository. injectMembers does this with the stored
 * provider, and the static injectMApiService does it directly; the factory calls injectMApiService
 * right after construction.
 */
package com.jalnerex.activities.data;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitiesRepository_MembersInjector
    implements MembersInjector<ActivitiesRepository> {
  private final Provider<ActivitiesApiService> mApiServiceProvider;

  public ActivitiesRepository_MembersInjector(
      Provider<ActivitiesApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<ActivitiesRepository> create(
      Provider<ActivitiesApiService> mApiServiceProvider) {
    return new ActivitiesRepository_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(ActivitiesRepository instance) {
    injectMApiService(instance, mApiServiceProvider.get());
  }

  public static void injectMApiService(
      ActivitiesRepository instance, ActivitiesApiService mApiService) {
    // Direct assignment works because the field is package-private and this class shares the
    // repository's package.
    instance.mApiService = mApiService;
  }
}
