/*
 * Produces SearchApiService for the component by resolving DataService from its provider and
 * calling SearchModule.getSearchApiService with it. get() and the static provideInstance take the
 * same path. proxyGetSearchApiService makes the module call on its own and throws
 * NullPointerException if the module returns null. The factory caches nothing, so each get() makes
 * a new call; single-instance behaviour comes from the DoubleCheck wrapper in the component.
 */
package com.jalnerex.search.inject;

import com.jalnerex.base.data.DataService;
import com.jalnerex.search.data.SearchApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_GetSearchApiServiceFactory implements Factory<SearchApiService> {
  private final SearchModule module;

  private final Provider<DataService> dataServiceProvider;

  public SearchModule_GetSearchApiServiceFactory(SearchModule module,
      Provider<DataService> dataServiceProvider) {
    this.module = module;
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public SearchApiService get() {
    return provideInstance(module, dataServiceProvider);
  }

  public static SearchApiService provideInstance(SearchModule module,
      Provider<DataService> dataServiceProvider) {
    return proxyGetSearchApiService(module, dataServiceProvider.get());
  }

  public static SearchModule_GetSearchApiServiceFactory create(SearchModule module,
      Provider<DataService> dataServiceProvider) {
    return new SearchModule_GetSearchApiServiceFactory(module, dataServiceProvider);
  }

  public static SearchApiService proxyGetSearchApiService(SearchModule instance,
      DataService dataService) {
    return Preconditions.checkNotNull(instance.getSearchApiService(dataService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
