/*
 * Fills the mApiService field of an existing MessageCenterRepository; the Factory calls the static
 * injectMApiService right after construction.
 */
package com.jalnerex.message_center.data;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageCenterRepository_MembersInjector implements MembersInjector<MessageCenterRepository> {
  private final Provider<MessageCenterApiService> mApiServiceProvider;

  public MessageCenterRepository_MembersInjector(Provider<MessageCenterApiService> mApiServiceProvider) {  
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<MessageCenterRepository> create(Provider<MessageCenterApiService> mApiServiceProvider) {  
    return new MessageCenterRepository_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(MessageCenterRepository instance) {  
    // Takes a new value from the provider on every call.
    injectMApiService(instance, mApiServiceProvider.get());
  }

  public static void injectMApiService(MessageCenterRepository instance, MessageCenterApiService mApiService) {
    // Direct assignment works because the field is package-private and both classes share a
    // package.
    instance.mApiService = mApiService;
  }
}
