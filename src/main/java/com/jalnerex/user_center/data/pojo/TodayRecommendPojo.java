package com.jalnerex.user_center.data.pojo;

/**
 * The guess-you-like list of the user center (m=index&a=cate, cid 9999): the list comes as the
 * envelope's data, so only its items are read.
 */
public class TodayRecommendPojo {

    public static class ItemsBean {

        private String num_iid;
        private String title;
        private String pic_url;
        private String coupon_price;
        /**
         * The coupon value as the server formats it, e.g. "5.00".
         */
        private String quan;
        private String hits;
        /**
         * 1 Tmall, 2 Taoqianggou, 3 Juhuasuan, 4 Tmall supermarket, 5 Tmall international.
         */
        private int label;
        private int is_video;

        public String getNum_iid() {
            return num_iid;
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

        public String getHits() {
            return hits;
        }

        public int getLabel() {
            return label;
        }

        public int getIs_video() {
            return is_video;
        }
    }
}
