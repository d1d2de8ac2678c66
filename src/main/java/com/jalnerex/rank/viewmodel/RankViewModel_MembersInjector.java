/*
 * Fills RankViewModel's repository field from a provider. The constructor and create only keep the
 * provider. injectMembers takes whatever the provider returns at that moment and hands it to
 * injectMRepository, which writes the non-private field directly from this package.
 */
package com.jalnerex.rank.viewmodel;

import com.jalnerex.rank.data.RankRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankViewModel_MembersInjector implements MembersInjector<RankViewModel> {
  private final Provider<RankRepository> mRepositoryProvider;

  public RankViewModel_MembersInjector(Provider<RankRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<RankViewModel> create(Provider<RankRepository> mRepositoryProvider) {
    return new RankViewModel_MembersInjector(mRepositoryProvider);
  }

  @Override
  public void injectMembers(RankViewModel instance) {
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(RankViewModel instance, RankRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
