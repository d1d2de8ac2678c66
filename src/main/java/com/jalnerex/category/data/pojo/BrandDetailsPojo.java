/*
 * Carries one brand's header values and its product list for the brand details page, read through
 * getters only. No field has a setter, so each value is whatever deserialization filled in and
 * stays null when the data lacks it.
 */
package com.jalnerex.category.data.pojo;

import java.util.List;

/**
 * One brand as deserialized for the brand details page: its info, intro and products.
 */
public class BrandDetailsPojo {

    private String brand_name;
    private String brand_english;
    private String brand_label;
    private String brand_logo;
    private String brand_score;
    private String establish_time;
    /**
     * getItems hands out this list itself, so it can be null, and edits made through it change
     * this object.
     */
    private List<ItemsBean> items;

    public String getBrand_name() {
        return brand_name;
    }

    public String getBrand_english() {
        return brand_english;
    }

    public String getBrand_label() {
        return brand_label;
    }

    public String getBrand_logo() {
        return brand_logo;
    }

    public String getBrand_score() {
        return brand_score;
    }

    public String getEstablish_time() {
        return establish_time;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * Does not implement MultiItemEntity, so it has no item type; it adds couponMoney beside the
     * fields the brand hall item has.
     */
    public static class ItemsBean {
        private String num_iid;
        private String title;
        private String pic_url;
        private String coupont_price;
        private String couponMoney;

        public String getNum_iid() {
            return num_iid;
        }

        public String getTitle() {
            return title;
        }

        public String getPic_url() {
            return pic_url;
        }

        public String getCoupont_price() {
            return coupont_price;
        }

        public String getCouponMoney() {
            return couponMoney;
        }
    }
}
