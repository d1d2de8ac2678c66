/*
 * Holds a category's id, name and selection flag behind getters only; being Serializable lets it
 * be put into a Bundle or Intent.
 */
package com.jalnerex.pruduct.data.pojo;

import java.io.Serializable;

/**
 * desc : 秒杀分类标签
 */
public class CategoryBean implements Serializable {

    private int cid;
    private String name;
    private boolean is_select;

    public int getCid() {
        return cid;
    }

    public String getName() {
        return name;
    }

    public boolean isIs_select() {
        return is_select;
    }
}
