/*
 * Assigns the api service to a ShareRepository's field, either through injectMembers with a
 * provider or through the static helper that ShareRepository_Factory calls.
 */
package com.jalnerex.share.data;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareRepository_MembersInjector implements MembersInjector<ShareRepository> {
  private final Provider<ShareApiService> mApiServiceProvider;

  public ShareRepository_MembersInjector(Provider<ShareApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<ShareRepository> create(
      Provider<ShareApiService> mApiServiceProvider) {
    return new ShareRepository_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(ShareRepository instance) {
    injectMApiService(instance, mApiServiceProvider.get());
  }

  public static void injectMApiService(
      ShareRepository instance, ShareApiService mApiService) {
    // The direct field write works only because this class is in the repository's package.
    instance.mApiService = mApiService;
  }
}
