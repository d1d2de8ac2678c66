/*
 * Builds AuthRepository in two steps: the constructor receives the DataService, then the API
 * service is assigned to its field through AuthRepository_MembersInjector. get and provideInstance
 * perform both steps, each call producing a new instance.
 */
package com.jalnerex.auth.Data;

import com.jalnerex.base.data.DataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepository_Factory implements Factory<AuthRepository> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<AuthApiService> mApiServiceProvider;

  public AuthRepository_Factory(
      Provider<DataService> dataServiceProvider,
      Provider<AuthApiService> mApiServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public AuthRepository get() {
    return provideInstance(dataServiceProvider, mApiServiceProvider);
  }

  public static AuthRepository provideInstance(
      Provider<DataService> dataServiceProvider,
      Provider<AuthApiService> mApiServiceProvider) {
    AuthRepository instance = new AuthRepository(dataServiceProvider.get());
    // Must follow construction, because the API service is not a constructor argument.
    AuthRepository_MembersInjector.injectMApiService(instance, mApiServiceProvider.get());
    return instance;
  }

  public static AuthRepository_Factory create(
      Provider<DataService> dataServiceProvider,
      Provider<AuthApiService> mApiServiceProvider) {
    return new AuthRepository_Factory(dataServiceProvider, mApiServiceProvider);
  }

  /**
   * Runs only the constructor, so the returned repository has no mApiService until something
   * injects it.
   */
  public static AuthRepository newAuthRepository(DataService dataService) {
    return new AuthRepository(dataService);
  }
}
