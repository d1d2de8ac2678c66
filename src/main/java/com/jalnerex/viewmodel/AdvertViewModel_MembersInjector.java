/*
 * Injects the repository into AdvertViewModel by writing its package-visible mRepository field
 * directly.
 */
package com.jalnerex.viewmodel;

import com.jalnerex.data.MainRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvertViewModel_MembersInjector implements MembersInjector<AdvertViewModel> {
  /**
   * Asked for a repository on every injectMembers call, so the provider's scoping decides whether
   * instances are shared.
   */
  private final Provider<MainRepository> mRepositoryProvider;

  public AdvertViewModel_MembersInjector(Provider<MainRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<AdvertViewModel> create(
      Provider<MainRepository> mRepositoryProvider) {
    return new AdvertViewModel_MembersInjector(mRepositoryProvider);
  }

  @Override
  public void injectMembers(AdvertViewModel instance) {
    injectMRepository(instance, mRepositoryProvider.get());
  }

  /**
   * Static so the same assignment can be used without an injector instance; it performs no null
   * check.
   */
  public static void injectMRepository(AdvertViewModel instance, MainRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
