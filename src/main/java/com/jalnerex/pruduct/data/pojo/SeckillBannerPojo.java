/*
 * Holds one banner entry with the same identity, price and promotion fields as the custom-offer
 * item, plus a remaining custom count, a record id and a session id. Every setter returns this, so
 * values can be chained; nothing is validated or converted.
 */
package com.jalnerex.pruduct.data.pojo;

import java.io.Serializable;

public class SeckillBannerPojo implements Serializable {


    /**
     * id and item_id are ints while num_iid is text. They are separate values, and none is derived
     * from another.
     */
    private int id;// 主键id
    private int item_id;// 商品id
    /**
     * The three prices are strings kept as received, so ordering or arithmetic between them needs
     * parsing by the caller.
     */
    private String price;// 淘宝原价
    private String coupon_price;// 内购价
    private String sale_price;// 营销价
    /**
     * cashback_type selects how cashback_num is read, as in ExclusiveItemListPojo. Neither field
     * is interpreted in this class.
     */
    private int cashback_type;// 营销方式
    private String cashback_num;// 返现/立减/折扣 金额
    private String num_iid;// 商品id
    private String title;// 商品名称
    private String item_image;// 商品图片
    /**
     * The remaining count is an int with no lower bound here, so a negative value from the source
     * would be stored unchanged.
     */
    private int custom_surplus_num;//定制剩余数量
    /**
     * record_id is an int here but a String in SeckillSearchMsgPojo.MsgPojo, so passing it between
     * the two needs a conversion.
     */
    private int record_id;//记录id
    private int sessions_id;//场次id

    public int getId() {
        return id;
    }

    public SeckillBannerPojo setId(int id) {
        this.id = id;
        return this;
    }

    public int getItem_id() {
        return item_id;
    }

    public SeckillBannerPojo setItem_id(int item_id) {
        this.item_id = item_id;
        return this;
    }

    public int getCashback_type() {
        return cashback_type;
    }

    public SeckillBannerPojo setCashback_type(int cashback_type) {
        this.cashback_type = cashback_type;
        return this;
    }

    public int getCustom_surplus_num() {
        return custom_surplus_num;
    }

    public SeckillBannerPojo setCustom_surplus_num(int custom_surplus_num) {
        this.custom_surplus_num = custom_surplus_num;
        return this;
    }

    public int getRecord_id() {
        return record_id;
    }

    public SeckillBannerPojo setRecord_id(int record_id) {
        this.record_id = record_id;
        return this;
    }

    public int getSessions_id() {
        return sessions_id;
    }

    public SeckillBannerPojo setSessions_id(int sessions_id) {
        this.sessions_id = sessions_id;
        return this;
    }

    public String getPrice() {
        return price;
    }

    public SeckillBannerPojo setPrice(String price) {
        this.price = price;
        return this;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public SeckillBannerPojo setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
        return this;
    }

    public String getSale_price() {
        return sale_price;
    }

    public SeckillBannerPojo setSale_price(String sale_price) {
        this.sale_price = sale_price;
        return this;
    }

    public String getCashback_num() {
        return cashback_num;
    }

    public SeckillBannerPojo setCashback_num(String cashback_num) {
        this.cashback_num = cashback_num;
        return this;
    }

    public String getNum_iid() {
        return num_iid;
    }

    public SeckillBannerPojo setNum_iid(String num_iid) {
        this.num_iid = num_iid;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public SeckillBannerPojo setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getItem_image() {
        return item_image;
    }

    public SeckillBannerPojo setItem_image(String item_image) {
        this.item_image = item_image;
        return this;
    }
}
