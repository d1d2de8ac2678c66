/*
 * Declares the search component, scoped by ComponentScope, whose graph comes from SearchModule
 * plus the AppComponent dependency. It exposes the SearchRepository and field-injects it into the
 * four search view model types through the inject overloads.
 */
package com.jalnerex.search.inject;

import com.jalnerex.base.annotation.component.AppComponent;
import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.search.data.SearchRepository;
import com.jalnerex.search.viewmodel.SearchOptionsViewModel;
import com.jalnerex.search.viewmodel.SearchResultViewModel;
import com.jalnerex.search.viewmodel.SearchSuggestionViewModel;
import com.jalnerex.search.viewmodel.SearchViewModel;

import dagger.Component;

@ComponentScope
@Component(modules = SearchModule.class, dependencies = AppComponent.class)
public interface SearchInjectComponent {

    SearchRepository repository();

    void inject(SearchViewModel mViewModel);

    void inject(SearchOptionsViewModel mViewModel);

    void inject(SearchSuggestionViewModel mViewModel);

    void inject(SearchResultViewModel mViewModel);
}
