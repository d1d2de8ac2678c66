/*
 * Holds the header counts for a custom offer: a total, how many are taken and how many remain,
 * each with a setter that returns this for chaining.
 */
package com.jalnerex.pruduct.data.pojo;

import java.io.Serializable;

/**
 * desc : 对应开啦
 */
public class ExclusiveTopPojo implements Serializable {

    /**
     * The three counts are set independently and never checked against each other. For example, a
     * total of 100 with 40 taken does not force the remaining count to 60.
     */
    private int custom_total_num;
    private int customed_num;// 已抢
    private int custom_surplus_num;//剩余

    public int getCustom_total_num() {
        return custom_total_num;
    }

    public ExclusiveTopPojo setCustom_total_num(int custom_total_num) {
        this.custom_total_num = custom_total_num;
        return this;
    }

    public int getCustomed_num() {
        return customed_num;
    }

    public ExclusiveTopPojo setCustomed_num(int customed_num) {
        this.customed_num = customed_num;
        return this;
    }

    public int getCustom_surplus_num() {
        return custom_surplus_num;
    }

    public ExclusiveTopPojo setCustom_surplus_num(int custom_surplus_num) {
        this.custom_surplus_num = custom_surplus_num;
        return this;
    }
}
