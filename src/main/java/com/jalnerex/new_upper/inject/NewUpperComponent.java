/*
 * Declares the scoped component contract for this feature: it depends on AppComponent for shared
 * services, uses NewUpperModule, and exposes the repository plus field injection for the view
 * model.
 */
package com.jalnerex.new_upper.inject;

import com.jalnerex.base.annotation.component.AppComponent;
import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.new_upper.data.NewUpperRepository;
import com.jalnerex.new_upper.viewmodel.NewUpperViewModel;

import dagger.Component;

@ComponentScope
@Component(dependencies = AppComponent.class, modules = NewUpperModule.class)

public interface NewUpperComponent {
    NewUpperRepository newUpperRepository();

    void inject(NewUpperViewModel newUpperViewModel);
}
