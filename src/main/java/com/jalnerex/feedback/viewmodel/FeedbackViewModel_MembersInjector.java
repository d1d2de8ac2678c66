/*
 * Sets a FeedbackViewModel's package-visible mRepository field. injectMembers does this with a
 * value from a stored provider, while the static injectMRepository takes the value directly; the
 * component uses the static form with its cached repository.
 */
package com.jalnerex.feedback.viewmodel;

import com.jalnerex.feedback.data.FeedbackRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class FeedbackViewModel_MembersInjector implements MembersInjector<FeedbackViewModel> {
    private final Provider<FeedbackRepository> mRepositoryProvider;

    public FeedbackViewModel_MembersInjector(Provider<FeedbackRepository> mRepositoryProvider) {
        this.mRepositoryProvider = mRepositoryProvider;
    }

    public static MembersInjector<FeedbackViewModel> create(
            Provider<FeedbackRepository> mRepositoryProvider) {
        return new FeedbackViewModel_MembersInjector(mRepositoryProvider);
    }

    @Override
    public void injectMembers(FeedbackViewModel instance) {
        // Calls get() once for each injected instance; whether instances share a repository
        // depends on the provider given to create.
        injectMRepository(instance, mRepositoryProvider.get());
    }

    public static void injectMRepository(FeedbackViewModel instance,
            FeedbackRepository mRepository) {
        instance.mRepository = mRepository;
    }
}
