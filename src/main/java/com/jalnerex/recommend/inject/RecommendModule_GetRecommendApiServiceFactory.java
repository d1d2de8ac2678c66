/*
 * Adapts RecommendModule's provider method to Dagger's Factory interface so the component can
 * request a RecommendApiService on demand. Each get pulls a DataService from its provider and
 * calls the module method again. Caching is left to whatever wraps this factory, such as
 * DoubleCheck in the component.
 */
package com.jalnerex.recommend.inject;

import com.jalnerex.base.data.DataService;
import com.jalnerex.recommend.data.RecommendApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RecommendModule_GetRecommendApiServiceFactory implements Factory<RecommendApiService> {
  private final RecommendModule module;

  private final Provider<DataService> dataServiceProvider;

  public RecommendModule_GetRecommendApiServiceFactory(RecommendModule module,
      Provider<DataService> dataServiceProvider) {
    this.module = module;
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public RecommendApiService get() {
    return provideInstance(module, dataServiceProvider);
  }

  public static RecommendApiService provideInstance(RecommendModule module,
      Provider<DataService> dataServiceProvider) {
    // The DataService is resolved at call time, not when the factory is created.
    return proxyGetRecommendApiService(module, dataServiceProvider.get());
  }

  public static RecommendModule_GetRecommendApiServiceFactory create(RecommendModule module,
      Provider<DataService> dataServiceProvider) {
    return new RecommendModule_GetRecommendApiServiceFactory(module, dataServiceProvider);
  }

  public static RecommendApiService proxyGetRecommendApiService(RecommendModule instance,
      DataService dataService) {
    // A null result from the module method raises NullPointerException with this message, so
    // consumers never receive null.
    return Preconditions.checkNotNull(instance.getRecommendApiService(dataService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
