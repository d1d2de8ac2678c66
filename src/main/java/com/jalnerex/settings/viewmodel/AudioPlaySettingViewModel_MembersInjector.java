/*
 * Sets the repository field of an AudioPlaySettingViewModel from a Provider. injectMembers asks
 * the provider for a repository on each call and passes it to the static injectMRepository, which
 * writes the package-private field directly; whether the same repository comes back each time
 * depends on the provider given to create or the constructor.
 */
package com.jalnerex.settings.viewmodel;

import com.jalnerex.settings.data.SettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioPlaySettingViewModel_MembersInjector implements MembersInjector<AudioPlaySettingViewModel> {
  private final Provider<SettingsRepository> mRepositoryProvider;

  public AudioPlaySettingViewModel_MembersInjector(Provider<SettingsRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<AudioPlaySettingViewModel> create(
      Provider<SettingsRepository> mRepositoryProvider) {
    return new AudioPlaySettingViewModel_MembersInjector(mRepositoryProvider);
  }

  @Override
  public void injectMembers(AudioPlaySettingViewModel instance) {
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(AudioPlaySettingViewModel instance,
      SettingsRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
