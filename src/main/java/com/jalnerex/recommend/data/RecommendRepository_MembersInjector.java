/*
 * Sets the package-private mApiService field on an existing RecommendRepository from a provider.
 * The factory calls the static injectMApiService too, so both the factory path and injectMembers
 * write the field the same way.
 */
package com.jalnerex.recommend.data;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendRepository_MembersInjector
    implements MembersInjector<RecommendRepository> {
  private final Provider<RecommendApiService> mApiServiceProvider;

  public RecommendRepository_MembersInjector(
      Provider<RecommendApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<RecommendRepository> create(
      Provider<RecommendApiService> mApiServiceProvider) {
    return new RecommendRepository_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(RecommendRepository instance) {
    // Asks the provider for a value on each injection.
    injectMApiService(instance, mApiServiceProvider.get());
  }

  public static void injectMApiService(
      RecommendRepository instance, RecommendApiService mApiService) {
    // A direct field write, which works only because the injector shares the repository's package.
    instance.mApiService = mApiService;
  }
}
