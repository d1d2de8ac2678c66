/*
 * Builds UserCenterRepository instances for the dependency graph: the constructor takes a
 * DataService, then the members injector sets the API service field. get delegates to the static
 * provideInstance, and create wraps the two providers. Each get call builds a new repository, so
 * any caching comes from the provider that wraps this factory.
 */
package com.jalnerex.user_center.data;

import com.jalnerex.base.data.DataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCenterRepository_Factory implements Factory<UserCenterRepository> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<UserCenterApiService> mApiServiceProvider;

  public UserCenterRepository_Factory(
      Provider<DataService> dataServiceProvider,
      Provider<UserCenterApiService> mApiServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public UserCenterRepository get() {
    return provideInstance(dataServiceProvider, mApiServiceProvider);
  }

  public static UserCenterRepository provideInstance(
      Provider<DataService> dataServiceProvider,
      Provider<UserCenterApiService> mApiServiceProvider) {
    UserCenterRepository instance = new UserCenterRepository(dataServiceProvider.get());
    // Field injection runs after construction, so the repository constructor cannot use
    // mApiService.
    UserCenterRepository_MembersInjector.injectMApiService(instance, mApiServiceProvider.get());
    return instance;
  }

  public static UserCenterRepository_Factory create(
      Provider<DataService> dataServiceProvider,
      Provider<UserCenterApiService> mApiServiceProvider) {
    return new UserCenterRepository_Factory(dataServiceProvider, mApiServiceProvider);
  }

  /**
   * Builds a repository without setting mApiService; that field must be injected before any
   * repository method is called.
   */
  public static UserCenterRepository newUserCenterRepository(DataService dataService) {
    return new UserCenterRepository(dataService);
  }
}
