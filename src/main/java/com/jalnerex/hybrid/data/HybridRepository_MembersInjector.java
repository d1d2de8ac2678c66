/*
 * Assigns HybridRepository's injected field after construction. injectMembers pulls a
 * HybridApiService from its provider and passes it to the static injectMApiService, which the
 * factory also calls directly.
 */
package com.jalnerex.hybrid.data;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HybridRepository_MembersInjector implements MembersInjector<HybridRepository> {
  private final Provider<HybridApiService> mApiServiceProvider;

  public HybridRepository_MembersInjector(Provider<HybridApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<HybridRepository> create(
      Provider<HybridApiService> mApiServiceProvider) {
    return new HybridRepository_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(HybridRepository instance) {
    injectMApiService(instance, mApiServiceProvider.get());
  }

  public static void injectMApiService(HybridRepository instance, HybridApiService mApiService) {
    // This direct field write works because mApiService is package-private and this class is in
    // the same package. A later call replaces the earlier service.
    instance.mApiService = mApiService;
  }
}
