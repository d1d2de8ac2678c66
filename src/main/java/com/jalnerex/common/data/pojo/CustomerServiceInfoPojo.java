/*
 * Describes where the customer service page was opened from: the caller sets the origin page URL
 * and title and, when a product is involved, a nested product record. There are setters but no
 * getters, so the values are reachable only through reflective reads such as serialisation.
 * Anything left unset stays null.
 */
package com.jalnerex.common.data.pojo;

/**
 * What the customer service page is opened from.
 */
public class CustomerServiceInfoPojo {

    private String originWebPageUrl;
    private String originPageTitle;
    private ProductInfoPojo productInfoPojo;

    public void setOriginWebPageUrl(String originWebPageUrl) {
        this.originWebPageUrl = originWebPageUrl;
    }

    public void setOriginPageTitle(String originPageTitle) {
        this.originPageTitle = originPageTitle;
    }

    public void setProductInfoPojo(ProductInfoPojo productInfoPojo) {
        this.productInfoPojo = productInfoPojo;
    }

    /**
     * Filled field by field through its setters and attached with setProductInfoPojo; until it is
     * attached, productInfoPojo stays null.
     */
    public static class ProductInfoPojo {

        private String id;
        private String title;
        private String intro;
        private String picUrl;
        private String jUrl;
        /**
         * price is a string and is passed along as given, with no formatting or parsing.
         */
        private String price;

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setjUrl(String jUrl) {
            this.jUrl = jUrl;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
