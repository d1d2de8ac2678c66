/*
 * Dagger component contract for the push feature: it depends on AppComponent, uses PushModule, is
 * scoped by @ComponentScope, and exposes a repository and view-model injection.
 */
package com.jalnerex.push.inject;

import com.jalnerex.base.annotation.component.AppComponent;
import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.push.data.PushRepository;
import com.jalnerex.push.viewmodel.PushViewModel;

import dagger.Component;

@ComponentScope
@Component(modules = {PushModule.class}, dependencies = {AppComponent.class})
public interface PushComponent {
    // Fills the view model's injected members, here its repository.
    void inject(PushViewModel pushViewModel);

    PushRepository pushRepository();
}
