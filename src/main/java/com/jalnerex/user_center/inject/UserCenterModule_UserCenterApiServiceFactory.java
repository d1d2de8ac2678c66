/*
 * Supplies UserCenterApiService to the graph by calling UserCenterModule.userCenterApiService with
 * a DataService taken from its provider. get, provideInstance and proxyUserCenterApiService form
 * one call chain, and the last one rejects a null result. The factory does no caching itself; the
 * component wraps it in DoubleCheck for scoping.
 */
package com.jalnerex.user_center.inject;

import com.jalnerex.base.data.DataService;
import com.jalnerex.user_center.data.UserCenterApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserCenterModule_UserCenterApiServiceFactory
    implements Factory<UserCenterApiService> {
  private final UserCenterModule module;

  private final Provider<DataService> dataServiceProvider;

  public UserCenterModule_UserCenterApiServiceFactory(
      UserCenterModule module, Provider<DataService> dataServiceProvider) {
    this.module = module;
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public UserCenterApiService get() {
    return provideInstance(module, dataServiceProvider);
  }

  public static UserCenterApiService provideInstance(
      UserCenterModule module, Provider<DataService> dataServiceProvider) {
    // Asks the provider for a DataService on every call, so any caching depends on that provider.
    return proxyUserCenterApiService(module, dataServiceProvider.get());
  }

  public static UserCenterModule_UserCenterApiServiceFactory create(
      UserCenterModule module, Provider<DataService> dataServiceProvider) {
    return new UserCenterModule_UserCenterApiServiceFactory(module, dataServiceProvider);
  }

  public static UserCenterApiService proxyUserCenterApiService(
      UserCenterModule instance, DataService dataService) {
    // A null service from the module throws a NullPointerException with this message instead of
    // entering the graph.
    return Preconditions.checkNotNull(
        instance.userCenterApiService(dataService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
