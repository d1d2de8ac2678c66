/*
 * Assigns the repository into NewUpperViewModel's field: the component calls the static
 * injectMRepository directly, while injectMembers pulls a value from its stored provider first.
 */
package com.jalnerex.new_upper.viewmodel;

import com.jalnerex.new_upper.data.NewUpperRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewUpperViewModel_MembersInjector implements MembersInjector<NewUpperViewModel> {
  private final Provider<NewUpperRepository> mRepositoryProvider;

  public NewUpperViewModel_MembersInjector(Provider<NewUpperRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<NewUpperViewModel> create(
      Provider<NewUpperRepository> mRepositoryProvider) {
    return new NewUpperViewModel_MembersInjector(mRepositoryProvider);
  }

  @Override
  public void injectMembers(NewUpperViewModel instance) {
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(NewUpperViewModel instance,
      NewUpperRepository mRepository) {
    // Writes the package-private field directly, which is why this class shares the view model's
    // package.
    instance.mRepository = mRepository;
  }
}
