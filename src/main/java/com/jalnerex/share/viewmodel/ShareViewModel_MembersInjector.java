/*
 * Sets a ShareViewModel's repository field. injectMembers takes a ShareRepository from the
 * provider on every call and passes it to injectMRepository, which assigns the package-private
 * field directly.
 */
package com.jalnerex.share.viewmodel;

import com.jalnerex.share.data.ShareRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareViewModel_MembersInjector implements MembersInjector<ShareViewModel> {
  private final Provider<ShareRepository> mRepositoryProvider;

  public ShareViewModel_MembersInjector(Provider<ShareRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<ShareViewModel> create(
      Provider<ShareRepository> mRepositoryProvider) {
    return new ShareViewModel_MembersInjector(mRepositoryProvider);
  }

  @Override
  public void injectMembers(ShareViewModel instance) {
    // Whether each get returns a new repository or a shared one depends on the provider's scope.
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(ShareViewModel instance, ShareRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
