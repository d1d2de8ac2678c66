/*
 * Builds the main object graph. An AppComponent supplies DataService, the module turns that into
 * API and RxCache services, and all three feed MainRepository. The two service providers and the
 * repository provider are wrapped in DoubleCheck, so each is created once per component instance
 * and then shared. The DataService provider is not wrapped and asks the AppComponent on every get.
 * Each inject method puts that shared repository into one view-model type, and an AppComponent
 * must be supplied through the Builder before build.
 */
package com.jalnerex.inject;

import com.jalnerex.base.annotation.component.AppComponent;
import com.jalnerex.base.data.DataService;
import com.jalnerex.data.MainApiService;
import com.jalnerex.data.MainRepository;
import com.jalnerex.data.MainRepository_Factory;
import com.jalnerex.data.MainRxCacheSerivce;
import com.jalnerex.viewmodel.AdvertViewModel;
import com.jalnerex.viewmodel.AdvertViewModel_MembersInjector;
import com.jalnerex.viewmodel.GuideViewModel;
import com.jalnerex.viewmodel.GuideViewModel_MembersInjector;
import com.jalnerex.viewmodel.MainViewModel;
import com.jalnerex.viewmodel.MainViewModel_MembersInjector;
import com.jalnerex.viewmodel.SplashViewModel;
import com.jalnerex.viewmodel.SplashViewModel_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainInjectComponent implements MainInjectComponent {
  private Provider<MainApiService> getMainApiServiceProvider;

  private Provider<MainRxCacheSerivce> getMainRxCacheSerivceProvider;

  private Provider<MainRepository> mainRepositoryProvider;

  private DataServiceProvider dataServiceProvider;

  private DaggerMainInjectComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here because each provider is built from ones assigned above it; moving a line
   * up would pass a null provider.
   */
  private void initialize(final Builder builder) {
    this.dataServiceProvider = new DataServiceProvider(builder.appComponent);
    this.getMainApiServiceProvider = DoubleCheck.provider(MainModule_GetMainApiServiceFactory.create(builder.mainModule, dataServiceProvider));
    this.getMainRxCacheSerivceProvider = DoubleCheck.provider(MainModule_GetMainRxCacheSerivceFactory.create(builder.mainModule, dataServiceProvider));
    // The repository receives the wrapped service providers, so it shares the same service
    // instances that other users of the graph get.
    this.mainRepositoryProvider = DoubleCheck.provider(MainRepository_Factory.create(dataServiceProvider, getMainApiServiceProvider, getMainRxCacheSerivceProvider));
  }

  @Override
  public MainRepository mainRepository() {
    // The first call creates the repository, and the services it needs, lazily; later calls return
    // that same instance.
    return mainRepositoryProvider.get();
  }

  @Override
  public void inject(SplashViewModel viewModel) {
    injectSplashViewModel(viewModel);
  }

  @Override
  public void inject(MainViewModel viewModel) {
    injectMainViewModel(viewModel);
  }

  @Override
  public void inject(AdvertViewModel viewModel) {
    injectAdvertViewModel(viewModel);
  }

  @Override
  public void inject(GuideViewModel viewModel) {
    injectGuideViewModel(viewModel);
  }

  /**
   * The four helpers differ only in the view-model type; each one sets the same repository
   * instance.
   */
  private SplashViewModel injectSplashViewModel(SplashViewModel instance) {
    SplashViewModel_MembersInjector.injectMRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  private MainViewModel injectMainViewModel(MainViewModel instance) {
    MainViewModel_MembersInjector.injectMRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  private AdvertViewModel injectAdvertViewModel(AdvertViewModel instance) {
    AdvertViewModel_MembersInjector.injectMRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  private GuideViewModel injectGuideViewModel(GuideViewModel instance) {
    GuideViewModel_MembersInjector.injectMRepository(instance, mainRepositoryProvider.get());
    return instance;
  }

  public static final class Builder {
    private MainModule mainModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * When mainModule is not set, a default instance is used. appComponent has no default, and
     * checkBuilderRequirement throws if it was never set.
     */
    public MainInjectComponent build() {
      if (mainModule == null) {
        this.mainModule = new MainModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMainInjectComponent(this);
    }

    public Builder mainModule(MainModule mainModule) {
      // Null is rejected at the setter, so it cannot reach build.
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class DataServiceProvider implements Provider<DataService> {
    private final AppComponent appComponent;

    DataServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DataService get() {
      // Throws if the AppComponent hands back null. Because this provider is not cached, the check
      // runs on every get.
      return Preconditions.checkNotNull(appComponent.dataService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
