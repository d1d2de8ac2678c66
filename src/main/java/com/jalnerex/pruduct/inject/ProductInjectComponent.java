package com.jalnerex.pruduct.inject;

import com.jalnerex.base.annotation.component.AppComponent;
import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.pruduct.data.ProductRepository;
import com.jalnerex.pruduct.viewmodel.ProductDetailViewModel;

import dagger.Component;

/**
 * Scoped component that takes the data service from AppComponent. The repository it returns is the
 * one it injects into the view models.
 */
@ComponentScope
@Component(modules = ProductModule.class, dependencies = AppComponent.class)
public interface ProductInjectComponent {

    ProductRepository repository();

    void inject(ProductDetailViewModel mViewModel);
}
