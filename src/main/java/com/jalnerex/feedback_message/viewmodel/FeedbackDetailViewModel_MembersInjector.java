/*
 * Fills FeedbackDetailViewModel's package-visible mRepository field from a Provider. The
 * constructor or create keeps the provider, and injectMembers asks it for a repository on each
 * call and assigns it through injectMRepository.
 */
package com.jalnerex.feedback_message.viewmodel;

import com.jalnerex.feedback_message.data.FeedbackMessageRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackDetailViewModel_MembersInjector implements MembersInjector<FeedbackDetailViewModel> {
  private final Provider<FeedbackMessageRepository> mRepositoryProvider;

  public FeedbackDetailViewModel_MembersInjector(
      Provider<FeedbackMessageRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<FeedbackDetailViewModel> create(
      Provider<FeedbackMessageRepository> mRepositoryProvider) {
    return new FeedbackDetailViewModel_MembersInjector(mRepositoryProvider);
  }

  @Override
  public void injectMembers(FeedbackDetailViewModel instance) {
    // Calls get() once per injection, so whether view models share one repository depends on the
    // provider's binding.
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(FeedbackDetailViewModel instance,
      FeedbackMessageRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
