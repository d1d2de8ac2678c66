package com.jalnerex.rank.data.pojo;

/**
 * One rank category tag (m=tab&a=top): the cid that its product list is asked for, and its name.
 */
public class RankCatePojo {

    private String cid;
    private String name;

    public String getCid() {
        return cid;
    }

    public String getName() {
        return name;
    }
}
