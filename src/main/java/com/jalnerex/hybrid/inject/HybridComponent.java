/*
 * Declares the hybrid component under ComponentScope, which takes its DataService from
 * AppComponent and its bindings from HybridModule. It exposes the repository and field injection
 * into WebViewModel.
 */
package com.jalnerex.hybrid.inject;

import com.jalnerex.base.annotation.component.AppComponent;
import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.hybrid.data.HybridRepository;
import com.jalnerex.hybrid.viewmodel.WebViewModel;

import dagger.Component;

@ComponentScope
@Component(dependencies = AppComponent.class, modules = HybridModule.class)
public interface HybridComponent {

    HybridRepository hybridRepository();
    void inject(WebViewModel webViewModel);
}
