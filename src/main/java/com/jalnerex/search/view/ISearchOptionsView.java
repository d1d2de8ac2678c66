/*
 * Callbacks for the options page: showing the hot-search and history keyword lists, and removing
 * the history.
 */
package com.jalnerex.search.view;

import com.jalnerex.search.data.pojo.SearchInfoPojo;

import java.util.List;

public interface ISearchOptionsView {

    void showHotSearch(List<SearchInfoPojo.KeywordBean> list);

    void showSearchHistory(List<SearchInfoPojo.KeywordBean> list);

    void removeSearchHistory();
}
