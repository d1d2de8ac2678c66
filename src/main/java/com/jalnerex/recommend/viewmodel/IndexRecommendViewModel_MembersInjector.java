/*
 * Fills the package-visible mRepository field of an IndexRecommendViewModel from a
 * RecommendRepository Provider. The provider is kept from construction or from create, and
 * injectMembers asks it once per call. The static injectMRepository writes the field directly; it
 * can reach the field only because it shares the view model's package.
 */
package com.jalnerex.recommend.viewmodel;

import com.jalnerex.recommend.data.RecommendRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndexRecommendViewModel_MembersInjector implements MembersInjector<IndexRecommendViewModel> {
  private final Provider<RecommendRepository> mRepositoryProvider;

  public IndexRecommendViewModel_MembersInjector(Provider<RecommendRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<IndexRecommendViewModel> create(Provider<RecommendRepository> mRepositoryProvider) {
    return new IndexRecommendViewModel_MembersInjector(mRepositoryProvider);
  }

  @Override
  public void injectMembers(IndexRecommendViewModel instance) {
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(IndexRecommendViewModel instance, RecommendRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
