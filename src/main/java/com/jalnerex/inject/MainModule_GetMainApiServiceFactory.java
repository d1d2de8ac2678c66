/*
 * Factory that makes a MainApiService by calling the module's binding method with a DataService
 * taken from its provider. The component creates it through create and wraps it in DoubleCheck.
 */
package com.jalnerex.inject;

import com.jalnerex.base.data.DataService;
import com.jalnerex.data.MainApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_GetMainApiServiceFactory implements Factory<MainApiService> {
  private final MainModule module;

  private final Provider<DataService> dataServiceProvider;

  public MainModule_GetMainApiServiceFactory(MainModule module,
      Provider<DataService> dataServiceProvider) {
    this.module = module;
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public MainApiService get() {
    // This factory does not cache; each get fetches DataService again and calls the module again,
    // and only the wrapping at the component level gives a single instance.
    return provideInstance(module, dataServiceProvider);
  }

  public static MainApiService provideInstance(MainModule module,
      Provider<DataService> dataServiceProvider) {
    return proxyGetMainApiService(module, dataServiceProvider.get());
  }

  public static MainModule_GetMainApiServiceFactory create(MainModule module,
      Provider<DataService> dataServiceProvider) {
    return new MainModule_GetMainApiServiceFactory(module, dataServiceProvider);
  }

  public static MainApiService proxyGetMainApiService(MainModule instance,
      DataService dataService) {
    // If the module returns null, this throws NullPointerException with the message shown rather
    // than passing the null on.
    return Preconditions.checkNotNull(instance.getMainApiService(dataService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
