/*
 * Sets the repository on a SearchSuggestionViewModel. On each injectMembers call, the Provider
 * given to the constructor or to create is asked for a SearchRepository, and injectMRepository
 * writes it straight into the package-visible field.
 */
package com.jalnerex.search.viewmodel;

import com.jalnerex.search.data.SearchRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchSuggestionViewModel_MembersInjector implements MembersInjector<SearchSuggestionViewModel> {
  private final Provider<SearchRepository> mRepositoryProvider;

  public SearchSuggestionViewModel_MembersInjector(
      Provider<SearchRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<SearchSuggestionViewModel> create(
      Provider<SearchRepository> mRepositoryProvider) {
    return new SearchSuggestionViewModel_MembersInjector(mRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchSuggestionViewModel instance) {
    injectMRepository(instance, mRepositoryProvider.get());
  }

  /**
   * Can be called directly to set a given repository without a Provider.
   */
  public static void injectMRepository(SearchSuggestionViewModel instance,
      SearchRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
