/*
 * Fills BrandViewModel's repository field from a Provider. injectMembers takes one instance from
 * the provider on each call and hands it to the static helper. That helper writes the
 * package-private field directly, which is why this class lives in the same package as
 * BrandViewModel.
 */
package com.jalnerex.brand.viewmodel;

import com.jalnerex.brand.data.BrandRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandViewModel_MembersInjector implements MembersInjector<BrandViewModel> {
  private final Provider<BrandRepository> mRepositoryProvider;

  public BrandViewModel_MembersInjector(Provider<BrandRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<BrandViewModel> create(Provider<BrandRepository> mRepositoryProvider) {
    return new BrandViewModel_MembersInjector(mRepositoryProvider);}

  @Override
  public void injectMembers(BrandViewModel instance) {
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(BrandViewModel instance, BrandRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
