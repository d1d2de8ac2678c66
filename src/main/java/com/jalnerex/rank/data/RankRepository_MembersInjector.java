/*
 * Fills RankRepository's mApiService field after construction. It does this either through an
 * injector instance that reads from its provider, or through the static injectMApiService that
 * RankRepository_Factory calls.
 */
package com.jalnerex.rank.data;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankRepository_MembersInjector implements MembersInjector<RankRepository> {
  private final Provider<RankApiService> mApiServiceProvider;

  public RankRepository_MembersInjector(Provider<RankApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<RankRepository> create(
      Provider<RankApiService> mApiServiceProvider) {
    return new RankRepository_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(RankRepository instance) {
    injectMApiService(instance, mApiServiceProvider.get());
  }

  public static void injectMApiService(RankRepository instance, RankApiService mApiService) {
    // A direct field write, which compiles only because mApiService is package-private and this
    // class is in the same package.
    instance.mApiService = mApiService;
  }
}
