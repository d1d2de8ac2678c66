/*
 * Holds one flash-sale goods entry: ids, the owning session id, reminder and stock state, display
 * type codes, and prices and cash-back kept as strings, so callers must parse them before doing
 * arithmetic. call is the only field with a setter, so it is the only one a caller can change once
 * the object is filled.
 */
package com.jalnerex.pruduct.data.pojo;

import java.io.Serializable;

/**
 * desc : 秒杀商品。call 1 表示已设置开抢提醒，surplus 为剩余百分比
 */
public class GoodsBean implements Serializable {

    private int id;
    private String iid;
    private String sessions_id;
    private int call;
    private int surplus;
    private int type;
    private int custom_type;
    private int custom_id;
    private boolean is_now;
    private String sale_price;
    private String coupon_price;
    private String price;
    private String pic_url;
    private String cash_back;
    private String title;

    public int getId() {
        return id;
    }

    public String getIid() {
        return iid;
    }

    public String getSessions_id() {
        return sessions_id;
    }

    public int getCall() {
        return call;
    }

    /**
     * Takes an Integer and unboxes it into the int field, so passing null throws
     * NullPointerException. Returning this allows chained calls.
     */
    public GoodsBean setCall(Integer call) {
        this.call = call;
        return this;
    }

    public int getSurplus() {
        return surplus;
    }

    public int getType() {
        return type;
    }

    public int getCustom_type() {
        return custom_type;
    }

    public int getCustom_id() {
        return custom_id;
    }

    public boolean isIs_now() {
        return is_now;
    }

    public String getSale_price() {
        return sale_price;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public String getPrice() {
        return price;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getCash_back() {
        return cash_back;
    }

    public String getTitle() {
        return title;
    }
}
