/*
 * Fills BrandCateViewModel's repository field for dependency injection: it holds a Provider, and
 * each injectMembers call takes one repository from it and writes that repository straight into
 * the field.
 */
package com.jalnerex.category.viewmodel;

import com.jalnerex.category.data.CategoryRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandCateViewModel_MembersInjector implements MembersInjector<BrandCateViewModel> {
  private final Provider<CategoryRepository> mRepositoryProvider;

  public BrandCateViewModel_MembersInjector(Provider<CategoryRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<BrandCateViewModel> create(
      Provider<CategoryRepository> mRepositoryProvider) {
    return new BrandCateViewModel_MembersInjector(mRepositoryProvider);
  }

  @Override
  public void injectMembers(BrandCateViewModel instance) {
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(BrandCateViewModel instance,
      CategoryRepository mRepository) {
    // A direct field write, so mRepository must stay non-private for this class to compile.
    instance.mRepository = mRepository;
  }
}
