/*
 * Holds one custom-offer result: a summary of counts in top_info and the offered items in
 * item_list. Both setters return this, so a caller can fill the object in one chained expression.
 */
package com.jalnerex.pruduct.data.pojo;

import java.io.Serializable;
import java.util.List;

/**
 * desc :   定制开啦
 */
public class ExclusiveCustomPojo implements Serializable {

    private ExclusiveTopPojo top_info;
    private List<ExclusiveItemListPojo> item_list;

    public ExclusiveTopPojo getTop_info() {
        return top_info;
    }

    public ExclusiveCustomPojo setTop_info(ExclusiveTopPojo top_info) {
        this.top_info = top_info;
        return this;
    }

    public List<ExclusiveItemListPojo> getItem_list() {
        return item_list;
    }

    public ExclusiveCustomPojo setItem_list(List<ExclusiveItemListPojo> item_list) {
        this.item_list = item_list;
        return this;
    }
}
