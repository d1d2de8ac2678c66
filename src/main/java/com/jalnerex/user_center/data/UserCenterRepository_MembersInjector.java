/*
 * Sets the package-private mApiService field of UserCenterRepository, either from a held provider
 * through injectMembers or directly through the static injectMApiService, which the repository
 * factory calls after construction.
 */
package com.jalnerex.user_center.data;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCenterRepository_MembersInjector
    implements MembersInjector<UserCenterRepository> {
  private final Provider<UserCenterApiService> mApiServiceProvider;

  public UserCenterRepository_MembersInjector(
      Provider<UserCenterApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<UserCenterRepository> create(
      Provider<UserCenterApiService> mApiServiceProvider) {
    return new UserCenterRepository_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(UserCenterRepository instance) {
    injectMApiService(instance, mApiServiceProvider.get());
  }

  public static void injectMApiService(
      UserCenterRepository instance, UserCenterApiService mApiService) {
    // Plain field write; this class shares the repository's package, so it can reach the
    // package-private field.
    instance.mApiService = mApiService;
  }
}
