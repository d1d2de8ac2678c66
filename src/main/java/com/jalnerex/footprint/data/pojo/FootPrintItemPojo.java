/*
 * Plain value class for one day's footprint: a day string and the list of items viewed that day.
 * ItemsBean holds per-item data such as record and item ids, picture, title, counts and coupon
 * fields. Only getters are offered, except ItemsBean.setDate, so the other fields keep their
 * values from whatever created the object.
 */
package com.jalnerex.footprint.data.pojo;

import java.util.List;

/**
 * One day of footprints (user_footmark): the day and the goods viewed on it.
 */
public class FootPrintItemPojo {
    private String date;
    /**
     * May be null when unset, since nothing in this class initialises it.
     */
    private List<ItemsBean> items;

    public String getDate() {
        return date;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * Numeric-looking values such as rank, hits and coupon_price are kept as strings. is_pass and
     * label are ints that default to 0 when unset.
     */
    public static class ItemsBean {
        private String date;
        private String record_id;
        private String id;
        private int is_pass;
        private String pic_url;
        private String title;
        private int label;
        private String rank;
        private String hits;
        private String quan;
        private String coupon_price;
        private String awesome_praise_rate;

        public String getDate() {
            return date;
        }

        /**
         * The only setter, so date is the one field on an item that can be changed after creation.
         */
        public void setDate(String date) {
            this.date = date;
        }

        public String getRecord_id() {
            return record_id;
        }

        public String getId() {
            return id;
        }

        public int getIs_pass() {
            return is_pass;
        }

        public String getPic_url() {
            return pic_url;
        }

        public String getTitle() {
            return title;
        }

        public int getLabel() {
            return label;
        }

        public String getRank() {
            return rank;
        }

        public String getHits() {
            return hits;
        }

        public String getQuan() {
            return quan;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getAwesome_praise_rate() {
            return awesome_praise_rate;
        }
    }
}
