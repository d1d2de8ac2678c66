/*
 * Builds SearchCacheService instances. get() delegates to provideInstance, which pulls a
 * DataService from the supplied provider and passes it to proxyGetSearchCacheService. That method
 * calls SearchModule.getSearchCacheService and throws NullPointerException on a null result, and
 * create() is the construction point the component uses. No instance is kept here, so every get()
 * repeats the module call and the DataService lookup; reuse comes from the component's DoubleCheck
 * wrapper.
 */
package com.jalnerex.search.inject;

import com.jalnerex.base.data.DataService;
import com.jalnerex.search.data.SearchCacheService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_GetSearchCacheServiceFactory implements Factory<SearchCacheService> {
  private final SearchModule module;

  private final Provider<DataService> dataServiceProvider;

  public SearchModule_GetSearchCacheServiceFactory(SearchModule module,
      Provider<DataService> dataServiceProvider) {
    this.module = module;
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public SearchCacheService get() {
    return provideInstance(module, dataServiceProvider);
  }

  public static SearchCacheService provideInstance(SearchModule module,
      Provider<DataService> dataServiceProvider) {
    return proxyGetSearchCacheService(module, dataServiceProvider.get());
  }

  public static SearchModule_GetSearchCacheServiceFactory create(SearchModule module,
      Provider<DataService> dataServiceProvider) {
    return new SearchModule_GetSearchCacheServiceFactory(module, dataServiceProvider);
  }

  public static SearchCacheService proxyGetSearchCacheService(SearchModule instance,
      DataService dataService) {
    return Preconditions.checkNotNull(instance.getSearchCacheService(dataService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
