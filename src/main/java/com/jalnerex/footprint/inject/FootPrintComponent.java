/*
 * Describes the footprint graph. It is scoped with ComponentScope, takes DataService from
 * AppComponent and gets bindings from FootPrintModule. It exposes the repository and fills a
 * FootPrintViewModel's injected members.
 */
package com.jalnerex.footprint.inject;

import com.jalnerex.base.annotation.component.AppComponent;
import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.footprint.data.FootPrintRepository;
import com.jalnerex.footprint.viewmodel.FootPrintViewModel;

import dagger.Component;

@ComponentScope
@Component(dependencies = {AppComponent.class}, modules = {FootPrintModule.class})
public interface FootPrintComponent {
    FootPrintRepository footPrintRepository();

    void inject(FootPrintViewModel viewModel);

}
