/*
 * Wires the activities feature: a Builder collects AppComponent and an optional ActivitiesModule,
 * initialize chains providers from AppComponent's DataService to the API service to the
 * repository, and inject hands that repository to a view model. The API service and repository
 * providers are wrapped in DoubleCheck, so each component instance creates each of them at most
 * once and shares it across all injections.
 */
package com.jalnerex.activities.inject;

import com.jalnerex.activities.data.ActivitiesApiService;
import com.jalnerex.activities.data.ActivitiesRepository;
import com.jalnerex.activities.data.ActivitiesRepository_Factory;
import com.jalnerex.activities.viewmodel.ActivitiesViewModel;
import com.jalnerex.activities.viewmodel.ActivitiesViewModel_MembersInjector;
import com.jalnerex.base.annotation.component.AppComponent;
import com.jalnerex.base.data.DataService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivitiesComponent implements ActivitiesComponent {
  private AppComponentDataServiceProvider dataServiceProvider;

  private Provider<ActivitiesApiService> activitiesApiServiceProvider;

  private Provider<ActivitiesRepository> activitiesRepositoryProvider;

  private DaggerActivitiesComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Reads DataService from AppComponent on each get instead of storing it, failing with
    // NullPointerException if AppComponent returns null.
    this.dataServiceProvider = new AppComponentDataServiceProvider(builder.appComponent);
    // Order matters: the repository provider below takes this provider as an argument, so it must
    // be assigned first.
    this.activitiesApiServiceProvider =
        DoubleCheck.provider(
            ActivitiesModule_ActivitiesApiServiceFactory.create(
                builder.activitiesModule, dataServiceProvider));
    this.activitiesRepositoryProvider =
        DoubleCheck.provider(
            ActivitiesRepository_Factory.create(
                dataServiceProvider, activitiesApiServiceProvider));
  }

  @Override
  public ActivitiesRepository activitiesRepository() {
    return activitiesRepositoryProvider.get();
  }

  @Override
  public void inject(ActivitiesViewModel viewModel) {
    injectActivitiesViewModel(viewModel);
  }

  /**
   * Every injected view model gets the same repository, because the provider is
   * DoubleCheck-cached.
   */
  private ActivitiesViewModel injectActivitiesViewModel(ActivitiesViewModel instance) {
    ActivitiesViewModel_MembersInjector.injectMRepository(
        instance, activitiesRepositoryProvider.get());
    return instance;
  }

  public static final class Builder {
    private ActivitiesModule activitiesModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * ActivitiesModule falls back to a new default instance, but AppComponent has no default, so
     * build throws IllegalStateException when it was never set.
     */
    public ActivitiesComponent build() {
      if (activitiesModule == null) {
        this.activitiesModule = new ActivitiesModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivitiesComponent(this);
    }

    /**
     * Null is rejected here with a NullPointerException instead of being left for build to handle.
     */
    public Builder activitiesModule(ActivitiesModule activitiesModule) {
      this.activitiesModule = Preconditions.checkNotNull(activitiesModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppComponentDataServiceProvider implements Provider<DataService> {
    private final AppComponent appComponent;

    AppComponentDataServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DataService get() {
      return Preconditions.checkNotNull(
          appComponent.dataService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
