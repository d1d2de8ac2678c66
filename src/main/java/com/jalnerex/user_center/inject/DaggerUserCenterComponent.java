/*
 * Implements UserCenterComponent by wiring providers in initialize: DataService comes from the
 * AppComponent, the API service is built from it through UserCenterModule, and the repository is
 * built from both. The API service and repository providers are wrapped in DoubleCheck, so one
 * component instance creates at most one of each and hands the same repository to
 * userCenterRepository() and to each injected view model. Instances come only from Builder.build,
 * which requires an AppComponent and supplies a default module.
 */
package com.jalnerex.user_center.inject;

import com.jalnerex.base.annotation.component.AppComponent;
import com.jalnerex.base.data.DataService;
import com.jalnerex.user_center.data.UserCenterApiService;
import com.jalnerex.user_center.data.UserCenterRepository;
import com.jalnerex.user_center.data.UserCenterRepository_Factory;
import com.jalnerex.user_center.viewmodel.UserCenterViewModel;
import com.jalnerex.user_center.viewmodel.UserCenterViewModel_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUserCenterComponent implements UserCenterComponent {
  private AppComponentDataServiceProvider dataServiceProvider;

  private Provider<UserCenterApiService> userCenterApiServiceProvider;

  private Provider<UserCenterRepository> userCenterRepositoryProvider;

  private DaggerUserCenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Not cached: each get asks the AppComponent for its DataService again.
    this.dataServiceProvider = new AppComponentDataServiceProvider(builder.appComponent);
    // Order matters: this provider needs dataServiceProvider, and the repository provider below
    // needs this one, so the fields must be assigned in this sequence.
    this.userCenterApiServiceProvider =
        DoubleCheck.provider(
            UserCenterModule_UserCenterApiServiceFactory.create(
                builder.userCenterModule, dataServiceProvider));
    this.userCenterRepositoryProvider =
        DoubleCheck.provider(
            UserCenterRepository_Factory.create(dataServiceProvider, userCenterApiServiceProvider));
  }

  @Override
  public UserCenterRepository userCenterRepository() {
    // Returns the same scoped repository on every call to this component instance.
    return userCenterRepositoryProvider.get();
  }

  @Override
  public void inject(UserCenterViewModel userCenterViewModel) {
    injectUserCenterViewModel(userCenterViewModel);
  }

  private UserCenterViewModel injectUserCenterViewModel(UserCenterViewModel instance) {
    // Only the repository field is set on the view model, with the same instance that
    // userCenterRepository() returns.
    UserCenterViewModel_MembersInjector.injectMRepository(instance, userCenterRepositoryProvider.get());
    return instance;
  }

  public static final class Builder {
    private UserCenterModule userCenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public UserCenterComponent build() {
      // A missing module is replaced with a new default one; UserCenterModule has no fields, so
      // nothing is lost.
      if (userCenterModule == null) {
        this.userCenterModule = new UserCenterModule();
      }
      // Makes build fail if appComponent was never set, instead of failing at the first
      // DataService lookup.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUserCenterComponent(this);
    }

    public Builder userCenterModule(UserCenterModule userCenterModule) {
      this.userCenterModule = Preconditions.checkNotNull(userCenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws a NullPointerException here rather than at build time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppComponentDataServiceProvider implements Provider<DataService> {
    private final AppComponent appComponent;

    AppComponentDataServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DataService get() {
      // A null DataService from the AppComponent throws a NullPointerException with this message
      // at lookup time.
      return Preconditions.checkNotNull(appComponent.dataService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
