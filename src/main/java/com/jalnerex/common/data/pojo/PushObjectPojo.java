/*
 * Wraps a list of BaiCaiPushMessagePojo entries together with a last_id string, both set through
 * chainable setters.
 */
package com.jalnerex.common.data.pojo;

import java.util.List;

public class PushObjectPojo {

    private String last_id;
    /**
     * Null until set; the setter keeps the caller's list itself, not a copy.
     */
    private List<BaiCaiPushMessagePojo> lists;

    public List<BaiCaiPushMessagePojo> getLists() {
        return lists;
    }

    public PushObjectPojo setLists(List<BaiCaiPushMessagePojo> lists) {
        this.lists = lists;
        return this;
    }

    public String getLast_id() {
        return last_id;
    }

    public PushObjectPojo setLast_id(String last_id) {
        this.last_id = last_id;
        return this;
    }
}
