/*
 * Creates DataService instances for the component. Each get() reads the BaseApp from its provider
 * and calls AppModule.provideDataService, keeping nothing itself; the single-instance caching
 * comes from the DoubleCheck wrapper in DaggerAppComponent.
 */
package com.jalnerex.base.annotation.module;

import com.jalnerex.base.BaseApp;
import com.jalnerex.base.data.DataService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataServiceFactory
    implements Factory<DataService> {
  private final Provider<BaseApp> appProvider;

  public AppModule_ProvideDataServiceFactory(Provider<BaseApp> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public DataService get() {
    return provideInstance(appProvider);
  }

  public static DataService provideInstance(Provider<BaseApp> appProvider) {
    return proxyProvideDataService(appProvider.get());
  }

  public static AppModule_ProvideDataServiceFactory create(Provider<BaseApp> appProvider) {
    return new AppModule_ProvideDataServiceFactory(appProvider);
  }

  public static DataService proxyProvideDataService(BaseApp app) {
    // A null from the module method throws NullPointerException with this message instead of
    // reaching callers.
    return Preconditions.checkNotNull(
        AppModule.provideDataService(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
