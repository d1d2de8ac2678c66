/*
 * Wires the feedback-message feature's objects together. The builder collects an AppComponent and
 * a FeedbackMessageModule. initialize then chains a DataService provider into a cached
 * FeedbackMessageApiService provider, and that into a cached FeedbackMessageRepository provider.
 * The inject methods hand that one repository to each view model. The AppComponent must be
 * supplied before build, while a missing module falls back to a new instance.
 */
package com.jalnerex.feedback_message.inject;

import com.jalnerex.base.annotation.component.AppComponent;
import com.jalnerex.base.data.DataService;
import com.jalnerex.feedback_message.data.FeedbackMessageApiService;
import com.jalnerex.feedback_message.data.FeedbackMessageRepository;
import com.jalnerex.feedback_message.data.FeedbackMessageRepository_Factory;
import com.jalnerex.feedback_message.viewmodel.FeedbackDetailViewModel;
import com.jalnerex.feedback_message.viewmodel.FeedbackDetailViewModel_MembersInjector;
import com.jalnerex.feedback_message.viewmodel.FeedbcakMessageViewModel;
import com.jalnerex.feedback_message.viewmodel.FeedbcakMessageViewModel_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFeedbackMessageComponent implements FeedbackMessageComponent {
  /**
   * Wrapped in DoubleCheck, so the API service is created on the first get and that same instance
   * is returned on every later call.
   */
  private Provider<FeedbackMessageApiService> feedbackMessageApiServiceProvider;

  /**
   * Not cached, so each get asks the AppComponent for its DataService again.
   */
  private AppComponentDataServiceProvider dataServiceProvider;

  /**
   * Cached the same way, so fedbackMessageRepository and both inject methods all receive the same
   * repository instance from this component.
   */
  private Provider<FeedbackMessageRepository> feedbackMessageRepositoryProvider;

  private DaggerFeedbackMessageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the DataService provider must exist before the two factories that capture it,
   * and the API service provider must exist before the repository factory that takes it.
   */
  private void initialize(final Builder builder) {
    this.dataServiceProvider = new AppComponentDataServiceProvider(builder.appComponent);
    this.feedbackMessageApiServiceProvider = DoubleCheck.provider(FeedbackMessageModule_FeedbackMessageApiServiceFactory.create(builder.feedbackMessageModule, dataServiceProvider));
    this.feedbackMessageRepositoryProvider = DoubleCheck.provider(FeedbackMessageRepository_Factory.create(dataServiceProvider, feedbackMessageApiServiceProvider));
  }

  @Override
  public FeedbackMessageRepository fedbackMessageRepository() {
    return feedbackMessageRepositoryProvider.get();
  }

  @Override
  public void inject(FeedbcakMessageViewModel mViewModel) {
    injectFeedbcakMessageViewModel(mViewModel);
  }

  @Override
  public void inject(FeedbackDetailViewModel mViewModel) {
    injectFeedbackDetailViewModel(mViewModel);
  }

  private FeedbcakMessageViewModel injectFeedbcakMessageViewModel(FeedbcakMessageViewModel instance) {
    FeedbcakMessageViewModel_MembersInjector.injectMRepository(instance, feedbackMessageRepositoryProvider.get());
    return instance;
  }

  private FeedbackDetailViewModel injectFeedbackDetailViewModel(FeedbackDetailViewModel instance) {
    FeedbackDetailViewModel_MembersInjector.injectMRepository(instance, feedbackMessageRepositoryProvider.get());
    return instance;
  }

  public static final class Builder {
    private FeedbackMessageModule feedbackMessageModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws if appComponent was never set. A missing module is replaced by a default one, so
     * calling feedbackMessageModule first is optional.
     */
    public FeedbackMessageComponent build() {
      if (feedbackMessageModule == null) {
        this.feedbackMessageModule = new FeedbackMessageModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFeedbackMessageComponent(this);
    }

    public Builder feedbackMessageModule(FeedbackMessageModule feedbackMessageModule) {
      this.feedbackMessageModule = Preconditions.checkNotNull(feedbackMessageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges the parent AppComponent into this component, and rejects a null DataService with an
   * exception instead of passing it on.
   */
  private static class AppComponentDataServiceProvider implements Provider<DataService> {
    private final AppComponent appComponent;

    AppComponentDataServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DataService get() {
      return Preconditions.checkNotNull(appComponent.dataService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
