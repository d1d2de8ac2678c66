/*
 * Dagger members injector for UserCenterViewModel: injectMembers takes a repository from the
 * provider and assigns it to the view model's mRepository field.
 */
package com.jalnerex.user_center.viewmodel;

import com.jalnerex.user_center.data.UserCenterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes mRepository directly, so that field must stay non-private and in this package.
 */
public final class UserCenterViewModel_MembersInjector implements MembersInjector<UserCenterViewModel> {
  private final Provider<UserCenterRepository> mRepositoryProvider;

  public UserCenterViewModel_MembersInjector(Provider<UserCenterRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<UserCenterViewModel> create(
      Provider<UserCenterRepository> mRepositoryProvider) {
    return new UserCenterViewModel_MembersInjector(mRepositoryProvider);
  }

  @Override
  public void injectMembers(UserCenterViewModel instance) {
    // get() is called once per injection; whether instances are shared depends on the scope of the
    // binding behind the provider.
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(UserCenterViewModel instance,
      UserCenterRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
