/*
 * Wires the feedback feature's objects together. A Builder collects a required AppComponent and an
 * optional FeedbackModule, and the constructor builds a chain of providers once. The DataService
 * is read from the AppComponent on every request. The API service is made from it and cached, and
 * the repository is made from both and cached. So feedBackRepository() and every FeedbackViewModel
 * injected by one component instance share a single repository.
 */
package com.jalnerex.feedback.inject;

import com.jalnerex.base.annotation.component.AppComponent;
import com.jalnerex.base.data.DataService;
import com.jalnerex.feedback.data.FeedbackApiService;
import com.jalnerex.feedback.data.FeedbackRepository;
import com.jalnerex.feedback.data.FeedbackRepository_Factory;
import com.jalnerex.feedback.viewmodel.FeedbackViewModel;
import com.jalnerex.feedback.viewmodel.FeedbackViewModel_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFeedbackComponent implements FeedbackComponent {
  private Provider<FeedbackApiService> feedbackApiServiceProvider;

  private Provider<FeedbackRepository> feedbackRepositoryProvider;

  // Pulls the DataService from the parent AppComponent; both the API service factory and the
  // repository factory are handed this same provider.
  private DataServiceProvider dataServiceProvider;

  private DaggerFeedbackComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.dataServiceProvider = new DataServiceProvider(builder.appComponent);
    // DoubleCheck keeps the first API service it builds, so the module method runs at most once
    // per component instance, which matches its @ComponentScope.
    this.feedbackApiServiceProvider = DoubleCheck.provider(FeedbackModule_FeedbackApiServiceFactory.create(builder.feedbackModule, dataServiceProvider));
    // Must run after the two assignments above, because the repository factory captures those
    // provider fields; it is cached the same way, giving one repository per component.
    this.feedbackRepositoryProvider = DoubleCheck.provider(FeedbackRepository_Factory.create(dataServiceProvider, feedbackApiServiceProvider));
  }

  @Override
  public FeedbackRepository feedBackRepository() {
    return feedbackRepositoryProvider.get();
  }

  @Override
  public void inject(FeedbackViewModel viewModel) {
    injectFeedbackViewModel(viewModel);
  }

  private FeedbackViewModel injectFeedbackViewModel(FeedbackViewModel instance) {
    // Writes the cached repository straight into the field, so the view model gets the same
    // instance that feedBackRepository() returns.
    FeedbackViewModel_MembersInjector.injectMRepository(instance, feedbackRepositoryProvider.get());
    return instance;
  }

  public static final class Builder {
    private FeedbackModule feedbackModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder feedbackModule(FeedbackModule feedbackModule) {
      this.feedbackModule = Preconditions.checkNotNull(feedbackModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FeedbackComponent build() {
      if (feedbackModule == null) {
        this.feedbackModule = new FeedbackModule();
      }
      // A missing module was replaced with a default just above, but a missing appComponent makes
      // build fail here, before any provider is created.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFeedbackComponent(this);
    }
  }

  private static class DataServiceProvider implements Provider<DataService> {
    private final AppComponent appComponent;

    DataServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DataService get() {
      // Calls the AppComponent on every get() without caching; a null DataService raises a
      // NullPointerException carrying this message.
      return Preconditions.checkNotNull(appComponent.dataService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
