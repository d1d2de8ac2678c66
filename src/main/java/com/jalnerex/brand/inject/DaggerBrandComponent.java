/*
 * Implements BrandComponent by chaining providers: DataService comes from the supplied
 * AppComponent, the BrandApiService factory consumes it, and the repository factory consumes both.
 * The API service and repository providers are wrapped in DoubleCheck, so repeated calls on one
 * component return the same instances. Components come only from the Builder, which demands an
 * AppComponent and falls back to a default BrandModule.
 */
package com.jalnerex.brand.inject;

import com.jalnerex.base.annotation.component.AppComponent;
import com.jalnerex.base.data.DataService;
import com.jalnerex.brand.data.BrandApiService;
import com.jalnerex.brand.data.BrandRepository;
import com.jalnerex.brand.data.BrandRepository_Factory;
import com.jalnerex.brand.viewmodel.BrandViewModel;
import com.jalnerex.brand.viewmodel.BrandViewModel_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBrandComponent implements BrandComponent {
  private Provider<DataService> dataServiceProvider;

  private Provider<BrandApiService> getCategroyApiServiceProvider;

  private Provider<BrandRepository> brandRepositoryProvider;

  private DaggerBrandComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Built first because both providers below take it as input; moving it later would hand them
    // null.
    this.dataServiceProvider = new AppComponentDataServiceProvider(builder.appComponent);
    this.getCategroyApiServiceProvider =
        DoubleCheck.provider(
            BrandModule_GetCategroyApiServiceFactory.create(
                builder.brandModule, dataServiceProvider));
    // Being DoubleCheck-wrapped, this one repository is shared by brandRepository() and every
    // injected BrandViewModel.
    this.brandRepositoryProvider =
        DoubleCheck.provider(
            BrandRepository_Factory.create(dataServiceProvider, getCategroyApiServiceProvider));
  }

  @Override
  public BrandRepository brandRepository() {
    return brandRepositoryProvider.get();
  }

  @Override
  public void inject(BrandViewModel brandViewModel) {
    injectBrandViewModel(brandViewModel);
  }

  private BrandViewModel injectBrandViewModel(BrandViewModel instance) {
    // Writes the repository into the view model's mRepository field.
    BrandViewModel_MembersInjector.injectMRepository(instance, brandRepositoryProvider.get());
    return instance;
  }

  public static final class Builder {
    private BrandModule brandModule;

    private AppComponent appComponent;

    private Builder() {}

    public BrandComponent build() {
      // BrandModule has a no-argument constructor, so callers may skip brandModule().
      if (brandModule == null) {
        this.brandModule = new BrandModule();
      }
      // Throws IllegalStateException when appComponent() was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBrandComponent(this);
    }

    public Builder brandModule(BrandModule brandModule) {
      this.brandModule = Preconditions.checkNotNull(brandModule);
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
      // AppComponent.dataService() is asked again on each get; a null answer becomes a
      // NullPointerException.
      return Preconditions.checkNotNull(
          appComponent.dataService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
