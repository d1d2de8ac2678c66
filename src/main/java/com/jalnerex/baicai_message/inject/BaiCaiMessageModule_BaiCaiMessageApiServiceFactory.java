/*
 * Dagger factory that produces BaiCaiMessageApiService through BaiCaiMessageModule. get resolves a
 * DataService from its provider on every call and passes it to the module method. Nothing is
 * cached here; the component adds caching by wrapping this factory in DoubleCheck.
 */
package com.jalnerex.baicai_message.inject;

import com.jalnerex.baicai_message.data.BaiCaiMessageApiService;
import com.jalnerex.base.data.DataService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaiCaiMessageModule_BaiCaiMessageApiServiceFactory implements Factory<BaiCaiMessageApiService> {
  private final BaiCaiMessageModule module;

  private final Provider<DataService> dataServiceProvider;

  public BaiCaiMessageModule_BaiCaiMessageApiServiceFactory(BaiCaiMessageModule module,
      Provider<DataService> dataServiceProvider) {
    this.module = module;
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public BaiCaiMessageApiService get() {
    return provideInstance(module, dataServiceProvider);
  }

  public static BaiCaiMessageApiService provideInstance(BaiCaiMessageModule module,
      Provider<DataService> dataServiceProvider) {
    return proxyBaiCaiMessageApiService(module, dataServiceProvider.get());
  }

  public static BaiCaiMessageModule_BaiCaiMessageApiServiceFactory create(
      BaiCaiMessageModule module, Provider<DataService> dataServiceProvider) {
    return new BaiCaiMessageModule_BaiCaiMessageApiServiceFactory(module, dataServiceProvider);
  }

  public static BaiCaiMessageApiService proxyBaiCaiMessageApiService(BaiCaiMessageModule instance,
      DataService dataService) {
    // A null result from the module method throws here with this message instead of reaching
    // consumers.
    return Preconditions.checkNotNull(instance.baiCaiMessageApiService(dataService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
