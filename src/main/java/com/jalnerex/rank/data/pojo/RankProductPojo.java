/*
 * Plain data holder for one ranked product, read only through getters with no setters. Prices,
 * coupon amount and hit count are kept as strings, so any arithmetic or sorting needs the caller
 * to parse them first.
 */
package com.jalnerex.rank.data.pojo;

/**
 * One ranked product (m=sale&a=details), with an optional buyer comment for the second rank page.
 */
public class RankProductPojo {

    private String id;
    private String num_iid;
    private String title;
    private String intro;
    private String pic_url;
    private String coupon_price;
    private String couponMoney;
    private String hits;
    /**
     * Object field with no default value, so it stays null when the product carries no buyer
     * comment; callers must check it before reading headPicUrl or feedback.
     */
    private CommentDataBean comment_data;

    public String getId() {
        return id;
    }

    public String getNum_iid() {
        return num_iid;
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

    public String getCouponMoney() {
        return couponMoney;
    }

    public String getHits() {
        return hits;
    }

    public CommentDataBean getComment_data() {
        return comment_data;
    }

    public static class CommentDataBean {
        private String headPicUrl;
        private String feedback;

        public String getHeadPicUrl() {
            return headPicUrl;
        }

        public String getFeedback() {
            return feedback;
        }
    }
}
