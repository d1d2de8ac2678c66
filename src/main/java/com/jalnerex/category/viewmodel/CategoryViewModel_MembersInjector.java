/*
 * Sets CategoryViewModel's repository for dependency injection. Each injectMembers call pulls one
 * repository from the stored Provider and assigns it to the field through the static
 * injectMRepository.
 */
package com.jalnerex.category.viewmodel;

import com.jalnerex.category.data.CategoryRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryViewModel_MembersInjector implements MembersInjector<CategoryViewModel> {
  private final Provider<CategoryRepository> mRepositoryProvider;

  public CategoryViewModel_MembersInjector(Provider<CategoryRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<CategoryViewModel> create(
      Provider<CategoryRepository> mRepositoryProvider) {
    return new CategoryViewModel_MembersInjector(mRepositoryProvider);
  }

  @Override
  public void injectMembers(CategoryViewModel instance) {
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(CategoryViewModel instance,
      CategoryRepository mRepository) {
    // A direct field write, which is why the @Inject field in CategoryViewModel cannot be private.
    instance.mRepository = mRepository;
  }
}
