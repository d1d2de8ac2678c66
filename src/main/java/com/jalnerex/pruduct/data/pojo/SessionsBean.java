/*
 * Holds one flash-sale session: id, date text, int status and a selection flag, all read-only.
 */
package com.jalnerex.pruduct.data.pojo;

import java.io.Serializable;

/**
 * desc : 秒杀场次，status 1 为抢购中
 */
public class SessionsBean implements Serializable {

    private int id;
    private String date;
    private int status;
    private boolean is_select;

    public int getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public int getStatus() {
        return status;
    }

    public boolean isIs_select() {
        return is_select;
    }
}
