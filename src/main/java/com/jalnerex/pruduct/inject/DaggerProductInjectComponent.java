/*
 * Builds the product object graph. A builder collects an AppComponent and a ProductModule, and
 * initialize chains three providers: the data service from AppComponent feeds the API service
 * factory, and both feed the repository factory. The API service and repository providers are
 * wrapped in DoubleCheck, so each is created lazily on first use and then reused for the life of
 * this component instance. repository() and inject() therefore hand out the same
 * ProductRepository, while the data service is requested from AppComponent whenever a factory
 * needs it.
 */
package com.jalnerex.pruduct.inject;

import com.jalnerex.base.annotation.component.AppComponent;
import com.jalnerex.base.data.DataService;
import com.jalnerex.pruduct.data.ProductApiService;
import com.jalnerex.pruduct.data.ProductRepository;
import com.jalnerex.pruduct.data.ProductRepository_Factory;
import com.jalnerex.pruduct.viewmodel.ProductDetailViewModel;
import com.jalnerex.pruduct.viewmodel.ProductDetailViewModel_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProductInjectComponent implements ProductInjectComponent {
  private AppComponentDataServiceProvider dataServiceProvider;

  private Provider<ProductApiService> getProductApiServiceProvider;

  private Provider<ProductRepository> productRepositoryProvider;

  private DaggerProductInjectComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Order matters: each provider is built from the ones created before it, so the data service
    // provider must exist before the two factories that take it.
    this.dataServiceProvider = new AppComponentDataServiceProvider(builder.appComponent);
    this.getProductApiServiceProvider = DoubleCheck.provider(ProductModule_GetProductApiServiceFactory.create(builder.productModule, dataServiceProvider));
    // The repository receives the data service directly as well as the cached API service built
    // from it.
    this.productRepositoryProvider = DoubleCheck.provider(ProductRepository_Factory.create(dataServiceProvider, getProductApiServiceProvider));
  }

  @Override
  public ProductRepository repository() {
    // The first call builds the API service and the repository; later calls return the cached
    // repository.
    return productRepositoryProvider.get();
  }

  @Override
  public void inject(ProductDetailViewModel mViewModel) {
    injectProductDetailViewModel(mViewModel);
  }

  private ProductDetailViewModel injectProductDetailViewModel(ProductDetailViewModel instance) {
    // Sets the view model's repository field to the scoped instance, so every view model injected
    // by one component shares a single repository.
    ProductDetailViewModel_MembersInjector.injectMRepository(instance, productRepositoryProvider.get());
    return instance;
  }

  public static final class Builder {
    private ProductModule productModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public ProductInjectComponent build() {
      // If no module was supplied, one is created with its no-argument constructor.
      if (productModule == null) {
        this.productModule = new ProductModule();
      }
      // AppComponent has no default, so building without it fails here rather than later inside a
      // provider.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProductInjectComponent(this);
    }

    public Builder productModule(ProductModule productModule) {
      // A null module is rejected with an exception at set time.
      this.productModule = Preconditions.checkNotNull(productModule);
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
      // Asks AppComponent on every call. A null data service throws with this message instead of
      // reaching the factories.
      return Preconditions.checkNotNull(appComponent.dataService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
