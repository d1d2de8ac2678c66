/*
 * Assigns a ShareRepository to a ShareTaskViewModel's field. injectMembers takes an instance from
 * the provider on each call and hands it to injectMRepository, which writes the package-private
 * field directly.
 */
package com.jalnerex.share.viewmodel;

import com.jalnerex.share.data.ShareRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareTaskViewModel_MembersInjector implements MembersInjector<ShareTaskViewModel> {
  private final Provider<ShareRepository> mRepositoryProvider;

  public ShareTaskViewModel_MembersInjector(Provider<ShareRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<ShareTaskViewModel> create(
      Provider<ShareRepository> mRepositoryProvider) {
    return new ShareTaskViewModel_MembersInjector(mRepositoryProvider);
  }

  @Override
  public void injectMembers(ShareTaskViewModel instance) {
    injectMRepository(instance, mRepositoryProvider.get());
  }

  /**
   * Static so a caller already holding a repository can set the field without going through a
   * provider.
   */
  public static void injectMRepository(ShareTaskViewModel instance, ShareRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
