/*
 * Holds a single int result code returned by a flash-sale order check.
 */
package com.jalnerex.pruduct.data.pojo;

import java.io.Serializable;

/**
 * desc : 秒杀订单查询结果，1 为抢到
 */
public class SeckillOrderResultPojo implements Serializable {

    private int result;

    public int getResult() {
        return result;
    }
}
