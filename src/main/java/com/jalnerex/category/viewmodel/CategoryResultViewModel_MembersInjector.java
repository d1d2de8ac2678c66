/*
 * Injects the repository into CategoryResultViewModel. A Provider is stored at construction, and
 * injectMembers takes one repository from it per call and writes that repository into the view
 * model's package-private field.
 */
package com.jalnerex.category.viewmodel;

import com.jalnerex.category.data.CategoryRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryResultViewModel_MembersInjector implements MembersInjector<CategoryResultViewModel> {
  private final Provider<CategoryRepository> mRepositoryProvider;

  public CategoryResultViewModel_MembersInjector(
      Provider<CategoryRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<CategoryResultViewModel> create(
      Provider<CategoryRepository> mRepositoryProvider) {
    return new CategoryResultViewModel_MembersInjector(mRepositoryProvider);
  }

  @Override
  public void injectMembers(CategoryResultViewModel instance) {
    // Provider.get() is called each time, so the instance shared, if any, depends on the
    // provider's scope.
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(CategoryResultViewModel instance,
      CategoryRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
