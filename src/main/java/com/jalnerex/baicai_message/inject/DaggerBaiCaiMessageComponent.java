/*
 * Dagger implementation of BaiCaiMessageComponent. Builder collects a required AppComponent and an
 * optional BaiCaiMessageModule, then initialize wires a provider chain. DataService is fetched
 * from AppComponent on each request. The API service and repository providers are wrapped in
 * DoubleCheck, so each is created once per component instance. inject and baiCaiMessageRepository
 * both read the same repository provider, so the view model receives the very repository the
 * component exposes.
 */
package com.jalnerex.baicai_message.inject;

import com.jalnerex.baicai_message.data.BaiCaiMessageApiService;
import com.jalnerex.baicai_message.data.BaiCaiMessageRepository;
import com.jalnerex.baicai_message.data.BaiCaiMessageRepository_Factory;
import com.jalnerex.baicai_message.viewmodel.BaiCaiMessageViewModel;
import com.jalnerex.baicai_message.viewmodel.BaiCaiMessageViewModel_MembersInjector;
import com.jalnerex.base.annotation.component.AppComponent;
import com.jalnerex.base.data.DataService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBaiCaiMessageComponent implements BaiCaiMessageComponent {
  /**
   * Adapter that turns AppComponent.dataService() into a Provider for the factories below.
   */
  private com_jalnerex_base_annotation_component_AppComponent_dataService dataServiceProvider;

  private Provider<BaiCaiMessageApiService> baiCaiMessageApiServiceProvider;

  private Provider<BaiCaiMessageRepository> baiCaiMessageRepositoryProvider;

  private DaggerBaiCaiMessageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Order matters: the API service factory needs dataServiceProvider, and the repository factory
    // needs both earlier providers, so they must be created in this sequence.
    this.dataServiceProvider = new com_jalnerex_base_annotation_component_AppComponent_dataService(builder.appComponent);
    this.baiCaiMessageApiServiceProvider = DoubleCheck.provider(BaiCaiMessageModule_BaiCaiMessageApiServiceFactory.create(builder.baiCaiMessageModule, dataServiceProvider));
    this.baiCaiMessageRepositoryProvider = DoubleCheck.provider(BaiCaiMessageRepository_Factory.create(dataServiceProvider, baiCaiMessageApiServiceProvider));
  }

  @Override
  public BaiCaiMessageRepository baiCaiMessageRepository() {
    return baiCaiMessageRepositoryProvider.get();
  }

  @Override
  public void inject(BaiCaiMessageViewModel baiCaiMessageViewModel) {
    injectBaiCaiMessageViewModel(baiCaiMessageViewModel);
  }

  private BaiCaiMessageViewModel injectBaiCaiMessageViewModel(
      BaiCaiMessageViewModel instance) {
    // Sets the view model's mRepository through the members injector, using the component's single
    // DoubleCheck-cached repository.
    BaiCaiMessageViewModel_MembersInjector.injectMRepository(instance, baiCaiMessageRepositoryProvider.get());
    return instance;
  }

  public static final class Builder {
    private BaiCaiMessageModule baiCaiMessageModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public BaiCaiMessageComponent build() {
      // A missing module is replaced by a fresh one, since it needs no constructor arguments.
      if (baiCaiMessageModule == null) {
        this.baiCaiMessageModule = new BaiCaiMessageModule();
      }
      // build throws when appComponent was never set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBaiCaiMessageComponent(this);
    }

    public Builder baiCaiMessageModule(BaiCaiMessageModule baiCaiMessageModule) {
      // Passing null throws at once rather than falling back to the default module.
      this.baiCaiMessageModule = Preconditions.checkNotNull(baiCaiMessageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls AppComponent.dataService() anew on every get, with no caching of its own.
   */
  private static class com_jalnerex_base_annotation_component_AppComponent_dataService implements Provider<DataService> {
    private final AppComponent appComponent;

    com_jalnerex_base_annotation_component_AppComponent_dataService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DataService get() {
      // A null DataService from AppComponent throws here with this message.
      return Preconditions.checkNotNull(appComponent.dataService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
