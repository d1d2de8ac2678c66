/*
 * Dagger members injector that fills AlibcTradeViewModel.mRepository. create wraps a Provider, and
 * each injectMembers call asks that provider for an instance and hands it to the static
 * injectMRepository, which assigns the package-private field directly.
 */
package com.jalnerex.alibctrade.viewmodel;

import com.jalnerex.alibctrade.data.AlibcRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlibcTradeViewModel_MembersInjector implements MembersInjector<AlibcTradeViewModel> {
  private final Provider<AlibcRepository> mRepositoryProvider;

  public AlibcTradeViewModel_MembersInjector(Provider<AlibcRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<AlibcTradeViewModel> create(
      Provider<AlibcRepository> mRepositoryProvider) {
    return new AlibcTradeViewModel_MembersInjector(mRepositoryProvider);
  }

  @Override
  public void injectMembers(AlibcTradeViewModel instance) {
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(AlibcTradeViewModel instance,
      AlibcRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
