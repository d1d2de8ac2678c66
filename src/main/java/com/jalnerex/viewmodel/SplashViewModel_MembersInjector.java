/*
 * Dagger members injector for SplashViewModel. It holds a MainRepository provider, and on each
 * injectMembers call it takes one repository from that provider and writes it straight into the
 * instance's mRepository field. The static injectMRepository performs the write on its own, with a
 * repository the caller already has.
 */
package com.jalnerex.viewmodel;

import com.jalnerex.data.MainRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashViewModel_MembersInjector implements MembersInjector<SplashViewModel> {
  private final Provider<MainRepository> mRepositoryProvider;

  public SplashViewModel_MembersInjector(Provider<MainRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<SplashViewModel> create(
      Provider<MainRepository> mRepositoryProvider) {
    return new SplashViewModel_MembersInjector(mRepositoryProvider);
  }

  @Override
  public void injectMembers(SplashViewModel instance) {
    // get() is called once for each injectMembers call. Whether repeated calls return the same
    // repository depends on the provider's binding, not on this class.
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(SplashViewModel instance, MainRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
