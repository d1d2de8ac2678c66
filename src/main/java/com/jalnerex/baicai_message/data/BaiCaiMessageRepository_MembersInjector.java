/*
 * Performs field injection of the API service into an existing repository. It can work either as
 * an instance that holds a provider or through the static helper used by the factory.
 */
package com.jalnerex.baicai_message.data;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaiCaiMessageRepository_MembersInjector
    implements MembersInjector<BaiCaiMessageRepository> {
  private final Provider<BaiCaiMessageApiService> mApiServiceProvider;

  public BaiCaiMessageRepository_MembersInjector(
      Provider<BaiCaiMessageApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<BaiCaiMessageRepository> create(
      Provider<BaiCaiMessageApiService> mApiServiceProvider) {
    return new BaiCaiMessageRepository_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(BaiCaiMessageRepository instance) {
    // Takes a fresh value from the provider on every call.
    injectMApiService(instance, mApiServiceProvider.get());
  }

  public static void injectMApiService(
      BaiCaiMessageRepository instance, BaiCaiMessageApiService mApiService) {
    // Writes the package-private field directly, which only compiles because this class is in the
    // repository's package.
    instance.mApiService = mApiService;
  }
}
