/*
 * Holds one brand row of the brand hall with read-only values and a list of product entries that a
 * multi-type list adapter tells apart through getItemType. Only itemType has a setter; every other
 * field holds just what deserialization put there and stays null otherwise.
 */
package com.jalnerex.brand.data.pojo;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One brand of the brand hall list with its first products.
 */
public class BrandProductListPojo {

    private String brand_id;
    private String brand_name;
    private String brand_label;
    private String brand_logo;
    private String brand_score;
    private String establish_time;
    /**
     * getItems returns this list itself, so it may be null, and edits made through it change this
     * object.
     */
    private List<ItemsBean> items;

    public String getBrand_id() {
        return brand_id;
    }

    public String getBrand_name() {
        return brand_name;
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
     * A product of the brand (type 0), or the trailing "more" entry (type 1).
     */
    public static class ItemsBean implements MultiItemEntity {
        private String num_iid;
        private String title;
        private String pic_url;
        private String coupont_price;
        /**
         * Defaults to 0, the product type, so an entry counts as a product until setItemType marks
         * it otherwise.
         */
        private int itemType;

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

        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }
}
