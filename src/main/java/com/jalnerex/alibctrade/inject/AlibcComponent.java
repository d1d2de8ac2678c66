/*
 * Dagger component in ComponentScope that takes DataService from AppComponent. It exposes
 * AlibcRepository and fills the repository field of AlibcTradeViewModel.
 */
package com.jalnerex.alibctrade.inject;

import com.jalnerex.alibctrade.data.AlibcRepository;
import com.jalnerex.alibctrade.viewmodel.AlibcTradeViewModel;
import com.jalnerex.base.annotation.component.AppComponent;
import com.jalnerex.base.annotation.scpoe.ComponentScope;

import dagger.Component;

@ComponentScope
@Component(dependencies = AppComponent.class, modules = {AlibcModule.class})
public interface AlibcComponent {
    AlibcRepository alibcRepository();

    void inject(AlibcTradeViewModel alibcTradeModel);
}
