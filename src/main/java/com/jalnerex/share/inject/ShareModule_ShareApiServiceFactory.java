/*
 * Creates ShareApiService on demand. get() takes a fresh DataService from the provider each time
 * and passes it through proxyShareApiService to the module method. It does not cache anything
 * itself; the component wraps it in DoubleCheck so that only one instance is made.
 */
package com.jalnerex.share.inject;

import com.jalnerex.base.data.DataService;
import com.jalnerex.share.data.ShareApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareModule_ShareApiServiceFactory implements Factory<ShareApiService> {
  private final ShareModule module;

  private final Provider<DataService> dataServiceProvider;

  public ShareModule_ShareApiServiceFactory(ShareModule module,
      Provider<DataService> dataServiceProvider) {
    this.module = module;
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public ShareApiService get() {
    return provideInstance(module, dataServiceProvider);
  }

  public static ShareApiService provideInstance(ShareModule module,
      Provider<DataService> dataServiceProvider) {
    return proxyShareApiService(module, dataServiceProvider.get());
  }

  public static ShareModule_ShareApiServiceFactory create(ShareModule module,
      Provider<DataService> dataServiceProvider) {
    return new ShareModule_ShareApiServiceFactory(module, dataServiceProvider);
  }

  /**
   * All creation goes through here, so a module method that returns null fails at once with a
   * NullPointerException instead of later inside the repository.
   */
  public static ShareApiService proxyShareApiService(ShareModule instance,
      DataService dataService) {
    return Preconditions.checkNotNull(instance.shareApiService(dataService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
