/*
 * Wires the share feature together. The builder takes a required AppComponent and an optional
 * ShareModule, and initialize links the providers: DataService comes from the AppComponent, the
 * API service is made from it through the module, and the repository is made from both.
 * DoubleCheck wraps the API service and repository providers, so each component instance creates
 * one of each on first use and then reuses it. That repository is returned by shareRepository()
 * and written into both view models by inject.
 */
package com.jalnerex.share.inject;

import com.jalnerex.base.annotation.component.AppComponent;
import com.jalnerex.base.data.DataService;
import com.jalnerex.share.data.ShareApiService;
import com.jalnerex.share.data.ShareRepository;
import com.jalnerex.share.data.ShareRepository_Factory;
import com.jalnerex.share.viewmodel.ShareTaskViewModel;
import com.jalnerex.share.viewmodel.ShareTaskViewModel_MembersInjector;
import com.jalnerex.share.viewmodel.ShareViewModel;
import com.jalnerex.share.viewmodel.ShareViewModel_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShareComponent implements ShareComponent {
  private AppComponentDataServiceProvider dataServiceProvider;

  private Provider<ShareApiService> shareApiServiceProvider;

  private Provider<ShareRepository> shareRepositoryProvider;

  private DaggerShareComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.dataServiceProvider = new AppComponentDataServiceProvider(builder.appComponent);
    // The DoubleCheck wrapper gives the single instance per component that @ComponentScope on the
    // module method asks for.
    this.shareApiServiceProvider = DoubleCheck.provider(ShareModule_ShareApiServiceFactory.create(builder.shareModule, dataServiceProvider));
    // Must come after the line above, since this factory captures shareApiServiceProvider;
    // swapping them would hand it a null provider.
    this.shareRepositoryProvider = DoubleCheck.provider(ShareRepository_Factory.create(dataServiceProvider, shareApiServiceProvider));
  }

  @Override
  public ShareRepository shareRepository() {
    return shareRepositoryProvider.get();
  }

  @Override
  public void inject(ShareViewModel viewModel) {
    injectShareViewModel(viewModel);
  }

  @Override
  public void inject(ShareTaskViewModel viewModel) {
    injectShareTaskViewModel(viewModel);
  }

  private ShareViewModel injectShareViewModel(ShareViewModel instance) {
    // Both inject paths read the same cached provider, so every view model injected by one
    // component shares one repository.
    ShareViewModel_MembersInjector.injectMRepository(instance, shareRepositoryProvider.get());
    return instance;
  }

  private ShareTaskViewModel injectShareTaskViewModel(ShareTaskViewModel instance) {
    ShareTaskViewModel_MembersInjector.injectMRepository(instance, shareRepositoryProvider.get());
    return instance;
  }

  public static final class Builder {
    private ShareModule shareModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder shareModule(ShareModule shareModule) {
      this.shareModule = Preconditions.checkNotNull(shareModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ShareComponent build() {
      if(shareModule == null) {
        this.shareModule = new ShareModule();
      }
      // An AppComponent has no default, so build() fails here unless appComponent(...) was called;
      // the module falls back to a new ShareModule.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerShareComponent(this);
    }
  }

  private static class AppComponentDataServiceProvider implements Provider<DataService> {
    private final AppComponent appComponent;

    AppComponentDataServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DataService get() {
      // Asks the AppComponent again on every get(), with no caching here; a null result throws a
      // NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.dataService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
