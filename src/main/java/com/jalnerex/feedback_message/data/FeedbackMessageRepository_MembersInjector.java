/*
 * Sets FeedbackMessageRepository's injected API service field from a provider. injectMembers pulls
 * a fresh value from the provider on each call, and the static injectMApiService is what the
 * factory uses after constructing the repository.
 */
package com.jalnerex.feedback_message.data;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackMessageRepository_MembersInjector implements MembersInjector<FeedbackMessageRepository> {
  private final Provider<FeedbackMessageApiService> mApiServiceProvider;

  public FeedbackMessageRepository_MembersInjector(
      Provider<FeedbackMessageApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<FeedbackMessageRepository> create(
      Provider<FeedbackMessageApiService> mApiServiceProvider) {
    return new FeedbackMessageRepository_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(FeedbackMessageRepository instance) {
    // The provider is asked again on every injection, not cached here.
    injectMApiService(instance, mApiServiceProvider.get());
  }

  public static void injectMApiService(FeedbackMessageRepository instance,
      FeedbackMessageApiService mApiService) {
    // This writes the package-private field directly, which is why the class lives in the same
    // package.
    instance.mApiService = mApiService;
  }
}
