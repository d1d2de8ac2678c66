/*
 * Declares the main dependency graph: it depends on AppComponent, takes bindings from MainModule,
 * exposes MainRepository and injects the repository into four view-model types.
 */
package com.jalnerex.inject;

import com.jalnerex.base.annotation.component.AppComponent;
import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.data.MainRepository;
import com.jalnerex.viewmodel.AdvertViewModel;
import com.jalnerex.viewmodel.GuideViewModel;
import com.jalnerex.viewmodel.MainViewModel;
import com.jalnerex.viewmodel.SplashViewModel;

import dagger.Component;

/**
 * Bindings marked with this scope are created once per component instance.
 */
@ComponentScope
@Component(dependencies = {AppComponent.class}, modules = {MainModule.class})
public interface MainInjectComponent {

    MainRepository mainRepository();

    void inject(SplashViewModel model);
    void inject(MainViewModel model);
    void inject(AdvertViewModel model);
    void inject(GuideViewModel model);


}
