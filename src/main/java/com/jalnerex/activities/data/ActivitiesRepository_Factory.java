/*
 * Builds ActivitiesRepository instances for Dagger from two providers. get delegates to
 * provideInstance, which passes the DataService to the constructor and then sets the api service
 * field through ActivitiesRepository_MembersInjector. Each call builds a new repository.
 */
package com.jalnerex.activities.data;

import com.jalnerex.base.data.DataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivitiesRepository_Factory implements Factory<ActivitiesRepository> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<ActivitiesApiService> mApiServiceProvider;

  public ActivitiesRepository_Factory(
      Provider<DataService> dataServiceProvider,
      Provider<ActivitiesApiService> mApiServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public ActivitiesRepository get() {
    return provideInstance(dataServiceProvider, mApiServiceProvider);
  }

  public static ActivitiesRepository provideInstance(
      Provider<DataService> dataServiceProvider,
      Provider<ActivitiesApiService> mApiServiceProvider) {
    ActivitiesRepository instance = new ActivitiesRepository(dataServiceProvider.get());
    // Field injection has to follow construction; without it mApiService stays null and
    // getActivitiesList would throw.
    ActivitiesRepository_MembersInjector.injectMApiService(instance, mApiServiceProvider.get());
    return instance;
  }

  public static ActivitiesRepository_Factory create(
      Provider<DataService> dataServiceProvider,
      Provider<ActivitiesApiService> mApiServiceProvider) {
    return new ActivitiesRepository_Factory(dataServiceProvider, mApiServiceProvider);
  }

  /**
   * Constructs the repository without field injection, so the caller must set mApiService before
   * use.
   */
  public static ActivitiesRepository newActivitiesRepository(DataService dataService) {
    return new ActivitiesRepository(dataService);
  }
}
