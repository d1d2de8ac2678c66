/*
 * Assigns a CollectionRepository to the view model's mRepository field. injectMembers asks the
 * provider for an instance on each call and hands it to the static injectMRepository, which writes
 * the package-private field directly; create is a static factory wrapping the same constructor.
 */
package com.jalnerex.collection.viewmodel;

import com.jalnerex.collection.data.CollectionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionViewModel_MembersInjector implements MembersInjector<CollectionViewModel> {
  private final Provider<CollectionRepository> mRepositoryProvider;

  public CollectionViewModel_MembersInjector(Provider<CollectionRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<CollectionViewModel> create(
      Provider<CollectionRepository> mRepositoryProvider) {
    return new CollectionViewModel_MembersInjector(mRepositoryProvider);
  }

  @Override
  public void injectMembers(CollectionViewModel instance) {
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(
      CollectionViewModel instance, CollectionRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
