/*
 * Produces FeedbackMessageApiService for the component. get resolves the DataService from its
 * provider, passes it to the module's provider method, and rejects a null result with an
 * exception. create only stores the module and the provider, so no DataService is fetched until
 * get runs.
 */
package com.jalnerex.feedback_message.inject;

import com.jalnerex.base.data.DataService;
import com.jalnerex.feedback_message.data.FeedbackMessageApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackMessageModule_FeedbackMessageApiServiceFactory implements Factory<FeedbackMessageApiService> {
  private final FeedbackMessageModule module;

  private final Provider<DataService> dataServiceProvider;

  public FeedbackMessageModule_FeedbackMessageApiServiceFactory(FeedbackMessageModule module,
      Provider<DataService> dataServiceProvider) {
    this.module = module;
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public FeedbackMessageApiService get() {
    return provideInstance(module, dataServiceProvider);
  }

  public static FeedbackMessageApiService provideInstance(FeedbackMessageModule module,
      Provider<DataService> dataServiceProvider) {
    // The DataService is looked up and the module method called on every call. The component gets
    // a single instance only because it wraps this factory in DoubleCheck.
    return proxyFeedbackMessageApiService(module, dataServiceProvider.get());
  }

  public static FeedbackMessageModule_FeedbackMessageApiServiceFactory create(
      FeedbackMessageModule module, Provider<DataService> dataServiceProvider) {
    return new FeedbackMessageModule_FeedbackMessageApiServiceFactory(module, dataServiceProvider);
  }

  public static FeedbackMessageApiService proxyFeedbackMessageApiService(
      FeedbackMessageModule instance, DataService dataService) {
    return Preconditions.checkNotNull(instance.feedbackMessageApiService(dataService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
