/*
 * Fills SearchViewModel's repository field for Dagger. The injector keeps a provider, and each
 * injectMembers call asks it for a repository and hands that to the static injectMRepository.
 */
package com.jalnerex.search.viewmodel;

import com.jalnerex.search.data.SearchRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchViewModel_MembersInjector implements MembersInjector<SearchViewModel> {
  private final Provider<SearchRepository> mRepositoryProvider;

  public SearchViewModel_MembersInjector(Provider<SearchRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<SearchViewModel> create(
      Provider<SearchRepository> mRepositoryProvider) {
    return new SearchViewModel_MembersInjector(mRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchViewModel instance) {
    injectMRepository(instance, mRepositoryProvider.get());
  }

  // Assigns the package-private field directly, which works because both classes share a package.
  public static void injectMRepository(SearchViewModel instance, SearchRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
