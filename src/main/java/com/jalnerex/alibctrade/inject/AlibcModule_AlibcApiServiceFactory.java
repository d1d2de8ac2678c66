/*
 * Adapts AlibcModule's provider method to a Provider. Each get() fetches a DataService, calls the
 * module method and null-checks the result, so it yields a new service per call unless a scoping
 * provider wraps it.
 */
package com.jalnerex.alibctrade.inject;

import com.jalnerex.alibctrade.data.AlibcApiService;
import com.jalnerex.base.data.DataService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlibcModule_AlibcApiServiceFactory implements Factory<AlibcApiService> {
  private final AlibcModule module;

  private final Provider<DataService> dataServiceProvider;

  public AlibcModule_AlibcApiServiceFactory(AlibcModule module,
      Provider<DataService> dataServiceProvider) {
    this.module = module;
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public AlibcApiService get() {
    return provideInstance(module, dataServiceProvider);
  }

  public static AlibcApiService provideInstance(AlibcModule module,
      Provider<DataService> dataServiceProvider) {
    return proxyAlibcApiService(module, dataServiceProvider.get());
  }

  public static AlibcModule_AlibcApiServiceFactory create(AlibcModule module,
      Provider<DataService> dataServiceProvider) {
    return new AlibcModule_AlibcApiServiceFactory(module, dataServiceProvider);
  }

  public static AlibcApiService proxyAlibcApiService(AlibcModule instance, DataService dataService) {
    // A null from the module method fails here with a NullPointerException carrying this message,
    // instead of passing null to whatever depends on the service.
    return Preconditions.checkNotNull(instance.AlibcApiService(dataService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
