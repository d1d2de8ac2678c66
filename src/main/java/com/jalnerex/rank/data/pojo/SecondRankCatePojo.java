package com.jalnerex.rank.data.pojo;

/**
 * One tag of the second rank page (m=tab&a=top_new): the cid of its list and its name.
 */
public class SecondRankCatePojo {

    private String cid;
    private String name;

    public String getCid() {
        return cid;
    }

    public String getName() {
        return name;
    }
}
