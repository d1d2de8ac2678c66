/*
 * Builds ShareRepository instances from two providers: the constructor receives a DataService,
 * then ShareRepository_MembersInjector sets the api service field. get() repeats this sequence on
 * every call, so each call returns a new instance.
 */
package com.jalnerex.share.data;

import com.jalnerex.base.data.DataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareRepository_Factory implements Factory<ShareRepository> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<ShareApiService> mApiServiceProvider;

  public ShareRepository_Factory(
      Provider<DataService> dataServiceProvider, Provider<ShareApiService> mApiServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public ShareRepository get() {
    return provideInstance(dataServiceProvider, mApiServiceProvider);
  }

  public static ShareRepository provideInstance(
      Provider<DataService> dataServiceProvider, Provider<ShareApiService> mApiServiceProvider) {
    // Construction must come first; the object can make requests only after the next line has set
    // its api service.
    ShareRepository instance = new ShareRepository(dataServiceProvider.get());
    ShareRepository_MembersInjector.injectMApiService(instance, mApiServiceProvider.get());
    return instance;
  }

  public static ShareRepository_Factory create(
      Provider<DataService> dataServiceProvider, Provider<ShareApiService> mApiServiceProvider) {
    return new ShareRepository_Factory(dataServiceProvider, mApiServiceProvider);
  }

  /**
   * Returns an instance whose mApiService is still null; the caller must inject it before calling
   * any request method.
   */
  public static ShareRepository newShareRepository(DataService dataService) {
    return new ShareRepository(dataService);
  }
}
