/*
 * Assigns a SettingsViewModel's repository field: injectMembers pulls one repository from the
 * stored Provider per call and delegates to the static injectMRepository, which sets the
 * package-private field directly and can also be called alone by code that already holds a
 * repository.
 */
package com.jalnerex.settings.viewmodel;

import com.jalnerex.settings.data.SettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsViewModel_MembersInjector implements MembersInjector<SettingsViewModel> {
  private final Provider<SettingsRepository> mRepositoryProvider;

  public SettingsViewModel_MembersInjector(Provider<SettingsRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<SettingsViewModel> create(
      Provider<SettingsRepository> mRepositoryProvider) {
    return new SettingsViewModel_MembersInjector(mRepositoryProvider);
  }

  @Override
  public void injectMembers(SettingsViewModel instance) {
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(SettingsViewModel instance,
      SettingsRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
