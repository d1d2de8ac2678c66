/*
 * Creates CategoryRepository instances for Dagger. The constructor receives the DataService, and
 * then the members injector sets mApiService. So get() returns a repository that is ready to make
 * requests.
 */
package com.jalnerex.category.data;

import com.jalnerex.base.data.DataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryRepository_Factory implements Factory<CategoryRepository> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<CategroyApiService> mApiServiceProvider;

  public CategoryRepository_Factory(
      Provider<DataService> dataServiceProvider,
      Provider<CategroyApiService> mApiServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public CategoryRepository get() {
    return provideInstance(dataServiceProvider, mApiServiceProvider);
  }

  public static CategoryRepository provideInstance(
      Provider<DataService> dataServiceProvider,
      Provider<CategroyApiService> mApiServiceProvider) {
    // Construction must come first, because the field injection needs the instance it sets the
    // service on.
    CategoryRepository instance = new CategoryRepository(dataServiceProvider.get());
    CategoryRepository_MembersInjector.injectMApiService(instance, mApiServiceProvider.get());
    return instance;
  }

  public static CategoryRepository_Factory create(
      Provider<DataService> dataServiceProvider,
      Provider<CategroyApiService> mApiServiceProvider) {
    return new CategoryRepository_Factory(dataServiceProvider, mApiServiceProvider);
  }

  /**
   * Builds without field injection, so mApiService stays null until something injects it.
   */
  public static CategoryRepository newCategoryRepository(DataService dataService) {
    return new CategoryRepository(dataService);
  }
}
