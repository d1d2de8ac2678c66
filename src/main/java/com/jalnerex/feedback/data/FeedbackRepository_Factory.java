/*
 * Builds FeedbackRepository instances for the dependency graph in two steps: construction with a
 * DataService, then field injection of FeedbackApiService.
 */
package com.jalnerex.feedback.data;

import com.jalnerex.base.data.DataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackRepository_Factory implements Factory<FeedbackRepository> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<FeedbackApiService> mApiServiceProvider;

  public FeedbackRepository_Factory(
      Provider<DataService> dataServiceProvider,
      Provider<FeedbackApiService> mApiServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public FeedbackRepository get() {
    // Each get asks both providers again, so whether instances are shared depends on those
    // providers.
    return provideInstance(dataServiceProvider, mApiServiceProvider);
  }

  public static FeedbackRepository provideInstance(
      Provider<DataService> dataServiceProvider,
      Provider<FeedbackApiService> mApiServiceProvider) {
    FeedbackRepository instance = new FeedbackRepository(dataServiceProvider.get());
    // Injection has to follow construction because mApiService is a field, not a constructor
    // argument.
    FeedbackRepository_MembersInjector.injectMApiService(instance, mApiServiceProvider.get());
    return instance;
  }

  public static FeedbackRepository_Factory create(
      Provider<DataService> dataServiceProvider,
      Provider<FeedbackApiService> mApiServiceProvider) {
    return new FeedbackRepository_Factory(dataServiceProvider, mApiServiceProvider);
  }

  /**
   * Builds without injecting mApiService, which stays null until it is set separately, for example
   * through FeedbackRepository_MembersInjector.
   */
  public static FeedbackRepository newFeedbackRepository(DataService dataService) {
    return new FeedbackRepository(dataService);
  }
}
