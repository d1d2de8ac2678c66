/*
 * Holds the parameters of a search statistics event: an action, a search type, a keyword id and an
 * info id, all kept as strings. Its toString hands the whole object to the shared Gson instance
 * from GsonConverter, so the text it produces is JSON built from these fields rather than the
 * default object text.
 */
package com.jalnerex.common.data.pojo.statistics;

import com.jalnerex.base.data.gson.GsonConverter;

public class SearchParamsPojo {

    private String action;

    private String search_type;
    private String keyword_id;
    private String info_id;


    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getSearch_type() {
        return search_type;
    }

    public void setSearch_type(String search_type) {
        this.search_type = search_type;
    }

    public String getKeyword_id() {
        return keyword_id;
    }

    public void setKeyword_id(String keyword_id) {
        this.keyword_id = keyword_id;
    }

    public String getInfo_id() {
        return info_id;
    }

    public void setInfo_id(String info_id) {
        this.info_id = info_id;
    }


    /**
     * Logging or concatenating this object yields JSON; with Gson's default settings field names
     * become the keys, so renaming a field changes that output.
     */
    @Override
    public String toString() {
        return GsonConverter.getGson().toJson(this);
    }
}
