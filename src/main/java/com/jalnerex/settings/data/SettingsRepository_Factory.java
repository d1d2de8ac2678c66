/*
 * Builds SettingsRepository from two providers: it calls the constructor with a DataService, then
 * sets the API service field through SettingsRepository_MembersInjector.
 */
package com.jalnerex.settings.data;

import com.jalnerex.base.data.DataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<SettingsApiService> mApiServiceProvider;

  public SettingsRepository_Factory(Provider<DataService> dataServiceProvider,
      Provider<SettingsApiService> mApiServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public SettingsRepository get() {
    // Every call builds a new instance; any single-instance reuse is left to the caller.
    return provideInstance(dataServiceProvider, mApiServiceProvider);
  }

  public static SettingsRepository provideInstance(Provider<DataService> dataServiceProvider,
      Provider<SettingsApiService> mApiServiceProvider) {
    SettingsRepository instance = new SettingsRepository(dataServiceProvider.get());
    // Must come after construction, since the field exists only on the built instance.
    SettingsRepository_MembersInjector.injectMApiService(instance, mApiServiceProvider.get());
    return instance;
  }

  public static SettingsRepository_Factory create(Provider<DataService> dataServiceProvider,
      Provider<SettingsApiService> mApiServiceProvider) {
    return new SettingsRepository_Factory(dataServiceProvider, mApiServiceProvider);
  }

  /**
   * Skips field injection, so mApiService stays unset until injected by the caller.
   */
  public static SettingsRepository newSettingsRepository(DataService dataService) {
    return new SettingsRepository(dataService);
  }
}
