/*
 * Fills RankListViewModel's repository field from a provider. create and the constructor only keep
 * the provider. injectMembers takes whatever the provider returns at that moment and passes it to
 * injectMRepository. That method writes the field directly, so the field has to stay non-private
 * and in this package.
 */
package com.jalnerex.rank.viewmodel;

import com.jalnerex.rank.data.RankRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankListViewModel_MembersInjector implements MembersInjector<RankListViewModel> {
  private final Provider<RankRepository> mRepositoryProvider;

  public RankListViewModel_MembersInjector(Provider<RankRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<RankListViewModel> create(
      Provider<RankRepository> mRepositoryProvider) {
    return new RankListViewModel_MembersInjector(mRepositoryProvider);
  }

  @Override
  public void injectMembers(RankListViewModel instance) {
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(RankListViewModel instance, RankRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
