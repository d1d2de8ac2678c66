/*
 * Builds the search feature's object graph. A Builder collects a SearchModule, or makes a fresh
 * one, and a required AppComponent. The component then wires the providers: the DataService from
 * AppComponent feeds the api and cache service factories, and those feed the SearchRepository
 * factory. The api service, cache service and repository providers are wrapped in DoubleCheck, so
 * each object is created on its first get() and reused for the rest of this component's life.
 * Every inject method hands its view model that single repository instance, and repository()
 * returns the same one.
 */
package com.jalnerex.search.inject;

import com.jalnerex.base.annotation.component.AppComponent;
import com.jalnerex.base.data.DataService;
import com.jalnerex.search.data.SearchApiService;
import com.jalnerex.search.data.SearchCacheService;
import com.jalnerex.search.data.SearchRepository;
import com.jalnerex.search.data.SearchRepository_Factory;
import com.jalnerex.search.viewmodel.SearchOptionsViewModel;
import com.jalnerex.search.viewmodel.SearchOptionsViewModel_MembersInjector;
import com.jalnerex.search.viewmodel.SearchResultViewModel;
import com.jalnerex.search.viewmodel.SearchResultViewModel_MembersInjector;
import com.jalnerex.search.viewmodel.SearchSuggestionViewModel;
import com.jalnerex.search.viewmodel.SearchSuggestionViewModel_MembersInjector;
import com.jalnerex.search.viewmodel.SearchViewModel;
import com.jalnerex.search.viewmodel.SearchViewModel_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSearchInjectComponent implements SearchInjectComponent {
  /**
   * Asks AppComponent for its DataService on every get() rather than caching it; the scoped
   * providers below cache what they build from it.
   */
  private AppComponentDataServiceProvider dataServiceProvider;

  private Provider<SearchApiService> getSearchApiServiceProvider;

  private Provider<SearchCacheService> getSearchCacheServiceProvider;

  private Provider<SearchRepository> searchRepositoryProvider;

  private DaggerSearchInjectComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is built from the ones assigned before it, so moving the
   * repository line above the api or cache lines would pass null providers into
   * SearchRepository_Factory.
   */
  private void initialize(final Builder builder) {
    this.dataServiceProvider = new AppComponentDataServiceProvider(builder.appComponent);
    this.getSearchApiServiceProvider = DoubleCheck.provider(SearchModule_GetSearchApiServiceFactory.create(builder.searchModule, dataServiceProvider));
    this.getSearchCacheServiceProvider = DoubleCheck.provider(SearchModule_GetSearchCacheServiceFactory.create(builder.searchModule, dataServiceProvider));
    this.searchRepositoryProvider = DoubleCheck.provider(SearchRepository_Factory.create(dataServiceProvider, getSearchApiServiceProvider, getSearchCacheServiceProvider));
  }

  @Override
  public SearchRepository repository() {
    return searchRepositoryProvider.get();
  }

  @Override
  public void inject(SearchViewModel mViewModel) {
    injectSearchViewModel(mViewModel);
  }

  @Override
  public void inject(SearchOptionsViewModel mViewModel) {
    injectSearchOptionsViewModel(mViewModel);
  }

  @Override
  public void inject(SearchSuggestionViewModel mViewModel) {
    injectSearchSuggestionViewModel(mViewModel);
  }

  @Override
  public void inject(SearchResultViewModel mViewModel) {
    injectSearchResultViewModel(mViewModel);
  }

  /**
   * Each injector reads from the DoubleCheck provider, so all four view model types share one
   * repository per component; callers here ignore the returned instance.
   */
  private SearchViewModel injectSearchViewModel(SearchViewModel instance) {
    SearchViewModel_MembersInjector.injectMRepository(instance, searchRepositoryProvider.get());
    return instance;
  }

  private SearchOptionsViewModel injectSearchOptionsViewModel(SearchOptionsViewModel instance) {
    SearchOptionsViewModel_MembersInjector.injectMRepository(instance, searchRepositoryProvider.get());
    return instance;
  }

  private SearchSuggestionViewModel injectSearchSuggestionViewModel(SearchSuggestionViewModel instance) {
    SearchSuggestionViewModel_MembersInjector.injectMRepository(instance, searchRepositoryProvider.get());
    return instance;
  }

  private SearchResultViewModel injectSearchResultViewModel(SearchResultViewModel instance) {
    SearchResultViewModel_MembersInjector.injectMRepository(instance, searchRepositoryProvider.get());
    return instance;
  }

  public static final class Builder {
    private SearchModule searchModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A missing searchModule falls back to a new SearchModule, but a missing appComponent makes
     * checkBuilderRequirement throw, so appComponent(...) must be called before build().
     */
    public SearchInjectComponent build() {
      if (searchModule == null) {
        this.searchModule = new SearchModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchInjectComponent(this);
    }

    /**
     * A null argument is rejected here by checkNotNull instead of being left for build() to
     * replace with a default.
     */
    public Builder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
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
      // A null dataService() result throws NullPointerException with this message at the first
      // get(), which happens when a scoped search provider is first resolved.
      return Preconditions.checkNotNull(appComponent.dataService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
