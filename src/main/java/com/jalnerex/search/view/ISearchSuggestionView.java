/*
 * Marker interface for the suggestion page view; it declares no methods.
 */
package com.jalnerex.search.view;

public interface ISearchSuggestionView {


}
