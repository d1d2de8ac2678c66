/*
 * Factory that makes a MainRxCacheSerivce by calling the module's binding method with a
 * DataService taken from its provider. The component builds it through create and wraps it in
 * DoubleCheck.
 */
package com.jalnerex.inject;

import com.jalnerex.base.data.DataService;
import com.jalnerex.data.MainRxCacheSerivce;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_GetMainRxCacheSerivceFactory implements Factory<MainRxCacheSerivce> {
  private final MainModule module;

  private final Provider<DataService> dataServiceProvider;

  public MainModule_GetMainRxCacheSerivceFactory(MainModule module,
      Provider<DataService> dataServiceProvider) {
    this.module = module;
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public MainRxCacheSerivce get() {
    // No caching happens here; each get resolves DataService again and calls the module again, and
    // sharing comes only from the component's wrapping.
    return provideInstance(module, dataServiceProvider);
  }

  public static MainRxCacheSerivce provideInstance(MainModule module,
      Provider<DataService> dataServiceProvider) {
    return proxyGetMainRxCacheSerivce(module, dataServiceProvider.get());
  }

  public static MainModule_GetMainRxCacheSerivceFactory create(MainModule module,
      Provider<DataService> dataServiceProvider) {
    return new MainModule_GetMainRxCacheSerivceFactory(module, dataServiceProvider);
  }

  public static MainRxCacheSerivce proxyGetMainRxCacheSerivce(MainModule instance,
      DataService dataService) {
    // A null result from the module throws NullPointerException with the message shown instead of
    // being returned.
    return Preconditions.checkNotNull(instance.getMainRxCacheSerivce(dataService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
