package com.jalnerex.common.data.pojo;

/**
 * Answer of the seckill remind and stock calls.
 */
public class SeckillResultPojo {

    private int code;

    public int getCode() {
        return code;
    }
}
