/*
 * Fills LogOffViewModel's package-private mRepository field. injectMembers takes one
 * AuthRepository from the stored Provider on each call and assigns it through the static
 * injectMRepository, which can also be called directly.
 */
package com.jalnerex.auth.viewmodel;

import com.jalnerex.auth.Data.AuthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogOffViewModel_MembersInjector implements MembersInjector<LogOffViewModel> {
  private final Provider<AuthRepository> mRepositoryProvider;

  public LogOffViewModel_MembersInjector(Provider<AuthRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<LogOffViewModel> create(
      Provider<AuthRepository> mRepositoryProvider) {
    return new LogOffViewModel_MembersInjector(mRepositoryProvider);
  }

  @Override
  public void injectMembers(LogOffViewModel instance) {
    // Each injection calls the provider again, so whether instances are shared depends on the
    // provider.
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(LogOffViewModel instance, AuthRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
