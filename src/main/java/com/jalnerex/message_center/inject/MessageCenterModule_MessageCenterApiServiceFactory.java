/*
 * Adapts the module's provider method to the Provider interface. Each get pulls a DataService from
 * the supplied provider and passes it to the module, and a null result is rejected. The factory
 * caches nothing itself; caching comes from the DoubleCheck wrapper that the component puts around
 * it.
 */
package com.jalnerex.message_center.inject;

import com.jalnerex.base.data.DataService;
import com.jalnerex.message_center.data.MessageCenterApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageCenterModule_MessageCenterApiServiceFactory implements Factory<MessageCenterApiService> {
  private final MessageCenterModule module;

  private final Provider<DataService> dataServiceProvider;

  public MessageCenterModule_MessageCenterApiServiceFactory(
      MessageCenterModule module, Provider<DataService> dataServiceProvider) {
    this.module = module;
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public MessageCenterApiService get() {
    return provideInstance(module, dataServiceProvider);
  }

  public static MessageCenterApiService provideInstance(
      MessageCenterModule module, Provider<DataService> dataServiceProvider) {
    return proxyMessageCenterApiService(module, dataServiceProvider.get());
  }

  public static MessageCenterModule_MessageCenterApiServiceFactory create(
      MessageCenterModule module, Provider<DataService> dataServiceProvider) {
    return new MessageCenterModule_MessageCenterApiServiceFactory(module, dataServiceProvider);
  }

  /**
   * Throws NullPointerException with this message if the module returns null, because the provided
   * type is not marked nullable.
   */
  public static MessageCenterApiService proxyMessageCenterApiService(
      MessageCenterModule instance, DataService dataService) {
    return Preconditions.checkNotNull(
        instance.messageCenterApiService(dataService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
