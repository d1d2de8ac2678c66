/*
 * Fills SettingsRepository's mApiService field from a provider, either per instance or through the
 * static helper.
 */
package com.jalnerex.settings.data;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsRepository_MembersInjector implements MembersInjector<SettingsRepository> {
  private final Provider<SettingsApiService> mApiServiceProvider;

  public SettingsRepository_MembersInjector(Provider<SettingsApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<SettingsRepository> create(
      Provider<SettingsApiService> mApiServiceProvider) {
    return new SettingsRepository_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(SettingsRepository instance) {
    injectMApiService(instance, mApiServiceProvider.get());
  }

  public static void injectMApiService(SettingsRepository instance,
      SettingsApiService mApiService) {
    // Writes the package-private field directly, which requires this class to stay in the same
    // package.
    instance.mApiService = mApiService;
  }
}
