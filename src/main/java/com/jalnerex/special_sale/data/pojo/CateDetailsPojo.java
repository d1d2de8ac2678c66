/*
 * Holds one page of products for a special-sale category, readable only through getters. No setter
 * or constructor assigns any field, so the values can only arrive by filling the fields directly,
 * such as by reflective field mapping.
 */
package com.jalnerex.special_sale.data.pojo;

import java.util.List;

/**
 * One page of a special-sale category (cate2019 cateDetails): the products under "cateDetails".
 */
public class CateDetailsPojo {

    /**
     * This is null when nothing filled it, so check it before iterating.
     */
    private List<CateDetailsBean> cateDetails;

    public List<CateDetailsBean> getCateDetails() {
        return cateDetails;
    }

    public static class CateDetailsBean {
        private String id;
        private String title;
        private String pic_url;
        private String price;
        /**
         * Prices are text, so parse price and coupon_price before comparing them or doing
         * arithmetic.
         */
        private String coupon_price;
        private String quan;
        /**
         * label and lable_type are int, so a missing value reads as 0, never null.
         */
        private int label;
        private int lable_type;
        private String rank;
        private String historyLabel;
        private String hits;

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

        public String getQuan() {
            return quan;
        }

        public int getLabel() {
            return label;
        }

        public int getLable_type() {
            return lable_type;
        }

        public String getRank() {
            return rank;
        }

        public String getHistoryLabel() {
            return historyLabel;
        }

        public String getHits() {
            return hits;
        }
    }
}
