/*
 * Wires the recommend feature's object graph: a DataService obtained from the required
 * AppComponent feeds a RecommendApiService, and both feed a RecommendRepository. Builder collects
 * the AppComponent and a RecommendModule, creating the module itself when none was given, and
 * initialize builds the provider chain once per component. The API service and repository
 * providers are wrapped in DoubleCheck, so each component hands out one lazily created instance of
 * each. That single repository is shared by recommendRepository() and both view-model injections,
 * while DataService is fetched from the AppComponent on every request.
 */
package com.jalnerex.recommend.inject;

import com.jalnerex.base.annotation.component.AppComponent;
import com.jalnerex.base.data.DataService;
import com.jalnerex.recommend.data.RecommendApiService;
import com.jalnerex.recommend.data.RecommendRepository;
import com.jalnerex.recommend.data.RecommendRepository_Factory;
import com.jalnerex.recommend.viewmodel.IndexRecommendViewModel;
import com.jalnerex.recommend.viewmodel.IndexRecommendViewModel_MembersInjector;
import com.jalnerex.recommend.viewmodel.ItemRecommendViewModel;
import com.jalnerex.recommend.viewmodel.ItemRecommendViewModel_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerRecommendInjectComponent implements RecommendInjectComponent {
  // Not cached here; every get goes back to the AppComponent.
  private DataServiceProvider dataServiceProvider;

  // Memoized by DoubleCheck, so module.getRecommendApiService runs at most once per component.
  private Provider<RecommendApiService> getRecommendApiServiceProvider;

  // Also memoized, so every caller of this component shares one repository.
  private Provider<RecommendRepository> recommendRepositoryProvider;

  private DaggerRecommendInjectComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Providers are created in dependency order: the API service factory needs
    // dataServiceProvider, and the repository factory needs both earlier providers.
    this.dataServiceProvider = new DataServiceProvider(builder.appComponent);
    this.getRecommendApiServiceProvider = DoubleCheck.provider(RecommendModule_GetRecommendApiServiceFactory.create(builder.recommendModule, dataServiceProvider));
    this.recommendRepositoryProvider = DoubleCheck.provider(RecommendRepository_Factory.create(dataServiceProvider, getRecommendApiServiceProvider));
  }

  @Override
  public RecommendRepository recommendRepository() {
    return recommendRepositoryProvider.get();
  }

  @Override
  public void inject(IndexRecommendViewModel indexRecommendViewModel) {
    injectIndexRecommendViewModel(indexRecommendViewModel);
  }

  @Override
  public void inject(ItemRecommendViewModel itemRecommendViewModel) {
    injectItemRecommendViewModel(itemRecommendViewModel);
  }

  private IndexRecommendViewModel injectIndexRecommendViewModel(
      IndexRecommendViewModel instance) {
    // Sets the view model's repository field through its members injector, using the same instance
    // that recommendRepository() returns.
    IndexRecommendViewModel_MembersInjector.injectMRepository(instance, recommendRepositoryProvider.get());
    return instance;
  }

  private ItemRecommendViewModel injectItemRecommendViewModel(
      ItemRecommendViewModel instance) {
    // The item view model receives that same repository instance as the index view model.
    ItemRecommendViewModel_MembersInjector.injectMRepository(instance, recommendRepositoryProvider.get());
    return instance;
  }

  // Adapts the AppComponent's dataService() method into a Provider so the factories can depend on
  // it.
  private static class DataServiceProvider implements Provider<DataService> {
    private final AppComponent appComponent;

    DataServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DataService get() {
      // Raises NullPointerException with this message when the AppComponent returns null, instead
      // of passing null on.
      return Preconditions.checkNotNull(appComponent.dataService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private RecommendModule recommendModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public RecommendInjectComponent build() {
      // The module has a no-argument constructor, so supplying one is optional.
      if (recommendModule == null) {
        this.recommendModule = new RecommendModule();
      }
      // Throws IllegalStateException when appComponent(...) was never called, since there is no
      // default for it.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRecommendInjectComponent(this);
    }

    public Builder recommendModule(RecommendModule recommendModule) {
      // Null is rejected here, so a null field at build time can only mean the setter was never
      // called.
      this.recommendModule = Preconditions.checkNotNull(recommendModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
