/*
 * Creates FootPrintApiService instances for the component. Each get reads a DataService from its
 * provider and passes it to the module method through proxyFootPrintApiService, which rejects a
 * null result. The factory keeps nothing between calls, so the single shared instance comes only
 * from the component wrapping it in DoubleCheck.
 */
package com.jalnerex.footprint.inject;

import com.jalnerex.base.data.DataService;
import com.jalnerex.footprint.data.FootPrintApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FootPrintModule_FootPrintApiServiceFactory implements Factory<FootPrintApiService> {
  private final FootPrintModule module;

  private final Provider<DataService> dataServiceProvider;

  public FootPrintModule_FootPrintApiServiceFactory(FootPrintModule module,
      Provider<DataService> dataServiceProvider) {
    this.module = module;
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public FootPrintApiService get() {
    return provideInstance(module, dataServiceProvider);
  }

  public static FootPrintApiService provideInstance(FootPrintModule module,
      Provider<DataService> dataServiceProvider) {
    return proxyFootPrintApiService(module, dataServiceProvider.get());
  }

  public static FootPrintModule_FootPrintApiServiceFactory create(FootPrintModule module,
      Provider<DataService> dataServiceProvider) {
    return new FootPrintModule_FootPrintApiServiceFactory(module, dataServiceProvider);
  }

  public static FootPrintApiService proxyFootPrintApiService(FootPrintModule instance,
      DataService dataService) {
    // A null from the module method stops the call here with this message.
    return Preconditions.checkNotNull(
        instance.footPrintApiService(dataService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
