/*
 * Fills the package-visible mRepository field of an ItemRecommendViewModel from a
 * RecommendRepository Provider. The provider is kept from construction or from create, and
 * injectMembers asks it once per call. The static injectMRepository writes the field directly; it
 * can reach the field only because it shares the view model's package.
 */
package com.jalnerex.recommend.viewmodel;

import com.jalnerex.recommend.data.RecommendRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItemRecommendViewModel_MembersInjector implements MembersInjector<ItemRecommendViewModel> {
  private final Provider<RecommendRepository> mRepositoryProvider;

  public ItemRecommendViewModel_MembersInjector(Provider<RecommendRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<ItemRecommendViewModel> create(Provider<RecommendRepository> mRepositoryProvider) {
    return new ItemRecommendViewModel_MembersInjector(mRepositoryProvider);
  }

  @Override
  public void injectMembers(ItemRecommendViewModel instance) {
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(ItemRecommendViewModel instance, RecommendRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
