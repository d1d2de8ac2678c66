/*
 * Builds the object graph for the footprint feature from an AppComponent and a FootPrintModule.
 * build() requires the AppComponent and creates a default module if none was set. initialize
 * chains three providers: DataService from the AppComponent, then the API service made from it,
 * then the repository made from both. The API service and repository providers are wrapped in
 * DoubleCheck, so each component instance creates one of each and hands out that same object. Both
 * footPrintRepository() and inject therefore give out the same repository instance.
 */
package com.jalnerex.footprint.inject;

import com.jalnerex.base.annotation.component.AppComponent;
import com.jalnerex.base.data.DataService;
import com.jalnerex.footprint.data.FootPrintApiService;
import com.jalnerex.footprint.data.FootPrintRepository;
import com.jalnerex.footprint.data.FootPrintRepository_Factory;
import com.jalnerex.footprint.viewmodel.FootPrintViewModel;
import com.jalnerex.footprint.viewmodel.FootPrintViewModel_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerFootPrintComponent implements FootPrintComponent {
  /**
   * Asks the AppComponent for a DataService on every get, without keeping the result.
   */
  private AppComponentDataServiceProvider dataServiceProvider;

  private Provider<FootPrintApiService> footPrintApiServiceProvider;

  private Provider<FootPrintRepository> footPrintRepositoryProvider;

  private DaggerFootPrintComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of these steps matters, because each provider takes the one built before it.
   */
  private void initialize(final Builder builder) {
    this.dataServiceProvider =
        new AppComponentDataServiceProvider(
            builder.appComponent);

    // Because of DoubleCheck, the module method runs at most once for this component, on the first
    // get.
    this.footPrintApiServiceProvider = DoubleCheck.provider(FootPrintModule_FootPrintApiServiceFactory.create(builder.footPrintModule, dataServiceProvider));

    this.footPrintRepositoryProvider = DoubleCheck.provider(FootPrintRepository_Factory.create(dataServiceProvider, footPrintApiServiceProvider));
  }

  @Override
  public FootPrintRepository footPrintRepository() {
    return footPrintRepositoryProvider.get();
  }

  @Override
  public void inject(FootPrintViewModel footPrintViewModel) {
    injectFootPrintViewModel(footPrintViewModel);
  }

  private FootPrintViewModel injectFootPrintViewModel(FootPrintViewModel instance) {
    // Sets the view model's mRepository to the shared, scoped repository.
    FootPrintViewModel_MembersInjector.injectMRepository(instance, footPrintRepositoryProvider.get());
    return instance;
  }

  public static final class Builder {
    private FootPrintModule footPrintModule;

    private AppComponent appComponent;

    private Builder() {}

    public FootPrintComponent build() {
      // The module is optional because it has no constructor arguments.
      if (footPrintModule == null) {
        this.footPrintModule = new FootPrintModule();
      }
      // Fails the build if appComponent(...) was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFootPrintComponent(this);
    }

    public Builder footPrintModule(FootPrintModule footPrintModule) {
      // A null module is rejected immediately, not when build() is called.
      this.footPrintModule = Preconditions.checkNotNull(footPrintModule);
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
      // If the AppComponent returns null, the call fails with this message and no null DataService
      // is passed on.
      return Preconditions.checkNotNull(
          appComponent.dataService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
