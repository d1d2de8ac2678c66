/*
 * Sets CategoryRepository's injected mApiService field from a provider. Dagger and
 * CategoryRepository_Factory use it after the constructor has run.
 */
package com.jalnerex.category.data;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryRepository_MembersInjector
    implements MembersInjector<CategoryRepository> {
  private final Provider<CategroyApiService> mApiServiceProvider;

  public CategoryRepository_MembersInjector(Provider<CategroyApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<CategoryRepository> create(
      Provider<CategroyApiService> mApiServiceProvider) {
    return new CategoryRepository_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(CategoryRepository instance) {
    // Pulls a service from the provider on each call and assigns it.
    injectMApiService(instance, mApiServiceProvider.get());
  }

  public static void injectMApiService(
      CategoryRepository instance, CategroyApiService mApiService) {
    // The field is package-private, which is what lets this class in the same package assign it
    // directly.
    instance.mApiService = mApiService;
  }
}
