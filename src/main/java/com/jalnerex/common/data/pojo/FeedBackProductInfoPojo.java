/*
 * Read-only product record for a feedback, filled only reflectively; coupon_price and quan stay
 * strings exactly as received.
 */
package com.jalnerex.common.data.pojo;

/**
 * The product a feedback is about.
 */
public class FeedBackProductInfoPojo {

    private String productId;
    private String title;
    private String pic_url;
    private String coupon_price;
    private String quan;

    public String getProductId() {
        return productId;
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

    public String getQuan() {
        return quan;
    }
}
