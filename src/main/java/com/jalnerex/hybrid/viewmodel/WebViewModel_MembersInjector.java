/*
 * Dagger members injector for WebViewModel: it keeps a HybridRepository provider and, on each
 * injectMembers call, takes one instance from it and assigns it directly to the view model's
 * field.
 */
package com.jalnerex.hybrid.viewmodel;

import com.jalnerex.hybrid.data.HybridRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewModel_MembersInjector implements MembersInjector<WebViewModel> {
  private final Provider<HybridRepository> mRepositoryProvider;

  public WebViewModel_MembersInjector(Provider<HybridRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<WebViewModel> create(
      Provider<HybridRepository> mRepositoryProvider) {
    return new WebViewModel_MembersInjector(mRepositoryProvider);
  }

  @Override
  public void injectMembers(WebViewModel instance) {
    injectMRepository(instance, mRepositoryProvider.get());
  }

  /**
   * Writes the field directly, which works only because mRepository has package access in the same
   * package.
   */
  public static void injectMRepository(WebViewModel instance, HybridRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
