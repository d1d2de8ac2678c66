/*
 * Dagger members injector for MessageCenterViewModel. It holds a Provider for the repository,
 * takes a fresh value from it on each injectMembers call, and writes it straight into the view
 * model's package-private mRepository field. The static injectMRepository lets a component set the
 * field without creating an injector.
 */
package com.jalnerex.message_center.viewmodel;

import com.jalnerex.message_center.data.MessageCenterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageCenterViewModel_MembersInjector implements MembersInjector<MessageCenterViewModel> {
  private final Provider<MessageCenterRepository> mRepositoryProvider;

  public MessageCenterViewModel_MembersInjector(Provider<MessageCenterRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<MessageCenterViewModel> create(Provider<MessageCenterRepository> mRepositoryProvider) {
    return new MessageCenterViewModel_MembersInjector(mRepositoryProvider);
  }

  @Override
  public void injectMembers(MessageCenterViewModel instance) {
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(MessageCenterViewModel instance,
      MessageCenterRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
