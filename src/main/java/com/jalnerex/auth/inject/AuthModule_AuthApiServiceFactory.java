/*
 * Dagger factory that turns AuthModule.authApiService into a Provider. Each get() pulls a fresh
 * DataService from its provider and passes it to the module method through proxyAuthApiService.
 * The factory itself caches nothing; DaggerAuthComponent adds caching by wrapping it in
 * DoubleCheck.
 */
package com.jalnerex.auth.inject;

import com.jalnerex.auth.Data.AuthApiService;
import com.jalnerex.base.data.DataService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_AuthApiServiceFactory
    implements Factory<AuthApiService> {
  private final AuthModule module;

  private final Provider<DataService> dataServiceProvider;

  public AuthModule_AuthApiServiceFactory(
      AuthModule module, Provider<DataService> dataServiceProvider) {
    this.module = module;
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public AuthApiService get() {
    return provideInstance(module, dataServiceProvider);
  }

  public static AuthApiService provideInstance(
      AuthModule module, Provider<DataService> dataServiceProvider) {
    return proxyAuthApiService(module, dataServiceProvider.get());
  }

  public static AuthModule_AuthApiServiceFactory create(
      AuthModule module, Provider<DataService> dataServiceProvider) {
    return new AuthModule_AuthApiServiceFactory(module, dataServiceProvider);
  }

  public static AuthApiService proxyAuthApiService(AuthModule module, DataService dataService) {
    return Preconditions.checkNotNull(
        module.authApiService(dataService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
