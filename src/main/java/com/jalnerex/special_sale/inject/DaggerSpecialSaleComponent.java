/*
 * Wires the special-sale dependency graph. The builder collects the app component and an optional
 * module, initialize chains three providers, and each public method draws from them. DataService
 * is read from the app component on every request. The API service and repository providers are
 * each wrapped in DoubleCheck, so one instance of each lives per component. The inject methods
 * write that shared repository into the mRepository member of each view model type.
 */
package com.jalnerex.special_sale.inject;

import com.jalnerex.base.annotation.component.AppComponent;
import com.jalnerex.base.data.DataService;
import com.jalnerex.special_sale.data.SpecialSaleApiService;
import com.jalnerex.special_sale.data.SpecialSaleRepository;
import com.jalnerex.special_sale.data.SpecialSaleRepository_Factory;
import com.jalnerex.special_sale.viewmodel.ProductListViewModel;
import com.jalnerex.special_sale.viewmodel.ProductListViewModel_MembersInjector;
import com.jalnerex.special_sale.viewmodel.SpecialCouponDetailsViewModel;
import com.jalnerex.special_sale.viewmodel.SpecialCouponDetailsViewModel_MembersInjector;
import com.jalnerex.special_sale.viewmodel.SpecialSaleCouponViewModel;
import com.jalnerex.special_sale.viewmodel.SpecialSaleCouponViewModel_MembersInjector;
import com.jalnerex.special_sale.viewmodel.SpecialSaleViewModel;
import com.jalnerex.special_sale.viewmodel.SpecialSaleViewModel_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSpecialSaleComponent implements SpecialSaleComponent {
  /**
   * Kept in a field so both factories below share one DataService source.
   */
  private AppComponentDataServiceProvider dataServiceProvider;

  private Provider<SpecialSaleApiService> specialSaleApiServiceProvider;

  private Provider<SpecialSaleRepository> specialSaleRepositoryProvider;

  private DaggerSpecialSaleComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the API service factory needs dataServiceProvider, and the repository factory
   * needs both earlier providers, so they must be created in this sequence.
   */
  private void initialize(final Builder builder) {
    this.dataServiceProvider = new AppComponentDataServiceProvider(builder.appComponent);
    this.specialSaleApiServiceProvider = DoubleCheck.provider(SpecialSaleModule_SpecialSaleApiServiceFactory.create(builder.specialSaleModule, dataServiceProvider));
    this.specialSaleRepositoryProvider = DoubleCheck.provider(SpecialSaleRepository_Factory.create(dataServiceProvider, specialSaleApiServiceProvider));
  }

  @Override
  public SpecialSaleRepository specialSaleRepository() {
    // The first call creates the repository, along with the API service it needs; later calls
    // return the cached instance.
    return specialSaleRepositoryProvider.get();
  }

  @Override
  public void inject(SpecialSaleViewModel viewModel) {
    injectSpecialSaleViewModel(viewModel);
  }

  @Override
  public void inject(ProductListViewModel productListViewModel) {
    injectProductListViewModel(productListViewModel);
  }

  @Override
  public void inject(SpecialSaleCouponViewModel viewModel) {
    injectSpecialSaleCouponViewModel(viewModel);
  }

  @Override
  public void inject(SpecialCouponDetailsViewModel viewModel) {
    injectSpecialCouponDetailsViewModel(viewModel);
  }

  private SpecialSaleViewModel injectSpecialSaleViewModel(SpecialSaleViewModel instance) {
    // Because the provider is wrapped in DoubleCheck, every view model injected by this component
    // receives the same repository instance.
    SpecialSaleViewModel_MembersInjector.injectMRepository(instance, specialSaleRepositoryProvider.get());
    return instance;
  }

  private ProductListViewModel injectProductListViewModel(ProductListViewModel instance) {
    ProductListViewModel_MembersInjector.injectMRepository(instance, specialSaleRepositoryProvider.get());
    return instance;
  }

  private SpecialSaleCouponViewModel injectSpecialSaleCouponViewModel(
      SpecialSaleCouponViewModel instance) {
    SpecialSaleCouponViewModel_MembersInjector.injectMRepository(instance, specialSaleRepositoryProvider.get());
    return instance;
  }

  private SpecialCouponDetailsViewModel injectSpecialCouponDetailsViewModel(
      SpecialCouponDetailsViewModel instance) {
    SpecialCouponDetailsViewModel_MembersInjector.injectMRepository(instance, specialSaleRepositoryProvider.get());
    return instance;
  }

  /**
   * Adapts the app component's dataService method to a Provider without caching, so each get calls
   * through again. A null result throws a NullPointerException with the given message instead of
   * being passed on.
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

  public static final class Builder {
    private SpecialSaleModule specialSaleModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module may be omitted and then defaults to a new instance, but the app component is
     * required: checkBuilderRequirement throws IllegalStateException if appComponent was never
     * set.
     */
    public SpecialSaleComponent build() {
      if (specialSaleModule == null) {
        this.specialSaleModule = new SpecialSaleModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSpecialSaleComponent(this);
    }

    /**
     * Passing null throws NullPointerException right away rather than at build time.
     */
    public Builder specialSaleModule(SpecialSaleModule specialSaleModule) {
      this.specialSaleModule = Preconditions.checkNotNull(specialSaleModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
