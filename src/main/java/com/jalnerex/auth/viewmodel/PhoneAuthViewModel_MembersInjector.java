/*
 * Fills PhoneAuthViewModel's package-private mRepository field. injectMembers takes one
 * AuthRepository from the stored Provider on each call and assigns it through the static
 * injectMRepository. The field must stay non-private for this direct assignment to compile.
 */
package com.jalnerex.auth.viewmodel;

import com.jalnerex.auth.Data.AuthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneAuthViewModel_MembersInjector implements MembersInjector<PhoneAuthViewModel> {
  private final Provider<AuthRepository> mRepositoryProvider;

  public PhoneAuthViewModel_MembersInjector(Provider<AuthRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<PhoneAuthViewModel> create(
      Provider<AuthRepository> mRepositoryProvider) {
    return new PhoneAuthViewModel_MembersInjector(mRepositoryProvider);
  }

  @Override
  public void injectMembers(PhoneAuthViewModel instance) {
    // Each injection calls the provider again, so the instance received depends on the provider's
    // scope.
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(PhoneAuthViewModel instance, AuthRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
