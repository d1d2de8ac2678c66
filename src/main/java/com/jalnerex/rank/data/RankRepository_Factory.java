/*
 * Builds RankRepository instances for Dagger. get() constructs one with the DataService from its
 * provider, then sets mApiService through RankRepository_MembersInjector. Each get() call creates
 * a new object and pulls fresh values from both providers.
 */
package com.jalnerex.rank.data;

import com.jalnerex.base.data.DataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankRepository_Factory implements Factory<RankRepository> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<RankApiService> mApiServiceProvider;

  public RankRepository_Factory(
      Provider<DataService> dataServiceProvider,
      Provider<RankApiService> mApiServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public RankRepository get() {
    return provideInstance(dataServiceProvider, mApiServiceProvider);
  }

  public static RankRepository provideInstance(
      Provider<DataService> dataServiceProvider,
      Provider<RankApiService> mApiServiceProvider) {
    // Constructor injection comes first and field injection second, because the field can only be
    // set on an instance that already exists.
    RankRepository instance = new RankRepository(dataServiceProvider.get());
    RankRepository_MembersInjector.injectMApiService(instance, mApiServiceProvider.get());
    return instance;
  }

  public static RankRepository_Factory create(
      Provider<DataService> dataServiceProvider,
      Provider<RankApiService> mApiServiceProvider) {
    return new RankRepository_Factory(dataServiceProvider, mApiServiceProvider);
  }

  /**
   * Only runs the constructor. mApiService stays null until the caller injects it, for example
   * with RankRepository_MembersInjector.injectMApiService.
   */
  public static RankRepository newRankRepository(DataService dataService) {
    return new RankRepository(dataService);
  }
}
