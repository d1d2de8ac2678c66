/*
 * Dagger injector for PushViewModel. It holds a PushRepository provider and assigns the result to
 * the package-visible mRepository field, which is why that field cannot be private.
 */
package com.jalnerex.push.viewmodel;

import com.jalnerex.push.data.PushRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushViewModel_MembersInjector implements MembersInjector<PushViewModel> {
  private final Provider<PushRepository> mRepositoryProvider;

  public PushViewModel_MembersInjector(Provider<PushRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<PushViewModel> create(Provider<PushRepository> mRepositoryProvider) {
    return new PushViewModel_MembersInjector(mRepositoryProvider);
  }

  @Override
  public void injectMembers(PushViewModel instance) {
    // get() is called on every injection, so whether instances are shared depends on the provider.
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(PushViewModel instance, PushRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
