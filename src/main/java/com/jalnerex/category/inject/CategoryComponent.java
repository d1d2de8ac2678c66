/*
 * Dagger component, scoped to ComponentScope, that builds category objects from CategroyModule and
 * the services AppComponent exposes. The four inject methods fill view model fields, and
 * categoryRepository hands out the same scoped repository.
 */
package com.jalnerex.category.inject;

import com.jalnerex.base.annotation.component.AppComponent;
import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.category.data.CategoryRepository;
import com.jalnerex.category.viewmodel.BrandCateViewModel;
import com.jalnerex.category.viewmodel.BrandDetailsViewModel;
import com.jalnerex.category.viewmodel.CategoryResultViewModel;
import com.jalnerex.category.viewmodel.CategoryViewModel;

import dagger.Component;

@ComponentScope
@Component(modules = {CategroyModule.class}, dependencies = {AppComponent.class})
public interface CategoryComponent {
    void inject(CategoryViewModel viewModel);
    void inject(CategoryResultViewModel viewModel);
    void inject(BrandCateViewModel viewModel);
    void inject(BrandDetailsViewModel viewModel);
    CategoryRepository categoryRepository();
}
