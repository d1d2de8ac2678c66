/*
 * Dagger factory that produces the rank API service. get takes a fresh DataService from the
 * provider on each call and passes it to the module method, which rejects a null result. It does
 * no caching itself; the component wraps it in DoubleCheck for that.
 */
package com.jalnerex.rank.inject;

import com.jalnerex.base.data.DataService;
import com.jalnerex.rank.data.RankApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RankModule_RankApiServiceFactory implements Factory<RankApiService> {
  private final RankModule module;

  private final Provider<DataService> dataServiceProvider;

  public RankModule_RankApiServiceFactory(RankModule module,
      Provider<DataService> dataServiceProvider) {
    this.module = module;
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public RankApiService get() {
    // Delegates to the static path so component code can use it without an instance.
    return provideInstance(module, dataServiceProvider);
  }

  public static RankApiService provideInstance(RankModule module,
      Provider<DataService> dataServiceProvider) {
    // Calls dataServiceProvider.get() each time; with the component's provider this goes back to
    // AppComponent.
    return proxyRankApiService(module, dataServiceProvider.get());
  }

  public static RankModule_RankApiServiceFactory create(RankModule module,
      Provider<DataService> dataServiceProvider) {
    return new RankModule_RankApiServiceFactory(module, dataServiceProvider);
  }

  public static RankApiService proxyRankApiService(RankModule instance, DataService dataService) {
    // A null from rankApiService throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.rankApiService(dataService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
