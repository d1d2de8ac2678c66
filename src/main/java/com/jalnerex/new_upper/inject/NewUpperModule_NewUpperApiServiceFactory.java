/*
 * Adapts NewUpperModule's provider method to a Provider: create stores the module and a
 * DataService provider, and each get pulls a DataService from that provider and calls the module
 * through proxyNewUpperApiService.
 */
package com.jalnerex.new_upper.inject;

import com.jalnerex.base.data.DataService;
import com.jalnerex.new_upper.data.NewUpperApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewUpperModule_NewUpperApiServiceFactory implements Factory<NewUpperApiService> {
  private final NewUpperModule module;

  private final Provider<DataService> dataServiceProvider;

  public NewUpperModule_NewUpperApiServiceFactory(NewUpperModule module,
      Provider<DataService> dataServiceProvider) {
    this.module = module;
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public NewUpperApiService get() {
    return provideInstance(module, dataServiceProvider);
  }

  public static NewUpperApiService provideInstance(NewUpperModule module,
      Provider<DataService> dataServiceProvider) {
    return proxyNewUpperApiService(module, dataServiceProvider.get());
  }

  public static NewUpperModule_NewUpperApiServiceFactory create(NewUpperModule module,
      Provider<DataService> dataServiceProvider) {
    return new NewUpperModule_NewUpperApiServiceFactory(module, dataServiceProvider);
  }

  public static NewUpperApiService proxyNewUpperApiService(NewUpperModule instance,
      DataService dataService) {
    // A null from the module method fails fast with NullPointerException instead of reaching
    // consumers; when wrapped in DoubleCheck, as the component does, this runs once per component.
    return Preconditions.checkNotNull(instance.newUpperApiService(dataService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
