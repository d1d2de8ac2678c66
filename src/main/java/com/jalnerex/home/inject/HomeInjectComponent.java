/*
 * Declares the home feature's injection graph, built on AppComponent and HomeModule, exposing the
 * repository to other components and filling the repository field of a HomeViewModel.
 */
package com.jalnerex.home.inject;

import com.jalnerex.base.annotation.component.AppComponent;
import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.home.data.HomeRepository;
import com.jalnerex.home.viewmodel.HomeViewModel;

import dagger.Component;

@ComponentScope
@Component(dependencies = AppComponent.class, modules = {HomeModule.class})
public interface HomeInjectComponent {
   //返回的实例可以跨module提供
   HomeRepository repository();

   void inject(HomeViewModel viewModel);
}
