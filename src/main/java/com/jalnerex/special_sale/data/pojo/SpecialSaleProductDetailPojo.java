/*
 * Holds one product of a special-sale tag list: id, title, picture URL, three money strings and an
 * integer type, read through getters only.
 */
package com.jalnerex.special_sale.data.pojo;

/**
 * A product of a special-sale tag list (cate details).
 */
public class SpecialSaleProductDetailPojo {

    private String id;
    private String title;
    private String pic_url;
    private String price;
    private String coupon_price;
    private String couponMoney;
    /**
     * An int, so it reads 0 when never assigned, while the String fields read null.
     */
    private int lable_type;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getPrice() {
        return price;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public int getLable_type() {
        return lable_type;
    }
}
