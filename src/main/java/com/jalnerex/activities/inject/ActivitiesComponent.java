/*
 * Declares the component that injects ActivitiesViewModel and exposes ActivitiesRepository, built
 * on AppComponent's bindings plus ActivitiesModule, with ComponentScope bindings held once per
 * component.
 */
package com.jalnerex.activities.inject;

import com.jalnerex.activities.data.ActivitiesRepository;
import com.jalnerex.activities.viewmodel.ActivitiesViewModel;
import com.jalnerex.base.annotation.component.AppComponent;
import com.jalnerex.base.annotation.scpoe.ComponentScope;

import dagger.Component;

@ComponentScope
@Component(dependencies = {AppComponent.class}, modules = {ActivitiesModule.class})
public interface ActivitiesComponent {

    void inject(ActivitiesViewModel viewModel);

    ActivitiesRepository activitiesRepository();
}
