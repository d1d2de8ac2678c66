/*
 * Sets the repository on a SearchOptionsViewModel. On each injectMembers call, the Provider given
 * to the constructor or to create is asked for a SearchRepository, and injectMRepository writes it
 * straight into the package-visible field.
 */
package com.jalnerex.search.viewmodel;

import com.jalnerex.search.data.SearchRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchOptionsViewModel_MembersInjector implements MembersInjector<SearchOptionsViewModel> {
  private final Provider<SearchRepository> mRepositoryProvider;

  public SearchOptionsViewModel_MembersInjector(Provider<SearchRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<SearchOptionsViewModel> create(
      Provider<SearchRepository> mRepositoryProvider) {
    return new SearchOptionsViewModel_MembersInjector(mRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchOptionsViewModel instance) {
    injectMRepository(instance, mRepositoryProvider.get());
  }

  /**
   * Can be called directly to set a given repository without a Provider.
   */
  public static void injectMRepository(SearchOptionsViewModel instance,
      SearchRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
