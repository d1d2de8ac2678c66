package com.jalnerex.search.data.pojo;

/**
 * One suggested keyword for the typed text.
 */
public class SearchSuggestionPojo {

    private String name;

    public String getName() {
        return name;
    }
}
