/*
 * Builds the object graph for the new-upper feature: the builder collects an AppComponent and an
 * optional NewUpperModule, initialize chains a DataService source into the API service factory and
 * both into the repository factory, and the public methods hand out that repository or assign it
 * into a NewUpperViewModel. The API service and repository providers are wrapped in DoubleCheck,
 * so each component instance creates at most one of each and shares it between newUpperRepository
 * and inject.
 */
package com.jalnerex.new_upper.inject;

import com.jalnerex.base.annotation.component.AppComponent;
import com.jalnerex.base.data.DataService;
import com.jalnerex.new_upper.data.NewUpperApiService;
import com.jalnerex.new_upper.data.NewUpperRepository;
import com.jalnerex.new_upper.data.NewUpperRepository_Factory;
import com.jalnerex.new_upper.viewmodel.NewUpperViewModel;
import com.jalnerex.new_upper.viewmodel.NewUpperViewModel_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNewUpperComponent implements NewUpperComponent {
  private Provider<NewUpperApiService> newUpperApiServiceProvider;

  private AppComponentDataServiceProvider dataServiceProvider;

  private Provider<NewUpperRepository> newUpperRepositoryProvider;

  private DaggerNewUpperComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Created first because both factories below take it; the API service provider is built before
    // the repository provider, which needs it.
    this.dataServiceProvider = new AppComponentDataServiceProvider(builder.appComponent);
    this.newUpperApiServiceProvider = DoubleCheck.provider(
        NewUpperModule_NewUpperApiServiceFactory.create(builder.newUpperModule,
            dataServiceProvider));
    this.newUpperRepositoryProvider =
        DoubleCheck.provider(
            NewUpperRepository_Factory.create(dataServiceProvider, newUpperApiServiceProvider));
  }

  @Override
  public NewUpperRepository newUpperRepository() {
    return newUpperRepositoryProvider.get();
  }

  @Override
  public void inject(NewUpperViewModel newUpperViewModel) {
    injectNewUpperViewModel(newUpperViewModel);
  }

  private NewUpperViewModel injectNewUpperViewModel(NewUpperViewModel instance) {
    // Every injected view model gets the same cached repository that newUpperRepository returns.
    NewUpperViewModel_MembersInjector.injectMRepository(instance, newUpperRepositoryProvider.get());
    return instance;
  }

  public static final class Builder {
    private NewUpperModule newUpperModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public NewUpperComponent build() {
      if (newUpperModule == null) {
        this.newUpperModule = new NewUpperModule();
      }
      // The app component has no default, so build throws if appComponent was never called; the
      // module, by contrast, falls back to a fresh instance above.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNewUpperComponent(this);
    }

    public Builder newUpperModule(NewUpperModule newUpperModule) {
      this.newUpperModule = Preconditions.checkNotNull(newUpperModule);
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
      // Not cached here: each get asks the app component again and throws NullPointerException if
      // it returns null.
      return Preconditions.checkNotNull(appComponent.dataService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
