/*
 * Fills FootPrintViewModel's mRepository field for Dagger, taking a value from the Provider each
 * time injectMembers runs. The static injectMRepository writes the field directly, so it only
 * works while that field stays non-private and the view model stays in this package.
 */
package com.jalnerex.footprint.viewmodel;

import com.jalnerex.footprint.data.FootPrintRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FootPrintViewModel_MembersInjector implements MembersInjector<FootPrintViewModel> {
  private final Provider<FootPrintRepository> mRepositoryProvider;

  public FootPrintViewModel_MembersInjector(Provider<FootPrintRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<FootPrintViewModel> create(
      Provider<FootPrintRepository> mRepositoryProvider) {
    return new FootPrintViewModel_MembersInjector(mRepositoryProvider);
  }

  @Override
  public void injectMembers(FootPrintViewModel instance) {
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(FootPrintViewModel instance,
      FootPrintRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
