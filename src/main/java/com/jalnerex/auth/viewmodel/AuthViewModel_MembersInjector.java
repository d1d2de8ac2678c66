/*
 * Fills AuthViewModel's package-private mRepository field. injectMembers takes one AuthRepository
 * from the stored Provider on each call and assigns it through the static injectMRepository.
 */
package com.jalnerex.auth.viewmodel;

import com.jalnerex.auth.Data.AuthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthViewModel_MembersInjector implements MembersInjector<AuthViewModel> {
  private final Provider<AuthRepository> mRepositoryProvider;

  public AuthViewModel_MembersInjector(Provider<AuthRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<AuthViewModel> create(
      Provider<AuthRepository> mRepositoryProvider) {
    return new AuthViewModel_MembersInjector(mRepositoryProvider);
  }

  @Override
  public void injectMembers(AuthViewModel instance) {
    // Each injection calls the provider again, so the instance received depends on how the
    // provider is scoped.
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(AuthViewModel instance, AuthRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
