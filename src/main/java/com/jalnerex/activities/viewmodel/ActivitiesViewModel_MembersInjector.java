/*
 * Sets the repository field of an ActivitiesViewModel: injectMembers draws one from its provider,
 * while the static injectMRepository assigns a given instance directly.
 */
package com.jalnerex.activities.viewmodel;

import com.jalnerex.activities.data.ActivitiesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitiesViewModel_MembersInjector
    implements MembersInjector<ActivitiesViewModel> {
  private final Provider<ActivitiesRepository> mRepositoryProvider;

  public ActivitiesViewModel_MembersInjector(
      Provider<ActivitiesRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<ActivitiesViewModel> create(
      Provider<ActivitiesRepository> mRepositoryProvider) {
    return new ActivitiesViewModel_MembersInjector(mRepositoryProvider);
  }

  @Override
  public void injectMembers(ActivitiesViewModel instance) {
    // A new get is made on every call, so whether instances are shared depends on the provider's
    // scoping.
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(
      ActivitiesViewModel instance, ActivitiesRepository mRepository) {
    // Direct assignment works because mRepository is package-private and this class shares its
    // package.
    instance.mRepository = mRepository;
  }
}
