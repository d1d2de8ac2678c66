/*
 * Sets FootPrintRepository's package-visible mApiService field. injectMembers takes a fresh
 * service from the provider on each call. The static injectMApiService assigns a given service
 * directly, and the factory uses it right after construction.
 */
package com.jalnerex.footprint.data;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FootPrintRepository_MembersInjector implements MembersInjector<FootPrintRepository> {
  private final Provider<FootPrintApiService> mApiServiceProvider;

  public FootPrintRepository_MembersInjector(
      Provider<FootPrintApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<FootPrintRepository> create(
      Provider<FootPrintApiService> mApiServiceProvider) {
    return new FootPrintRepository_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(FootPrintRepository instance) {
    injectMApiService(instance, mApiServiceProvider.get());
  }

  public static void injectMApiService(
      FootPrintRepository instance, FootPrintApiService mApiService) {
    instance.mApiService = mApiService;
  }
}
