/*
 * Builds a FeedbackApiService on request by taking a DataService from its provider and passing it
 * to the module's method, rejecting a null result. The factory does no caching of its own: each
 * get() calls the module again. The component wraps it in a caching provider so that call happens
 * only once.
 */
package com.jalnerex.feedback.inject;

import com.jalnerex.base.data.DataService;
import com.jalnerex.feedback.data.FeedbackApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class FeedbackModule_FeedbackApiServiceFactory implements Factory<FeedbackApiService> {
    private final FeedbackModule module;

    private final Provider<DataService> dataServiceProvider;

    public FeedbackModule_FeedbackApiServiceFactory(FeedbackModule module,
                                                    Provider<DataService> dataServiceProvider) {
        this.module = module;
        this.dataServiceProvider = dataServiceProvider;
    }

    @Override
    public FeedbackApiService get() {
        return provideInstance(module, dataServiceProvider);
    }

    public static FeedbackApiService provideInstance(FeedbackModule module,
                                                     Provider<DataService> dataServiceProvider) {
        // A DataService is fetched from the provider on each call rather than stored in the
        // factory.
        return proxyFeedbackApiService(module, dataServiceProvider.get());
    }

    public static FeedbackModule_FeedbackApiServiceFactory create(FeedbackModule module,
                                                                  Provider<DataService> dataServiceProvider) {
        return new FeedbackModule_FeedbackApiServiceFactory(module, dataServiceProvider);
    }

    public static FeedbackApiService proxyFeedbackApiService(FeedbackModule instance,
                                                             DataService dataService) {
        // Throws NullPointerException with this message if the module method returns null, since
        // the provision is not marked nullable.
        return Preconditions.checkNotNull(
                instance.feedbackApiService(dataService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
