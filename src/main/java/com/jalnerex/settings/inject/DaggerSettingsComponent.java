/*
 * Dagger component that supplies the settings repository and four view models. Its builder needs
 * an AppComponent and creates a SettingsModule if none is given. initialize chains three
 * providers: DataService comes from the AppComponent, the scoped API service is built from it, and
 * the scoped repository is built from both. Each inject method sets the view model's repository
 * field from that one provider, so every view model injected by one component shares one
 * SettingsRepository. settingsRepository() returns that same instance.
 */
package com.jalnerex.settings.inject;

import com.jalnerex.base.annotation.component.AppComponent;
import com.jalnerex.base.data.DataService;
import com.jalnerex.settings.data.SettingsApiService;
import com.jalnerex.settings.data.SettingsRepository;
import com.jalnerex.settings.data.SettingsRepository_Factory;
import com.jalnerex.settings.viewmodel.AudioPlaySettingViewModel;
import com.jalnerex.settings.viewmodel.AudioPlaySettingViewModel_MembersInjector;
import com.jalnerex.settings.viewmodel.PushSettingViewModel;
import com.jalnerex.settings.viewmodel.PushSettingViewModel_MembersInjector;
import com.jalnerex.settings.viewmodel.SettingsViewModel;
import com.jalnerex.settings.viewmodel.SettingsViewModel_MembersInjector;
import com.jalnerex.settings.viewmodel.SignInViewModel;
import com.jalnerex.settings.viewmodel.SignInViewModel_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSettingsComponent implements SettingsComponent {
  /**
   * This provider does not cache, so each get asks the AppComponent again.
   */
  private com_jalnerex_base_annotation_component_AppComponent_dataService dataServiceProvider;

  private Provider<SettingsApiService> settingsApiServiceProvider;

  private Provider<SettingsRepository> settingsRepositoryProvider;

  private DaggerSettingsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The assignments follow dependency order, because each provider is passed the ones built
    // above it. Reordering them would hand a null provider to the factory.
    this.dataServiceProvider = new com_jalnerex_base_annotation_component_AppComponent_dataService(builder.appComponent);
    // DoubleCheck caches the first result, so obtainNetService runs at most once per component.
    this.settingsApiServiceProvider = DoubleCheck.provider(SettingsModule_SettingsApiServiceFactory.create(builder.settingsModule, dataServiceProvider));
    this.settingsRepositoryProvider = DoubleCheck.provider(SettingsRepository_Factory.create(dataServiceProvider, settingsApiServiceProvider));
  }

  @Override
  public SettingsRepository settingsRepository() {
    // The first call builds the repository, and with it the API service. Later calls return the
    // cached repository.
    return settingsRepositoryProvider.get();
  }

  @Override
  public void inject(SettingsViewModel viewModel) {
    injectSettingsViewModel(viewModel);
  }

  @Override
  public void inject(SignInViewModel signInViewModel) {
    injectSignInViewModel(signInViewModel);
  }

  @Override
  public void inject(AudioPlaySettingViewModel audioPlaySettingViewModel) {
    injectAudioPlaySettingViewModel(audioPlaySettingViewModel);
  }

  @Override
  public void inject(PushSettingViewModel pushSettingViewModel) {
    injectPushSettingViewModel(pushSettingViewModel);
  }

  private SettingsViewModel injectSettingsViewModel(SettingsViewModel instance) {
    SettingsViewModel_MembersInjector.injectMRepository(instance, settingsRepositoryProvider.get());
    return instance;
  }

  private SignInViewModel injectSignInViewModel(SignInViewModel instance) {
    SignInViewModel_MembersInjector.injectMRepository(instance, settingsRepositoryProvider.get());
    return instance;
  }

  private AudioPlaySettingViewModel injectAudioPlaySettingViewModel(AudioPlaySettingViewModel instance) {
    AudioPlaySettingViewModel_MembersInjector.injectMRepository(instance, settingsRepositoryProvider.get());
    return instance;
  }

  private PushSettingViewModel injectPushSettingViewModel(PushSettingViewModel instance) {
    PushSettingViewModel_MembersInjector.injectMRepository(instance, settingsRepositoryProvider.get());
    return instance;
  }

  public static final class Builder {
    private SettingsModule settingsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public SettingsComponent build() {
      // A missing module is replaced with a new SettingsModule. A missing AppComponent makes
      // checkBuilderRequirement throw IllegalStateException.
      if (settingsModule == null) {
        this.settingsModule = new SettingsModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSettingsComponent(this);
    }

    public Builder settingsModule(SettingsModule settingsModule) {
      // Passing null throws NullPointerException right away instead of falling back to the default
      // module.
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_jalnerex_base_annotation_component_AppComponent_dataService implements Provider<DataService> {
    private final AppComponent appComponent;

    com_jalnerex_base_annotation_component_AppComponent_dataService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DataService get() {
      // A null from the app component throws NullPointerException with this message before it can
      // reach any factory.
      return Preconditions.checkNotNull(appComponent.dataService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
