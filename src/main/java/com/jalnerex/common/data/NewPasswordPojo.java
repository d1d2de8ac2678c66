/*
 * Read-only record of a clipboard check: the top level carries the popup type and identifiers, and
 * item_info nests the product and coupon details shown in that popup. Every field is private with
 * a getter and no setter or constructor, so values can only arrive through reflective filling such
 * as JSON deserialisation. Any key absent from the input stays null, or 0 for window_type.
 */
package com.jalnerex.common.data;

/**
 * Result of checking the clipboard for a shared "password" (window_type 1-4 picks the popup).
 */
public class NewPasswordPojo {

    /**
     * Defaults to 0 when the key is missing, which lies outside the 1-4 range named above.
     */
    private int window_type;
    private String id;
    private String group;
    /**
     * num_iid appears both here and inside item_info; the two are read independently and nothing
     * here keeps them equal.
     */
    private String num_iid;
    private ItemInfoBean item_info;

    public int getWindow_type() {
        return window_type;
    }

    public String getId() {
        return id;
    }

    public String getGroup() {
        return group;
    }

    public String getNum_iid() {
        return num_iid;
    }

    public ItemInfoBean getItem_info() {
        return item_info;
    }

    public static class ItemInfoBean {

        private String image_url;
        private String item_title;
        /**
         * Prices, amounts and volume are kept as the strings received; callers parse them if they
         * need numbers.
         */
        private String coupon_condition;
        private String coupon_price;
        private String coupon_amount;
        private String coupon_url;
        private String original_price;
        private String volume;
        private String shop_title;
        private String num_iid;
        private String tkl_id;

        public String getImage_url() {
            return image_url;
        }

        public String getItem_title() {
            return item_title;
        }

        public String getCoupon_condition() {
            return coupon_condition;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getCoupon_amount() {
            return coupon_amount;
        }

        public String getCoupon_url() {
            return coupon_url;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getVolume() {
            return volume;
        }

        public String getShop_title() {
            return shop_title;
        }

        public String getNum_iid() {
            return num_iid;
        }

        public String getTkl_id() {
            return tkl_id;
        }
    }
}
