/*
 * Dagger factory that turns SettingsModule's provider method into a Provider. On every get it
 * reads a DataService from its provider, passes it to the module and rejects a null result. The
 * factory caches nothing itself; DaggerSettingsComponent wraps it in DoubleCheck to apply the
 * scope.
 */
package com.jalnerex.settings.inject;

import com.jalnerex.base.data.DataService;
import com.jalnerex.settings.data.SettingsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_SettingsApiServiceFactory implements Factory<SettingsApiService> {
  private final SettingsModule module;

  private final Provider<DataService> dataServiceProvider;

  public SettingsModule_SettingsApiServiceFactory(SettingsModule module,
      Provider<DataService> dataServiceProvider) {
    this.module = module;
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public SettingsApiService get() {
    return provideInstance(module, dataServiceProvider);
  }

  public static SettingsApiService provideInstance(SettingsModule module,
      Provider<DataService> dataServiceProvider) {
    return proxySettingsApiService(module, dataServiceProvider.get());
  }

  public static SettingsModule_SettingsApiServiceFactory create(SettingsModule module,
      Provider<DataService> dataServiceProvider) {
    return new SettingsModule_SettingsApiServiceFactory(module, dataServiceProvider);
  }

  public static SettingsApiService proxySettingsApiService(SettingsModule instance,
      DataService dataService) {
    // If the module method returns null, this throws NullPointerException with the message, so no
    // caller ever receives null.
    return Preconditions.checkNotNull(instance.settingsApiService(dataService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
