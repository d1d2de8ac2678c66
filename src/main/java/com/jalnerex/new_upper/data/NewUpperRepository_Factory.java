/*
 * Dagger factory that builds a NewUpperRepository from a DataService provider and then sets its
 * API service field through the members injector. The get, provideInstance and create paths all
 * build the same way: the constructor runs first, then the field is set.
 */
package com.jalnerex.new_upper.data;

import com.jalnerex.base.data.DataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewUpperRepository_Factory implements Factory<NewUpperRepository> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<NewUpperApiService> mApiServiceProvider;

  public NewUpperRepository_Factory(Provider<DataService> dataServiceProvider,
      Provider<NewUpperApiService> mApiServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public NewUpperRepository get() {
    return provideInstance(dataServiceProvider, mApiServiceProvider);
  }

  public static NewUpperRepository provideInstance(Provider<DataService> dataServiceProvider,
      Provider<NewUpperApiService> mApiServiceProvider) {
    // The field is set only after the constructor returns, so the constructor body must not use
    // mApiService.
    NewUpperRepository instance = new NewUpperRepository(dataServiceProvider.get());
    NewUpperRepository_MembersInjector.injectMApiService(instance, mApiServiceProvider.get());
    return instance;
  }

  public static NewUpperRepository_Factory create(Provider<DataService> dataServiceProvider,
      Provider<NewUpperApiService> mApiServiceProvider) {
    return new NewUpperRepository_Factory(dataServiceProvider, mApiServiceProvider);
  }

  /**
   * Builds without field injection, so mApiService stays null until injectMApiService is called on
   * the result.
   */
  public static NewUpperRepository newNewUpperRepository(DataService dataService) {
    return new NewUpperRepository(dataService);
  }
}
