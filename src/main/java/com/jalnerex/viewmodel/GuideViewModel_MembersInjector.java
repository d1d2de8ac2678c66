/*
 * Sets GuideViewModel's repository by writing straight into its package-visible mRepository field.
 */
package com.jalnerex.viewmodel;

import com.jalnerex.data.MainRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideViewModel_MembersInjector implements MembersInjector<GuideViewModel> {
  /**
   * A repository is requested from this provider each time injectMembers runs.
   */
  private final Provider<MainRepository> mRepositoryProvider;

  public GuideViewModel_MembersInjector(Provider<MainRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<GuideViewModel> create(
      Provider<MainRepository> mRepositoryProvider) {
    return new GuideViewModel_MembersInjector(mRepositoryProvider);
  }

  @Override
  public void injectMembers(GuideViewModel instance) {
    // Requests a repository from the provider and delegates to the static injectMRepository.
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(GuideViewModel instance, MainRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
