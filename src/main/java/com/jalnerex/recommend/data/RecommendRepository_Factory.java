/*
 * Builds RecommendRepository for Dagger. It first calls the constructor with a DataService, then
 * sets mApiService through the members injector, so the field is filled before the instance is
 * returned. get() pulls from both providers on every call and creates a new repository each time.
 */
package com.jalnerex.recommend.data;

import com.jalnerex.base.data.DataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendRepository_Factory implements Factory<RecommendRepository> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<RecommendApiService> mApiServiceProvider;

  public RecommendRepository_Factory(
      Provider<DataService> dataServiceProvider,
      Provider<RecommendApiService> mApiServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public RecommendRepository get() {
    return provideInstance(dataServiceProvider, mApiServiceProvider);
  }

  public static RecommendRepository provideInstance(
      Provider<DataService> dataServiceProvider,
      Provider<RecommendApiService> mApiServiceProvider) {
    // The constructor runs before field injection, so mApiService is still null inside it.
    RecommendRepository instance = new RecommendRepository(dataServiceProvider.get());
    RecommendRepository_MembersInjector.injectMApiService(instance, mApiServiceProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is built until get() is called.
   */
  public static RecommendRepository_Factory create(
      Provider<DataService> dataServiceProvider,
      Provider<RecommendApiService> mApiServiceProvider) {
    return new RecommendRepository_Factory(dataServiceProvider, mApiServiceProvider);
  }

  /**
   * The returned instance has no mApiService, so the caller must inject it before using any
   * request method.
   */
  public static RecommendRepository newRecommendRepository(DataService dataService) {
    return new RecommendRepository(dataService);
  }
}
