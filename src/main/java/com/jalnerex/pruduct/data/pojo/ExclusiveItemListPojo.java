/*
 * Carries one entry of a custom-offer item list: identifiers, title, image, three price strings, a
 * promotion type with its amount, a listing flag and a custom_id. Every setter returns this, so an
 * item can be built in one chained expression. Nothing here validates or converts any value.
 */
package com.jalnerex.pruduct.data.pojo;

import java.io.Serializable;

/**
 * desc : 定制开啦商品列表
 */
public class ExclusiveItemListPojo implements Serializable {

    private int id;// 主键id
    private int item_id;// 商品id
    private String num_iid;// 商品id
    private String title;// 商品名称
    private String item_image;// 商品图片
    /**
     * Prices are kept as text exactly as received, so no rounding or parsing happens here. Any
     * comparison of price, coupon_price and sale_price must parse them first.
     */
    private String price;// 淘宝原价
    private String coupon_price;// 内购价
    private String sale_price;// 营销价
    /**
     * cashback_type decides which of the meanings noted on cashback_num applies. This class
     * interprets neither field, so the mapping of type codes belongs to whatever code reads them.
     */
    private int cashback_type;// 营销方式
    private String cashback_num;// 返现/立减/折扣 金额
    /**
     * is_on is an int rather than a boolean, so values other than the two listing states are
     * stored as given.
     */
    private int is_on;// 上下架
    private int custom_id;

    public int getId() {
        return id;
    }

    public ExclusiveItemListPojo setId(int id) {
        this.id = id;
        return this;
    }

    public int getItem_id() {
        return item_id;
    }

    public ExclusiveItemListPojo setItem_id(int item_id) {
        this.item_id = item_id;
        return this;
    }

    public String getNum_iid() {
        return num_iid;
    }

    public ExclusiveItemListPojo setNum_iid(String num_iid) {
        this.num_iid = num_iid;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public ExclusiveItemListPojo setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getItem_image() {
        return item_image;
    }

    public ExclusiveItemListPojo setItem_image(String item_image) {
        this.item_image = item_image;
        return this;
    }

    public String getPrice() {
        return price;
    }

    public ExclusiveItemListPojo setPrice(String price) {
        this.price = price;
        return this;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public ExclusiveItemListPojo setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
        return this;
    }

    public String getSale_price() {
        return sale_price;
    }

    public ExclusiveItemListPojo setSale_price(String sale_price) {
        this.sale_price = sale_price;
        return this;
    }

    public int getCashback_type() {
        return cashback_type;
    }

    public ExclusiveItemListPojo setCashback_type(int cashback_type) {
        this.cashback_type = cashback_type;
        return this;
    }

    public String getCashback_num() {
        return cashback_num;
    }

    public ExclusiveItemListPojo setCashback_num(String cashback_num) {
        this.cashback_num = cashback_num;
        return this;
    }

    public int getIs_on() {
        return is_on;
    }

    public ExclusiveItemListPojo setIs_on(int is_on) {
        this.is_on = is_on;
        return this;
    }

    public int getCustom_id() {
        return custom_id;
    }

    public ExclusiveItemListPojo setCustom_id(int custom_id) {
        this.custom_id = custom_id;
        return this;
    }
}
