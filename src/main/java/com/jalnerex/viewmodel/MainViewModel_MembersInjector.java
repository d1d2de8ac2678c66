/*
 * Dagger members injector that fills MainViewModel.mRepository, which is why that field is
 * package-private and not private. injectMembers takes a new value from the provider each time it
 * is called and writes it to the field through injectMRepository.
 */
package com.jalnerex.viewmodel;

import com.jalnerex.data.MainRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  private final Provider<MainRepository> mRepositoryProvider;

  public MainViewModel_MembersInjector(Provider<MainRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<MainViewModel> create(Provider<MainRepository> mRepositoryProvider) {
    return new MainViewModel_MembersInjector(mRepositoryProvider);
  }

  @Override
  public void injectMembers(MainViewModel instance) {
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(MainViewModel instance, MainRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
