/*
 * Declares the app-scoped Dagger component: a BaseApp must be bound through the builder before
 * build(), and the component then exposes that app and a DataService built by AppModule.
 */
package com.jalnerex.base.annotation.component;

import com.jalnerex.base.BaseApp;
import com.jalnerex.base.annotation.module.AppModule;
import com.jalnerex.base.annotation.scpoe.AppScpoe;
import com.jalnerex.base.data.DataService;

import dagger.BindsInstance;
import dagger.Component;

@AppScpoe
@Component(modules = {AppModule.class})
public interface AppComponent {

    BaseApp application();
    DataService dataService();
    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder application(BaseApp application);

        AppComponent build();
    }
}
