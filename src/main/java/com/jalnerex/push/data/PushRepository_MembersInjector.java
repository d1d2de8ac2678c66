/*
 * Sets the injected pushApiService field on a PushRepository from a provider. injectMembers reads
 * the provider on each call. The static injectPushApiService assigns a given service directly, and
 * PushRepository_Factory uses it after constructing the repository.
 */
package com.jalnerex.push.data;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushRepository_MembersInjector implements MembersInjector<PushRepository> {
  private final Provider<PushApiService> pushApiServiceProvider;

  public PushRepository_MembersInjector(Provider<PushApiService> pushApiServiceProvider) {
    this.pushApiServiceProvider = pushApiServiceProvider;
  }

  public static MembersInjector<PushRepository> create(
      Provider<PushApiService> pushApiServiceProvider) {
    return new PushRepository_MembersInjector(pushApiServiceProvider);
  }

  @Override
  public void injectMembers(PushRepository instance) {
    injectPushApiService(instance, pushApiServiceProvider.get());
  }

  public static void injectPushApiService(
      PushRepository instance, PushApiService pushApiService) {
    instance.pushApiService = pushApiService;
  }
}
