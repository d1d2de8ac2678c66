/*
 * Carries a list of search results together with a MsgPojo, a dialog string and an int status; the
 * setters return this for chaining. Nothing in the class interprets status or dialog.
 */
package com.jalnerex.search.data.pojo;

import java.util.List;

public class SearchResultNewWrapper {

    private List<SearchResultPojo> data;
    private SearchResultWrapperPojo.MsgPojo msg;
    private String dialog;
    /**
     * Stays 0 when Gson finds no status key, the default value of a Java int.
     */
    private int status;

    public List<SearchResultPojo> getData() {
        return data;
    }

    public SearchResultNewWrapper setData(List<SearchResultPojo> data) {
        this.data = data;
        return this;
    }

    public SearchResultWrapperPojo.MsgPojo getMsg() {
        return msg;
    }

    public SearchResultNewWrapper setMsg(SearchResultWrapperPojo.MsgPojo msg) {
        this.msg = msg;
        return this;
    }

    public String getDialog() {
        return dialog;
    }

    public SearchResultNewWrapper setDialog(String dialog) {
        this.dialog = dialog;
        return this;
    }

    public int getStatus() {
        return status;
    }

    public SearchResultNewWrapper setStatus(int status) {
        this.status = status;
        return this;
    }
}
