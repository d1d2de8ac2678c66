/*
 * Fills SecondRankViewModel's repository field from a provider. The constructor and create only
 * keep the provider. injectMembers takes whatever the provider returns at that moment and passes
 * it to injectMRepository, which writes the non-private field directly from this package.
 */
package com.jalnerex.rank.viewmodel;

import com.jalnerex.rank.data.RankRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecondRankViewModel_MembersInjector implements MembersInjector<SecondRankViewModel> {
  private final Provider<RankRepository> mRepositoryProvider;

  public SecondRankViewModel_MembersInjector(Provider<RankRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<SecondRankViewModel> create(
      Provider<RankRepository> mRepositoryProvider) {
    return new SecondRankViewModel_MembersInjector(mRepositoryProvider);
  }

  @Override
  public void injectMembers(SecondRankViewModel instance) {
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(SecondRankViewModel instance, RankRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
