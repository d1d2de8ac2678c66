/*
 * Declares the recommend feature's Dagger graph. It draws shared services from AppComponent and
 * scopes its bindings with ComponentScope. It can return the repository and can fill the
 * repository field of either view model.
 */
package com.jalnerex.recommend.inject;

import com.jalnerex.base.annotation.component.AppComponent;
import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.recommend.data.RecommendRepository;
import com.jalnerex.recommend.viewmodel.IndexRecommendViewModel;
import com.jalnerex.recommend.viewmodel.ItemRecommendViewModel;

import dagger.Component;

@Component(
    modules = RecommendModule.class,
    dependencies = AppComponent.class
)
@ComponentScope
public interface RecommendInjectComponent {

  RecommendRepository recommendRepository();

  void inject(IndexRecommendViewModel model);

  void inject(ItemRecommendViewModel model);
}
