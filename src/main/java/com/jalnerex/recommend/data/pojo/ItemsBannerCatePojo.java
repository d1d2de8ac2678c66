/*
 * Read-only holder for a category page's head section, with one banner described by three strings
 * and two lists of nested beans. Nothing in the class changes a value after it is built.
 */
package com.jalnerex.recommend.data.pojo;

import java.util.List;

/**
 * Head of a category page (m=cate&a=get_banner_cate): its advert, sub-categories and top sellers.
 */
public class ItemsBannerCatePojo {

    private String cate_banner_img;
    private String cate_banner_url;
    private String cate_banner_type;
    /**
     * Either list may be null when the data leaves it out, so check before iterating.
     */
    private List<CateDataBean> cate_data;
    private List<CateRankBean> cate_rank;

    public String getCate_banner_img() {
        return cate_banner_img;
    }

    public String getCate_banner_url() {
        return cate_banner_url;
    }

    public String getCate_banner_type() {
        return cate_banner_type;
    }

    public List<CateDataBean> getCate_data() {
        return cate_data;
    }

    public List<CateRankBean> getCate_rank() {
        return cate_rank;
    }

    /**
     * One sub-category entry with its id, name and image, all held as strings.
     */
    public static class CateDataBean {

        private String id;
        private String name;
        private String cateimg;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCateimg() {
            return cateimg;
        }
    }

    /**
     * One top-selling product with only title, image and coupon price, which is less than a full
     * product bean.
     */
    public static class CateRankBean {

        private String title;
        private String pic_url;
        private String coupon_price;

        public String getTitle() {
            return title;
        }

        public String getPic_url() {
            return pic_url;
        }

        public String getCoupon_price() {
            return coupon_price;
        }
    }
}
