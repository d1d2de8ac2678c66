/*
 * Dagger component for the auth feature. It depends on AppComponent for shared bindings and adds
 * AuthModule's bindings under ComponentScope. It exposes the AuthRepository and fills the
 * repository field of four view models through the inject overloads.
 */
package com.jalnerex.auth.inject;

import com.jalnerex.auth.Data.AuthRepository;
import com.jalnerex.auth.viewmodel.AuthViewModel;
import com.jalnerex.auth.viewmodel.LogOffViewModel;
import com.jalnerex.auth.viewmodel.PhoneAuthViewModel;
import com.jalnerex.auth.viewmodel.PhoneBindViewModel;
import com.jalnerex.base.annotation.component.AppComponent;
import com.jalnerex.base.annotation.scpoe.ComponentScope;

import dagger.Component;

@ComponentScope
@Component(modules = {AuthModule.class},dependencies = AppComponent.class)
public interface AuthComponent {

    AuthRepository authRepository();

    void inject(AuthViewModel authViewModel);

    void inject(PhoneAuthViewModel phoneAuthViewModel);

    void inject(PhoneBindViewModel phoneBindViewModel);

    void inject(LogOffViewModel logOffViewModel);
}
