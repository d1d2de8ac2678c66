package com.jalnerex.common.data.pojo;

/**
 * What the customer service page is opened from.
 */
public class CustomerServiceInfoPojo {

    private String originWebPageUrl;
    private String originPageTitle;
    private ProductInfoPojo productInfoPojo;

    public String getOriginWebPageUrl() {
        return originWebPageUrl;
    }

    public void setOriginWebPageUrl(String originWebPageUrl) {
        this.originWebPageUrl = originWebPageUrl;
    }

    public String getOriginPageTitle() {
        return originPageTitle;
    }

    public void setOriginPageTitle(String originPageTitle) {
        this.originPageTitle = originPageTitle;
    }

    public ProductInfoPojo getProductInfoPojo() {
        return productInfoPojo;
    }

    public void setProductInfoPojo(ProductInfoPojo productInfoPojo) {
        this.productInfoPojo = productInfoPojo;
    }

    public static class ProductInfoPojo {

        private String id;
        private String title;
        private String intro;
        private String picUrl;
        private String jUrl;
        private String price;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getJUrl() {
            return jUrl;
        }

        public void setJUrl(String jUrl) {
            this.jUrl = jUrl;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
