/*
 * Sets the repository on a SearchResultViewModel. On each injectMembers call, the Provider given
 * to the constructor or to create is asked for a SearchRepository, and injectMRepository writes it
 * straight into the package-visible field.
 */
package com.jalnerex.search.viewmodel;

import com.jalnerex.search.data.SearchRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultViewModel_MembersInjector implements MembersInjector<SearchResultViewModel> {
  private final Provider<SearchRepository> mRepositoryProvider;

  public SearchResultViewModel_MembersInjector(Provider<SearchRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<SearchResultViewModel> create(
      Provider<SearchRepository> mRepositoryProvider) {
    return new SearchResultViewModel_MembersInjector(mRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchResultViewModel instance) {
    injectMRepository(instance, mRepositoryProvider.get());
  }

  /**
   * Can be called directly to set a given repository without a Provider.
   */
  public static void injectMRepository(SearchResultViewModel instance,
      SearchRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
