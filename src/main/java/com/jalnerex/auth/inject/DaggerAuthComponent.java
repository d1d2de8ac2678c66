/*
 * Builds the auth object graph once at construction and then serves it from cached providers. The
 * Builder requires an AppComponent and creates an AuthModule if none was given. initialize feeds a
 * DataService provider backed by the AppComponent into the API service factory, and feeds both
 * into the repository factory. Every inject method takes the repository from the same DoubleCheck
 * provider, so all view models injected through one component instance share one AuthRepository.
 */
package com.jalnerex.auth.inject;

import com.jalnerex.auth.Data.AuthApiService;
import com.jalnerex.auth.Data.AuthRepository;
import com.jalnerex.auth.Data.AuthRepository_Factory;
import com.jalnerex.auth.viewmodel.AuthViewModel;
import com.jalnerex.auth.viewmodel.AuthViewModel_MembersInjector;
import com.jalnerex.auth.viewmodel.LogOffViewModel;
import com.jalnerex.auth.viewmodel.LogOffViewModel_MembersInjector;
import com.jalnerex.auth.viewmodel.PhoneAuthViewModel;
import com.jalnerex.auth.viewmodel.PhoneAuthViewModel_MembersInjector;
import com.jalnerex.auth.viewmodel.PhoneBindViewModel;
import com.jalnerex.auth.viewmodel.PhoneBindViewModel_MembersInjector;
import com.jalnerex.base.annotation.component.AppComponent;
import com.jalnerex.base.data.DataService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAuthComponent implements AuthComponent {
  private AppComponentDataServiceProvider dataServiceProvider;

  private Provider<AuthApiService> authApiServiceProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private DaggerAuthComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is built from the ones above it, so dataServiceProvider must
   * exist before the API factory, and both must exist before the repository factory.
   */
  private void initialize(final Builder builder) {

    this.dataServiceProvider = new AppComponentDataServiceProvider(builder.appComponent);

    // DoubleCheck memoizes the first get() result in a thread-safe way, which gives the
    // ComponentScope behaviour of one AuthApiService per component instance.
    this.authApiServiceProvider =
        DoubleCheck.provider(AuthModule_AuthApiServiceFactory.create(builder.authModule, dataServiceProvider));

    // Also wrapped in DoubleCheck, so authRepository() and all four inject methods hand out one
    // shared AuthRepository.
    this.authRepositoryProvider =
        DoubleCheck.provider(AuthRepository_Factory.create(dataServiceProvider, authApiServiceProvider));
  }

  @Override
  public AuthRepository authRepository() {
    return authRepositoryProvider.get();
  }

  @Override
  public void inject(AuthViewModel authViewModel) {
    injectAuthViewModel(authViewModel);
  }

  @Override
  public void inject(PhoneAuthViewModel phoneAuthViewModel) {
    injectPhoneAuthViewModel(phoneAuthViewModel);
  }

  @Override
  public void inject(PhoneBindViewModel phoneBindViewModel) {
    injectPhoneBindViewModel(phoneBindViewModel);
  }

  @Override
  public void inject(LogOffViewModel logOffViewModel) {
    injectLogOffViewModel(logOffViewModel);
  }

  /**
   * Each injector is a plain field setter, so calling inject twice only reassigns the same cached
   * repository.
   */
  private AuthViewModel injectAuthViewModel(AuthViewModel instance) {
    AuthViewModel_MembersInjector.injectMRepository(instance, authRepositoryProvider.get());
    return instance;
  }

  private PhoneAuthViewModel injectPhoneAuthViewModel(PhoneAuthViewModel instance) {
    PhoneAuthViewModel_MembersInjector.injectMRepository(instance, authRepositoryProvider.get());
    return instance;
  }

  private PhoneBindViewModel injectPhoneBindViewModel(PhoneBindViewModel instance) {
    PhoneBindViewModel_MembersInjector.injectMRepository(instance, authRepositoryProvider.get());
    return instance;
  }

  private LogOffViewModel injectLogOffViewModel(LogOffViewModel instance) {
    LogOffViewModel_MembersInjector.injectMRepository(instance, authRepositoryProvider.get());
    return instance;
  }

  public static final class Builder {
    private AuthModule authModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing AuthModule is replaced by a fresh one, which works because it has no fields or
     * constructor arguments. A missing AppComponent makes checkBuilderRequirement throw
     * IllegalStateException.
     */
    public AuthComponent build() {
      if (authModule == null) {
        this.authModule = new AuthModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAuthComponent(this);
    }

    /**
     * Null arguments fail here with NullPointerException rather than later at build time.
     */
    public Builder authModule(AuthModule authModule) {
      this.authModule = Preconditions.checkNotNull(authModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls appComponent.dataService() on every get() without caching, and rejects a null return.
   */
  private static class AppComponentDataServiceProvider implements Provider<DataService> {
    private final AppComponent appComponent;

    AppComponentDataServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DataService get() {
      return Preconditions.checkNotNull(
          appComponent.dataService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
