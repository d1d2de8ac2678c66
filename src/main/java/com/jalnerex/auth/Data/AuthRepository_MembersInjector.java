/*
 * Assigns the API service to AuthRepository's package-private mApiService field, either from the
 * stored provider in injectMembers or from a caller-supplied value in the static injectMApiService
 * that AuthRepository_Factory uses.
 */
package com.jalnerex.auth.Data;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthRepository_MembersInjector implements MembersInjector<AuthRepository> {
  private final Provider<AuthApiService> mApiServiceProvider;

  public AuthRepository_MembersInjector(Provider<AuthApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<AuthRepository> create(
      Provider<AuthApiService> mApiServiceProvider) {
    return new AuthRepository_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(AuthRepository instance) {
    injectMApiService(instance, mApiServiceProvider.get());
  }

  public static void injectMApiService(AuthRepository instance, AuthApiService mApiService) {
    instance.mApiService = mApiService;
  }
}
