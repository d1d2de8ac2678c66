package com.jalnerex.search.data.pojo;

/**
 * Answer to a keyword statistics report: the id the keyword is recorded under.
 */
public class KeyWordStatisticsPojo {

    private String id;

    public String getId() {
        return id;
    }
}
