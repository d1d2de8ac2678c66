/*
 * Holds one search hit: a session, ids, a title, an image URL, prices, type codes, a stock count
 * and state flags. Setters for the fields from sessions_id through custom_id return this for
 * chaining. The setters from setId onward return void, so a chain must end at any of those.
 */
package com.jalnerex.pruduct.data.pojo;

import java.io.Serializable;

public class SeckillSearchPojo implements Serializable {

    /**
     * Int fields default to 0 unless set, so a sessions_id of 0 cannot be told apart from a
     * missing value.
     */
    private int sessions_id;

    private int id;
    private String num_iid;
    private String title;
    private String pic_url;
    private String price;
    private String coupon_price;
    /**
     * goods_type, custom_type and type are three separate int codes, and this class neither
     * relates nor checks them.
     */
    private int goods_type;
    private int custom_type;

    private int custom_id;
    private int is_on;
    /**
     * surplus is unbounded here, so zero or negative counts are stored as given.
     */
    private int surplus;// 剩余数量
    /**
     * cash_back and sale_price are strings kept as received, so any arithmetic with price or
     * coupon_price needs parsing.
     */
    private String cash_back;
    private String sale_price;
    private int call;
    /**
     * Defaults to false when never set. Its getter is isIs_now, from which bean-property tools
     * derive the name is_now.
     */
    private boolean is_now;
    private int type;

    public int getSessions_id() {
        return sessions_id;
    }

    public SeckillSearchPojo setSessions_id(int sessions_id) {
        this.sessions_id = sessions_id;
        return this;
    }

    public int getType() {
        return type;
    }

    public SeckillSearchPojo setType(int type) {
        this.type = type;
        return this;
    }

    public boolean isIs_now() {
        return is_now;
    }

    public SeckillSearchPojo setIs_now(boolean is_now) {
        this.is_now = is_now;
        return this;
    }

    public int getCall() {
        return call;
    }

    public SeckillSearchPojo setCall(int call) {
        this.call = call;
        return this;
    }

    public String getSale_price() {
        return sale_price;
    }

    public SeckillSearchPojo setSale_price(String sale_price) {
        this.sale_price = sale_price;
        return this;
    }

    public String getCash_back() {
        return cash_back;
    }

    public SeckillSearchPojo setCash_back(String cash_back) {
        this.cash_back = cash_back;
        return this;
    }

    public int getSurplus() {
        return surplus;
    }

    public SeckillSearchPojo setSurplus(int surplus) {
        this.surplus = surplus;
        return this;
    }

    public int getIs_on() {
        return is_on;
    }

    public SeckillSearchPojo setIs_on(int is_on) {
        this.is_on = is_on;
        return this;
    }

    public int getCustom_id() {
        return custom_id;
    }

    public SeckillSearchPojo setCustom_id(int custom_id) {
        this.custom_id = custom_id;
        return this;
    }

    public int getId() {
        return id;
    }

    /**
     * From here on, setters return void, so they can end a chain but cannot continue one.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getNum_iid() {
        return num_iid;
    }

    public void setNum_iid(String num_iid) {
        this.num_iid = num_iid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public int getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(int goods_type) {
        this.goods_type = goods_type;
    }

    public int getCustom_type() {
        return custom_type;
    }

    public void setCustom_type(int custom_type) {
        this.custom_type = custom_type;
    }
}
