/*
 * Declares the brand feature's dependency graph on top of AppComponent and BrandModule, exposing
 * BrandRepository and filling a BrandViewModel's injected fields.
 */
package com.jalnerex.brand.inject;

import com.jalnerex.base.annotation.component.AppComponent;
import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.brand.data.BrandRepository;
import com.jalnerex.brand.viewmodel.BrandViewModel;

import dagger.Component;

@ComponentScope
@Component(dependencies = AppComponent.class, modules = BrandModule.class)
public interface BrandComponent {

    BrandRepository brandRepository();

    void inject(BrandViewModel brandViewModel);

}
