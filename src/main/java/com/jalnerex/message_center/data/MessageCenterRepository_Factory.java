/*
 * Builds MessageCenterRepository in two steps: it constructs the repository with a DataService,
 * then assigns mApiService through MessageCenterRepository_MembersInjector. get and
 * provideInstance do both steps, while create only stores the providers.
 */
package com.jalnerex.message_center.data;

import com.jalnerex.base.data.DataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageCenterRepository_Factory implements Factory<MessageCenterRepository> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<MessageCenterApiService> mApiServiceProvider;

  public MessageCenterRepository_Factory(Provider<DataService> dataServiceProvider, Provider<MessageCenterApiService> mApiServiceProvider) {  
    this.dataServiceProvider = dataServiceProvider;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public MessageCenterRepository get() {  
    // Nothing is cached: each get call pulls fresh values from both providers and returns a new
    // repository.
    return provideInstance(dataServiceProvider, mApiServiceProvider);
  }

  public static MessageCenterRepository provideInstance(Provider<DataService> dataServiceProvider, Provider<MessageCenterApiService> mApiServiceProvider) {
    MessageCenterRepository instance = new MessageCenterRepository(dataServiceProvider.get());
    // Injection comes after construction, so the constructor cannot see mApiService.
    MessageCenterRepository_MembersInjector.injectMApiService(instance, mApiServiceProvider.get());
    return instance;
  }

  public static MessageCenterRepository_Factory create(Provider<DataService> dataServiceProvider, Provider<MessageCenterApiService> mApiServiceProvider) {  
    return new MessageCenterRepository_Factory(dataServiceProvider, mApiServiceProvider);
  }

  /**
   * This skips field injection and leaves mApiService unassigned.
   */
  public static MessageCenterRepository newMessageCenterRepository(DataService dataService) {  
    return new MessageCenterRepository(dataService);
  }
}
