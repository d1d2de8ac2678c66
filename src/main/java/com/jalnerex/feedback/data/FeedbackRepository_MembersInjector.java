/*
 * Sets FeedbackRepository's package-visible mApiService field. injectMembers takes the value from
 * the stored provider, while the static injectMApiService, which the factory uses, takes it
 * directly.
 */
package com.jalnerex.feedback.data;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackRepository_MembersInjector implements MembersInjector<FeedbackRepository> {
  private final Provider<FeedbackApiService> mApiServiceProvider;

  public FeedbackRepository_MembersInjector(Provider<FeedbackApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<FeedbackRepository> create(
      Provider<FeedbackApiService> mApiServiceProvider) {
    return new FeedbackRepository_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(FeedbackRepository instance) {
    // The provider is asked again on each call, so two injections can assign different service
    // objects.
    injectMApiService(instance, mApiServiceProvider.get());
  }

  public static void injectMApiService(
      FeedbackRepository instance, FeedbackApiService mApiService) {
    instance.mApiService = mApiService;
  }
}
