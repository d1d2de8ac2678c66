/*
 * Mutable parameter bag for the search statistics call: the caller sets any of seven string fields
 * through plain setters, then toString serialises the whole object with the shared Gson instance.
 * Fields left unset stay null.
 */
package com.jalnerex.common.data.pojo.statistics;

import com.jalnerex.base.data.gson.GsonConverter;

/**
 * Parameters of the searched-product statistics call, turned into JSON by toString.
 */
public class SearchProductParamsPojo {

    private String search_type;
    private String adzone_id;
    private String keyword_id;
    private String item_iid;
    private String position;
    private String title;
    private String info_id;

    public String getSearch_type() {
        return search_type;
    }

    public void setSearch_type(String search_type) {
        this.search_type = search_type;
    }

    public String getAdzone_id() {
        return adzone_id;
    }

    public void setAdzone_id(String adzone_id) {
        this.adzone_id = adzone_id;
    }

    public String getKeyword_id() {
        return keyword_id;
    }

    public void setKeyword_id(String keyword_id) {
        this.keyword_id = keyword_id;
    }

    public String getItem_iid() {
        return item_iid;
    }

    public void setItem_iid(String item_iid) {
        this.item_iid = item_iid;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInfo_id() {
        return info_id;
    }

    public void setInfo_id(String info_id) {
        this.info_id = info_id;
    }

    /**
     * Because this returns JSON, string concatenation or logging of the object yields the JSON
     * text rather than the default class and hash form. Whether null fields appear depends on how
     * GsonConverter configures its Gson; with only item_iid set to "7", a default Gson gives
     * {"item_iid":"7"}.
     */
    @Override
    public String toString() {
        return GsonConverter.getGson().toJson(this);
    }
}
