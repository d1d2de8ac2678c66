/*
 * Fills SecondRankListViewModel's repository field from a provider. The constructor and create
 * only store the provider. injectMembers takes whatever the provider returns at that moment and
 * passes it to injectMRepository. That method writes the field directly, which requires it to be
 * non-private and in this package.
 */
package com.jalnerex.rank.viewmodel;

import com.jalnerex.rank.data.RankRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecondRankListViewModel_MembersInjector implements MembersInjector<SecondRankListViewModel> {
  private final Provider<RankRepository> mRepositoryProvider;

  public SecondRankListViewModel_MembersInjector(Provider<RankRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<SecondRankListViewModel> create(
      Provider<RankRepository> mRepositoryProvider) {
    return new SecondRankListViewModel_MembersInjector(mRepositoryProvider);
  }

  @Override
  public void injectMembers(SecondRankListViewModel instance) {
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(SecondRankListViewModel instance, RankRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
