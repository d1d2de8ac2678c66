/*
 * Fills the repository field of a PhoneBindViewModel from a Provider, either through injectMembers
 * or by calling the static injectMRepository with a ready repository. injectMembers asks the
 * provider for an instance on each call and assigns it straight to the package-visible field.
 */
package com.jalnerex.auth.viewmodel;

import com.jalnerex.auth.Data.AuthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneBindViewModel_MembersInjector implements MembersInjector<PhoneBindViewModel> {
  private final Provider<AuthRepository> mRepositoryProvider;

  public PhoneBindViewModel_MembersInjector(Provider<AuthRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<PhoneBindViewModel> create(
      Provider<AuthRepository> mRepositoryProvider) {
    return new PhoneBindViewModel_MembersInjector(mRepositoryProvider);
  }

  @Override
  public void injectMembers(PhoneBindViewModel instance) {
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(
      PhoneBindViewModel instance, AuthRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
