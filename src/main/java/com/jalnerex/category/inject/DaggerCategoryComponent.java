/*
 * Dagger implementation of CategoryComponent. Builder needs an AppComponent and makes a
 * CategroyModule if none is given; initialize then wires the providers. DataService comes from
 * AppComponent, the API service is built from DataService, and the repository is built from both.
 * The API service and repository are wrapped in DoubleCheck, so each component instance creates at
 * most one of each, and every inject call gives its view model that same repository.
 */
package com.jalnerex.category.inject;

import com.jalnerex.base.annotation.component.AppComponent;
import com.jalnerex.base.data.DataService;
import com.jalnerex.category.data.CategoryRepository;
import com.jalnerex.category.data.CategoryRepository_Factory;
import com.jalnerex.category.data.CategroyApiService;
import com.jalnerex.category.viewmodel.BrandCateViewModel;
import com.jalnerex.category.viewmodel.BrandCateViewModel_MembersInjector;
import com.jalnerex.category.viewmodel.BrandDetailsViewModel;
import com.jalnerex.category.viewmodel.BrandDetailsViewModel_MembersInjector;
import com.jalnerex.category.viewmodel.CategoryResultViewModel;
import com.jalnerex.category.viewmodel.CategoryResultViewModel_MembersInjector;
import com.jalnerex.category.viewmodel.CategoryViewModel;
import com.jalnerex.category.viewmodel.CategoryViewModel_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCategoryComponent implements CategoryComponent {
  private DataServiceProvider dataServiceProvider;

  private Provider<CategroyApiService> getCategroyApiServiceProvider;

  private Provider<CategoryRepository> categoryRepositoryProvider;

  private DaggerCategoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created after the providers it reads, because the factories capture the field
   * values when they are created. Reordering these steps would pass null into a factory.
   */
  private void initialize(final Builder builder) {
    this.dataServiceProvider = new DataServiceProvider(builder.appComponent);
    this.getCategroyApiServiceProvider =
        DoubleCheck.provider(
            CategroyModule_GetCategroyApiServiceFactory.create(
                builder.categroyModule, dataServiceProvider));
    this.categoryRepositoryProvider =
        DoubleCheck.provider(
            CategoryRepository_Factory.create(dataServiceProvider, getCategroyApiServiceProvider));
  }

  @Override
  public CategoryRepository categoryRepository() {
    return categoryRepositoryProvider.get();
  }

  @Override
  public void inject(CategoryViewModel viewModel) {
    injectCategoryViewModel(viewModel);
  }

  @Override
  public void inject(CategoryResultViewModel viewModel) {
    injectCategoryResultViewModel(viewModel);
  }

  @Override
  public void inject(BrandCateViewModel viewModel) {
    injectBrandCateViewModel(viewModel);
  }

  @Override
  public void inject(BrandDetailsViewModel viewModel) {
    injectBrandDetailsViewModel(viewModel);
  }

  /**
   * Each inject helper passes the shared scoped repository to that type's generated members
   * injector, which sets the view model's mRepository. The other three helpers do the same for
   * their own types.
   */
  private CategoryViewModel injectCategoryViewModel(CategoryViewModel instance) {
    CategoryViewModel_MembersInjector.injectMRepository(
        instance, categoryRepositoryProvider.get());
    return instance;
  }

  private CategoryResultViewModel injectCategoryResultViewModel(CategoryResultViewModel instance) {
    CategoryResultViewModel_MembersInjector.injectMRepository(
        instance, categoryRepositoryProvider.get());
    return instance;
  }

  private BrandCateViewModel injectBrandCateViewModel(BrandCateViewModel instance) {
    BrandCateViewModel_MembersInjector.injectMRepository(
        instance, categoryRepositoryProvider.get());
    return instance;
  }

  private BrandDetailsViewModel injectBrandDetailsViewModel(BrandDetailsViewModel instance) {
    BrandDetailsViewModel_MembersInjector.injectMRepository(
        instance, categoryRepositoryProvider.get());
    return instance;
  }

  public static final class Builder {
    private CategroyModule categroyModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module is replaced with a new one because it has a no-argument constructor. A
     * missing appComponent makes checkBuilderRequirement throw IllegalStateException.
     */
    public CategoryComponent build() {
      if (categroyModule == null) {
        this.categroyModule = new CategroyModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCategoryComponent(this);
    }

    /**
     * Rejects null here, at the call, rather than failing later in build.
     */
    public Builder categroyModule(CategroyModule categroyModule) {
      this.categroyModule = Preconditions.checkNotNull(categroyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.dataService to a Provider. Each get call asks the parent component again
   * and throws if the parent returns null, so any caching is left to the parent.
   */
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
