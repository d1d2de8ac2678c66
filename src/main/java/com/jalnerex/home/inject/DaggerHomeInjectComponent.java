/*
 * Builds the object graph for the home feature with Dagger. The builder collects an AppComponent
 * and a HomeModule, and initialize wires providers so that DataService flows from the app
 * component into the API and cache services and then into the HomeRepository. The repository, API
 * service and cache service providers are wrapped in DoubleCheck, so each is created once per
 * component and then shared. repository() and inject() hand out that same repository instance.
 */
package com.jalnerex.home.inject;

import com.jalnerex.base.annotation.component.AppComponent;
import com.jalnerex.base.data.DataService;
import com.jalnerex.home.data.HomeApiService;
import com.jalnerex.home.data.HomeRepository;
import com.jalnerex.home.data.HomeRepository_Factory;
import com.jalnerex.home.data.HomeRxCacheService;
import com.jalnerex.home.viewmodel.HomeViewModel;
import com.jalnerex.home.viewmodel.HomeViewModel_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeInjectComponent implements HomeInjectComponent {
  /**
   * Not cached: each get() asks the app component again.
   */
  private AppComponentDataServiceProvider dataServiceProvider;

  private Provider<HomeApiService> getHomeApiServiceProvider;

  private Provider<HomeRxCacheService> getHomeRxCacheServiceProvider;

  private Provider<HomeRepository> homeRepositoryProvider;

  private DaggerHomeInjectComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.dataServiceProvider =
        new AppComponentDataServiceProvider(builder.appComponent);
    this.getHomeApiServiceProvider =
        DoubleCheck.provider(
            HomeModule_GetHomeApiServiceFactory.create(
                builder.homeModule, dataServiceProvider));
    this.getHomeRxCacheServiceProvider =
        DoubleCheck.provider(
            HomeModule_GetHomeRxCacheServiceFactory.create(
                builder.homeModule, dataServiceProvider));
    this.homeRepositoryProvider =
        DoubleCheck.provider(
            HomeRepository_Factory.create(
                dataServiceProvider,
                getHomeApiServiceProvider,
                getHomeRxCacheServiceProvider));
  }

  @Override
  public HomeRepository repository() {
    return homeRepositoryProvider.get();
  }

  @Override
  public void inject(HomeViewModel viewModel) {
    injectHomeViewModel(viewModel);
  }

  /**
   * Sets the view model's mRepository field; a view model injected twice receives the same cached
   * repository.
   */
  private HomeViewModel injectHomeViewModel(HomeViewModel instance) {
    HomeViewModel_MembersInjector.injectMRepository(instance, homeRepositoryProvider.get());
    return instance;
  }

  private static final class AppComponentDataServiceProvider implements Provider<DataService> {
    private final AppComponent appComponent;

    AppComponentDataServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DataService get() {
      // Throws if the app component returns null, since DataService is not marked nullable.
      return Preconditions.checkNotNull(
          appComponent.dataService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private HomeModule homeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public HomeInjectComponent build() {
      // HomeModule has a no-argument constructor, so it is created on demand; AppComponent has no
      // default, and build throws if it was never set.
      if (homeModule == null) {
        this.homeModule = new HomeModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeInjectComponent(this);
    }

    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
