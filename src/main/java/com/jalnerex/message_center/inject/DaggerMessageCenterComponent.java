/*
 * Builds the message-center object graph on top of an AppComponent. The builder requires an
 * AppComponent and creates a default module if none is given. initialize wraps the module's
 * API-service factory in DoubleCheck, so one MessageCenterApiService is shared by each component
 * instance. Each repository request builds a new MessageCenterRepository from the AppComponent's
 * DataService and then sets its API service field. Injecting a view model builds such a repository
 * and hands it over.
 */
package com.jalnerex.message_center.inject;

import com.jalnerex.base.annotation.component.AppComponent;
import com.jalnerex.base.data.DataService;
import com.jalnerex.message_center.data.MessageCenterApiService;
import com.jalnerex.message_center.data.MessageCenterRepository;
import com.jalnerex.message_center.data.MessageCenterRepository_Factory;
import com.jalnerex.message_center.data.MessageCenterRepository_MembersInjector;
import com.jalnerex.message_center.viewmodel.MessageCenterViewModel;
import com.jalnerex.message_center.viewmodel.MessageCenterViewModel_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMessageCenterComponent implements MessageCenterComponent {
  private AppComponent appComponent;

  private Provider<MessageCenterApiService> messageCenterApiServiceProvider;

  private DataServiceProvider dataServiceProvider;

  /**
   * appComponent is stored before initialize runs. messageCenterRepository later reads this field
   * directly instead of going through dataServiceProvider.
   */
  private DaggerMessageCenterComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The DataService is fetched from appComponent on each get, not when the component is built. A
    // null DataService fails with NullPointerException at that point.
    this.dataServiceProvider =
        new DataServiceProvider(builder.appComponent);

    // DoubleCheck caches the first result, so obtainNetService runs at most once per component
    // instance. Every later repository receives that same API service.
    this.messageCenterApiServiceProvider =
        DoubleCheck.provider(
            MessageCenterModule_MessageCenterApiServiceFactory.create(
                builder.messageCenterModule, dataServiceProvider));
  }

  @Override
  public MessageCenterRepository messageCenterRepository() {
    // Each call makes a new repository; only its API service is shared. The DataService goes in
    // through the constructor, and members injection then sets the API service.
    return injectMessageCenterRepository(
        MessageCenterRepository_Factory.newMessageCenterRepository(
            Preconditions.checkNotNull(
                appComponent.dataService(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(MessageCenterViewModel mMessageCenterViewModel) {
    injectMessageCenterViewModel(mMessageCenterViewModel);
  }

  private MessageCenterRepository injectMessageCenterRepository(
      MessageCenterRepository instance) {
    MessageCenterRepository_MembersInjector.injectMApiService(
        instance, messageCenterApiServiceProvider.get());
    return instance;
  }

  private MessageCenterViewModel injectMessageCenterViewModel(
      MessageCenterViewModel instance) {
    // Each injection gives the view model its own new repository, built through
    // messageCenterRepository.
    MessageCenterViewModel_MembersInjector.injectMRepository(instance, messageCenterRepository());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private MessageCenterModule messageCenterModule;

    private Builder() {}

    public MessageCenterComponent build() {
      // A missing module is not an error, because a default one is made here. A missing
      // appComponent is an error, and checkBuilderRequirement throws IllegalStateException.
      if (messageCenterModule == null) {
        this.messageCenterModule = new MessageCenterModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMessageCenterComponent(this);
    }

    public Builder messageCenterModule(MessageCenterModule messageCenterModule) {
      // A null argument is rejected here with NullPointerException, not later at build time; the
      // same holds for appComponent below.
      this.messageCenterModule = Preconditions.checkNotNull(messageCenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class DataServiceProvider implements Provider<DataService> {
    private final AppComponent appComponent;

    DataServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DataService get() {
      return Preconditions.checkNotNull(
          appComponent.dataService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
