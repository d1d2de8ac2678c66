/*
 * Pairs a list of search results with a MsgPojo holding keyword_id, min_id and tb_p; the setters
 * return this for chaining.
 */
package com.jalnerex.search.data.pojo;

import java.util.List;

public class SearchInfoMsgPojo {

    private List<SearchResultPojo> data;
    private SearchResultWrapperPojo.MsgPojo msg;

    public List<SearchResultPojo> getData() {
        return data;
    }

    public SearchInfoMsgPojo setData(List<SearchResultPojo> data) {
        this.data = data;
        return this;
    }

    public SearchResultWrapperPojo.MsgPojo getMsg() {
        return msg;
    }

    public SearchInfoMsgPojo setMsg(SearchResultWrapperPojo.MsgPojo msg) {
        this.msg = msg;
        return this;
    }
}
