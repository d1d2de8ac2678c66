/*
 * Declares the component-scoped user center graph: it depends on AppComponent for DataService,
 * uses UserCenterModule for the API service, and exposes the repository plus field injection into
 * UserCenterViewModel.
 */
package com.jalnerex.user_center.inject;

import com.jalnerex.base.annotation.component.AppComponent;
import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.user_center.data.UserCenterRepository;
import com.jalnerex.user_center.viewmodel.UserCenterViewModel;

import dagger.Component;

@ComponentScope
@Component(modules = UserCenterModule.class, dependencies = AppComponent.class)
public interface UserCenterComponent {

    UserCenterRepository userCenterRepository();

    void inject(UserCenterViewModel userCenterViewModel);
}
