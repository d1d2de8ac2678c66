/*
 * Holds a list of new-arrival items, each with an id, title, intro, picture url, coupon price as
 * text and an is_video int. No setters or constructors are declared. The fields therefore stay
 * null or zero unless a parser writes them directly.
 */
package com.jalnerex.new_upper.data.pojo;

import java.util.List;

/**
 * One page of the new arrivals list as deserialized from the server.
 */
public class NewUpperPojo {

    /**
     * Null when the response has no items field, so check it before iterating.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {
        private String id;
        private String title;
        private String intro;
        private String pic_url;
        /**
         * Kept as a string, so the price is shown as received, with no numeric formatting or
         * rounding here.
         */
        private String coupon_price;
        private int is_video;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getIntro() {
            return intro;
        }

        public String getPic_url() {
            return pic_url;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public int getIs_video() {
            return is_video;
        }
    }
}
