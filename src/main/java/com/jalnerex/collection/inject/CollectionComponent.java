/*
 * Dagger component for the collection feature. It is scoped to ComponentScope, gets its
 * dependencies from AppComponent and builds its bindings with CollectionModule. It exposes a
 * CollectionRepository and fills the injected members of a CollectionViewModel.
 */
package com.jalnerex.collection.inject;

import com.jalnerex.base.annotation.component.AppComponent;
import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.collection.data.CollectionRepository;
import com.jalnerex.collection.viewmodel.CollectionViewModel;

import dagger.Component;

@ComponentScope
@Component(dependencies = AppComponent.class,modules = {CollectionModule.class})
public interface CollectionComponent {

    CollectionRepository collectionRepository();

    // Injects the ViewModel's members in place and returns nothing.
    void inject(CollectionViewModel collectionViewModel);
}
