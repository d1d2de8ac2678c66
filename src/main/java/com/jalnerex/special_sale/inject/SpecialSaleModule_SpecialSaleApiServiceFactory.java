/*
 * Turns SpecialSaleModule's provider method into a Factory. get goes through provideInstance,
 * which resolves DataService from its provider and calls the module via
 * proxySpecialSaleApiService. The factory creates a new service on each get, so any caching must
 * come from a wrapper such as DoubleCheck.
 */
package com.jalnerex.special_sale.inject;

import com.jalnerex.base.data.DataService;
import com.jalnerex.special_sale.data.SpecialSaleApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SpecialSaleModule_SpecialSaleApiServiceFactory implements Factory<SpecialSaleApiService> {
  private final SpecialSaleModule module;

  private final Provider<DataService> dataServiceProvider;

  public SpecialSaleModule_SpecialSaleApiServiceFactory(SpecialSaleModule module,
      Provider<DataService> dataServiceProvider) {
    this.module = module;
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public SpecialSaleApiService get() {
    return provideInstance(module, dataServiceProvider);
  }

  public static SpecialSaleApiService provideInstance(SpecialSaleModule module,
      Provider<DataService> dataServiceProvider) {
    return proxySpecialSaleApiService(module, dataServiceProvider.get());
  }

  public static SpecialSaleModule_SpecialSaleApiServiceFactory create(SpecialSaleModule module,
      Provider<DataService> dataServiceProvider) {
    return new SpecialSaleModule_SpecialSaleApiServiceFactory(module, dataServiceProvider);
  }

  public static SpecialSaleApiService proxySpecialSaleApiService(SpecialSaleModule instance,
      DataService dataService) {
    // A null from the module method is rejected here with a NullPointerException carrying this
    // message, so callers never receive null.
    return Preconditions.checkNotNull(instance.specialSaleApiService(dataService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
