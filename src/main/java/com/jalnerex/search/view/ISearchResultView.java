/*
 * Callback for reacting to a tap on a search result item.
 */
package com.jalnerex.search.view;

import com.jalnerex.search.data.pojo.SearchResultPojo;

public interface ISearchResultView {

    void clickGood(SearchResultPojo pojo);

}
