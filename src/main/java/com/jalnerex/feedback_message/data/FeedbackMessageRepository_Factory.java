/*
 * Builds FeedbackMessageRepository instances for Dagger from two providers. Each get constructs a
 * repository with the DataService, then sets its API service field through the members injector,
 * so the object is complete before it is returned. The static create method wraps providers into a
 * factory. newFeedbackMessageRepository only runs the constructor.
 */
package com.jalnerex.feedback_message.data;

import com.jalnerex.base.data.DataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackMessageRepository_Factory implements Factory<FeedbackMessageRepository> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<FeedbackMessageApiService> mApiServiceProvider;

  public FeedbackMessageRepository_Factory(Provider<DataService> dataServiceProvider,
      Provider<FeedbackMessageApiService> mApiServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public FeedbackMessageRepository get() {
    // Each call builds a new instance; any scoping must come from the component that holds this
    // factory.
    return provideInstance(dataServiceProvider, mApiServiceProvider);
  }

  public static FeedbackMessageRepository provideInstance(
      Provider<DataService> dataServiceProvider,
      Provider<FeedbackMessageApiService> mApiServiceProvider) {
    // The constructor runs first and field injection second, since mApiService can only be set on
    // an existing instance.
    FeedbackMessageRepository instance = new FeedbackMessageRepository(dataServiceProvider.get());
    FeedbackMessageRepository_MembersInjector.injectMApiService(instance, mApiServiceProvider.get());
    return instance;
  }

  public static FeedbackMessageRepository_Factory create(
      Provider<DataService> dataServiceProvider,
      Provider<FeedbackMessageApiService> mApiServiceProvider) {
    return new FeedbackMessageRepository_Factory(dataServiceProvider, mApiServiceProvider);
  }

  /**
   * This skips field injection, so the returned repository has a null mApiService until it is
   * injected.
   */
  public static FeedbackMessageRepository newFeedbackMessageRepository(DataService dataService) {
    return new FeedbackMessageRepository(dataService);
  }
}
