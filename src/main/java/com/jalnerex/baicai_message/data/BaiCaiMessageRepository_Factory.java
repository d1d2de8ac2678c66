/*
 * Dagger factory that builds the repository in two steps. First the constructor receives a
 * DataService. Then the members injector sets the API service field. Both values come from the
 * providers passed in at creation.
 */
package com.jalnerex.baicai_message.data;

import com.jalnerex.base.data.DataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaiCaiMessageRepository_Factory implements Factory<BaiCaiMessageRepository> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<BaiCaiMessageApiService> mApiServiceProvider;

  public BaiCaiMessageRepository_Factory(
      Provider<DataService> dataServiceProvider,
      Provider<BaiCaiMessageApiService> mApiServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public BaiCaiMessageRepository get() {
    // Every get call builds a new instance from the current values of the providers.
    return provideInstance(dataServiceProvider, mApiServiceProvider);
  }

  public static BaiCaiMessageRepository provideInstance(
      Provider<DataService> dataServiceProvider,
      Provider<BaiCaiMessageApiService> mApiServiceProvider) {
    BaiCaiMessageRepository instance = new BaiCaiMessageRepository(dataServiceProvider.get());
    // Field injection has to follow construction, because it writes into the instance that was
    // just made.
    BaiCaiMessageRepository_MembersInjector.injectMApiService(instance, mApiServiceProvider.get());
    return instance;
  }

  public static BaiCaiMessageRepository_Factory create(
      Provider<DataService> dataServiceProvider,
      Provider<BaiCaiMessageApiService> mApiServiceProvider) {
    return new BaiCaiMessageRepository_Factory(dataServiceProvider, mApiServiceProvider);
  }

  /**
   * Builds an instance without field injection, so mApiService stays null until something injects
   * it separately.
   */
  public static BaiCaiMessageRepository newBaiCaiMessageRepository(DataService dataService) {
    return new BaiCaiMessageRepository(dataService);
  }
}
