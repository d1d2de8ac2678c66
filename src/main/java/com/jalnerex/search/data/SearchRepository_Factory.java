/*
 * Builds SearchRepository instances for Dagger. The DataService goes to the constructor, then the
 * API and cache services are set through SearchRepository_MembersInjector, matching the @Inject
 * constructor and the two @Inject fields. Each get call asks every Provider again, so whether
 * instances are shared depends on those providers.
 */
package com.jalnerex.search.data;

import com.jalnerex.base.data.DataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRepository_Factory
    implements Factory<SearchRepository> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<SearchApiService> mApiServiceProvider;

  private final Provider<SearchCacheService> mCacheServiceProvider;

  public SearchRepository_Factory(Provider<DataService> dataServiceProvider,
      Provider<SearchApiService> mApiServiceProvider,
      Provider<SearchCacheService> mCacheServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.mApiServiceProvider = mApiServiceProvider;
    this.mCacheServiceProvider = mCacheServiceProvider;
  }

  @Override
  public SearchRepository get() {
    return provideInstance(dataServiceProvider, mApiServiceProvider, mCacheServiceProvider);
  }

  public static SearchRepository provideInstance(
      Provider<DataService> dataServiceProvider,
      Provider<SearchApiService> mApiServiceProvider,
      Provider<SearchCacheService> mCacheServiceProvider) {
    // Constructor first, then fields; the services stay null until the next two lines run.
    SearchRepository instance = new SearchRepository(dataServiceProvider.get());
    SearchRepository_MembersInjector.injectMApiService(instance, mApiServiceProvider.get());
    SearchRepository_MembersInjector.injectMCacheService(instance, mCacheServiceProvider.get());
    return instance;
  }

  public static SearchRepository_Factory create(
      Provider<DataService> dataServiceProvider,
      Provider<SearchApiService> mApiServiceProvider,
      Provider<SearchCacheService> mCacheServiceProvider) {
    return new SearchRepository_Factory(dataServiceProvider, mApiServiceProvider, mCacheServiceProvider);
  }

  /**
   * Uses only the constructor argument, so both service fields stay null unless they are injected
   * afterwards.
   */
  public static SearchRepository newSearchRepository(DataService dataService) {
    return new SearchRepository(dataService);
  }
}
