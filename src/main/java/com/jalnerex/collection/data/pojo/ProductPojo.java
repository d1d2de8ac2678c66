/*
 * Holds one favourite product for the collection list, read through getters only; nothing here
 * sets a field, so each string stays null when deserialization does not fill it.
 */
package com.jalnerex.collection.data.pojo;

/**
 * One favourite in the collection list (favor/item).
 */
public class ProductPojo {
    private String id;
    private String num_iid;
    private String title;
    private String pic_url;
    private String coupon_price;
    private String couponMoney;
    /**
     * The only int field: getIs_pass returns a primitive, so it reads 0 rather than null when the
     * value was never filled.
     */
    private int is_pass;
    private String awesome_praise_rate;

    public String getId() {
        return id;
    }

    public String getNum_iid() {
        return num_iid;
    }

    public String getTitle() {
        return title;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public int getIs_pass() {
        return is_pass;
    }

    public String getAwesome_praise_rate() {
        return awesome_praise_rate;
    }
}
