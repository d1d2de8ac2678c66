/*
 * Declares the graph for the special-sale feature. It depends on AppComponent for DataService,
 * takes its bindings from SpecialSaleModule, and under ComponentScope keeps each scoped binding at
 * one instance per component. Callers either fetch the repository directly or hand a view model to
 * the matching inject method to receive it.
 */
package com.jalnerex.special_sale.inject;

import com.jalnerex.base.annotation.component.AppComponent;
import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.special_sale.data.SpecialSaleRepository;
import com.jalnerex.special_sale.viewmodel.ProductListViewModel;
import com.jalnerex.special_sale.viewmodel.SpecialCouponDetailsViewModel;
import com.jalnerex.special_sale.viewmodel.SpecialSaleCouponViewModel;
import com.jalnerex.special_sale.viewmodel.SpecialSaleViewModel;

import dagger.Component;

@ComponentScope
@Component(dependencies = AppComponent.class, modules = {SpecialSaleModule.class})
public interface SpecialSaleComponent {
    SpecialSaleRepository specialSaleRepository();

    void inject(SpecialSaleViewModel specialSaleViewModel);

    void inject(ProductListViewModel productListViewModel);

    void inject(SpecialSaleCouponViewModel specialSaleCouponViewModel);

    void inject(SpecialCouponDetailsViewModel specialCouponDetailsViewModel);
}
