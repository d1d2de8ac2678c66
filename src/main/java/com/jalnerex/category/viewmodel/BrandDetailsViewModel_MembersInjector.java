/*
 * Supplies BrandDetailsViewModel's repository. injectMembers pulls one instance from the Provider
 * per call and hands it to the static injectMRepository, which assigns the field directly.
 */
package com.jalnerex.category.viewmodel;

import com.jalnerex.category.data.CategoryRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandDetailsViewModel_MembersInjector implements MembersInjector<BrandDetailsViewModel> {
  private final Provider<CategoryRepository> mRepositoryProvider;

  public BrandDetailsViewModel_MembersInjector(Provider<CategoryRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<BrandDetailsViewModel> create(
      Provider<CategoryRepository> mRepositoryProvider) {
    return new BrandDetailsViewModel_MembersInjector(mRepositoryProvider);
  }

  @Override
  public void injectMembers(BrandDetailsViewModel instance) {
    // Provider.get() runs on every injection, so whether view models share one repository depends
    // on how the provider is scoped.
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(BrandDetailsViewModel instance,
      CategoryRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
