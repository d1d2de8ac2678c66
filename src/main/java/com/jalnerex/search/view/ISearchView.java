/*
 * Screen-level switching between the options page, the suggestion page and a result.
 */
package com.jalnerex.search.view;

import com.jalnerex.search.data.pojo.SearchInfoPojo;

public interface ISearchView {

    void showSearchOptionsView(String tag);

    void showSearchSuggestion(String keyWords);

    void showSearchResult(SearchInfoPojo.KeywordBean keywordBean);

}
