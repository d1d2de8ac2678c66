/*
 * Implements AppComponent as a Dagger-style component. The builder collects the BaseApp, and
 * build() fails with IllegalStateException if it was never set. The constructor then wires the
 * providers: the app goes into an InstanceFactory, and that feeds the DataService factory wrapped
 * in DoubleCheck. Callers obtain the builder only through builder(), typed as the
 * AppComponent.Builder interface.
 */
package com.jalnerex.base.annotation.component;

import com.jalnerex.base.BaseApp;
import com.jalnerex.base.annotation.module.AppModule_ProvideDataServiceFactory;
import com.jalnerex.base.data.DataService;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<BaseApp> applicationProvider;

  private Provider<DataService> provideDataServiceProvider;

  private BaseApp application;

  private DaggerAppComponent(Builder builder) {
    this.application = builder.application;
    initialize(builder);
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.applicationProvider = InstanceFactory.create(builder.application);
    // DoubleCheck caches the first DataService, so every dataService() call on one component
    // returns the same RepositoryService.
    this.provideDataServiceProvider =
        DoubleCheck.provider(AppModule_ProvideDataServiceFactory.create(applicationProvider));
  }

  @Override
  public BaseApp application() {
    // This returns the field copied from the builder rather than going through
    // applicationProvider, but both hold the same instance.
    return application;
  }

  @Override
  public DataService dataService() {
    return provideDataServiceProvider.get();
  }

  private static final class Builder implements AppComponent.Builder {
    private BaseApp application;

    private Builder() {}

    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(application, BaseApp.class);
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder application(BaseApp application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
