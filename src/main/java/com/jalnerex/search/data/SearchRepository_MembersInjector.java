/*
 * Sets SearchRepository's two package-private @Inject fields, either from the stored providers in
 * injectMembers or directly through the static inject methods that SearchRepository_Factory calls.
 * Because it sits in the same package, it can assign those fields without reflection.
 */
package com.jalnerex.search.data;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchRepository_MembersInjector
    implements MembersInjector<SearchRepository> {
  private final Provider<SearchApiService> mApiServiceProvider;

  private final Provider<SearchCacheService> mCacheServiceProvider;

  public SearchRepository_MembersInjector(Provider<SearchApiService> mApiServiceProvider,
      Provider<SearchCacheService> mCacheServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mCacheServiceProvider = mCacheServiceProvider;
  }

  public static MembersInjector<SearchRepository> create(
      Provider<SearchApiService> mApiServiceProvider,
      Provider<SearchCacheService> mCacheServiceProvider) {
    return new SearchRepository_MembersInjector(mApiServiceProvider, mCacheServiceProvider);
  }

  @Override
  public void injectMembers(SearchRepository instance) {
    // Each call takes fresh values from the providers and overwrites both fields.
    injectMApiService(instance, mApiServiceProvider.get());
    injectMCacheService(instance, mCacheServiceProvider.get());
  }

  public static void injectMApiService(SearchRepository instance,
      SearchApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectMCacheService(SearchRepository instance,
      SearchCacheService mCacheService) {
    instance.mCacheService = mCacheService;
  }
}
