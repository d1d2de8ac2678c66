/*
 * Declares the settings injection graph. It depends on AppComponent for DataService and takes its
 * bindings from SettingsModule, and it is scoped so that the repository and API service are built
 * once per component. The four inject methods fill view model fields, and settingsRepository
 * exposes the shared repository.
 */
package com.jalnerex.settings.inject;

import com.jalnerex.base.annotation.component.AppComponent;
import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.settings.data.SettingsRepository;
import com.jalnerex.settings.viewmodel.AudioPlaySettingViewModel;
import com.jalnerex.settings.viewmodel.PushSettingViewModel;
import com.jalnerex.settings.viewmodel.SettingsViewModel;
import com.jalnerex.settings.viewmodel.SignInViewModel;

import dagger.Component;

@ComponentScope
@Component(modules = {SettingsModule.class}, dependencies = {AppComponent.class})
public interface SettingsComponent {

    void inject(SettingsViewModel settingsViewModel);

    void inject(SignInViewModel signInViewModel);

    void inject(AudioPlaySettingViewModel audioPlaySettingViewModel);

    void inject(PushSettingViewModel pushSettingViewModel);

    SettingsRepository settingsRepository();
}
