/*
 * Wraps a search result: msg carries the search context as strings (keyword, p, record_id) and
 * data holds the matching SeckillSearchPojo entries. Setters at both levels return this for
 * chaining.
 */
package com.jalnerex.pruduct.data.pojo;

import java.io.Serializable;
import java.util.List;

/**
 * desc : 搜索
 */
public class SeckillSearchMsgPojo implements Serializable {

    /**
     * MsgPojo implements Serializable, so Java serialization of this object also covers msg
     * when it is non-null.
     */
    private MsgPojo msg;
    /**
     * data is null until it is set, and an empty list and null are distinct states here.
     */
    private List<SeckillSearchPojo> data;

    public List<SeckillSearchPojo> getData() {
        return data;
    }

    public SeckillSearchMsgPojo setData(List<SeckillSearchPojo> data) {
        this.data = data;
        return this;
    }

    public MsgPojo getMsg() {
        return msg;
    }

    public SeckillSearchMsgPojo setMsg(MsgPojo msg) {
        this.msg = msg;
        return this;
    }

    /**
     * Static nested, so it can be created and serialized without an outer SeckillSearchMsgPojo
     * instance. All three values are kept as strings.
     */
    public static class MsgPojo implements Serializable {
        private String keyword;
        private String p;
        private String record_id;

        public String getKeyword() {
            return keyword;
        }

        public MsgPojo setKeyword(String keyword) {
            this.keyword = keyword;
            return this;
        }

        public String getP() {
            return p;
        }

        public MsgPojo setP(String p) {
            this.p = p;
            return this;
        }

        public String getRecord_id() {
            return record_id;
        }

        public MsgPojo setRecord_id(String record_id) {
            this.record_id = record_id;
            return this;
        }
    }
}
