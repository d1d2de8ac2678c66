/*
 * Dagger members injector for HomeViewModel that fills its package-visible mRepository field.
 * injectMembers takes a value from the Provider on every call and assigns it through the static
 * helper, so each injection may receive whatever instance the provider supplies.
 */
package com.jalnerex.home.viewmodel;

import com.jalnerex.home.data.HomeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
  private final Provider<HomeRepository> mRepositoryProvider;

  public HomeViewModel_MembersInjector(Provider<HomeRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<HomeViewModel> create(
      Provider<HomeRepository> mRepositoryProvider) {
    return new HomeViewModel_MembersInjector(mRepositoryProvider);
  }

  @Override
  public void injectMembers(HomeViewModel instance) {
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(HomeViewModel instance, HomeRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
