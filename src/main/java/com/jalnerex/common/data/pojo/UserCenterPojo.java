/*
 * Carries the data for a user page: avatar, a profile update link, int flags and counters, point
 * and HTML strings, collection, footmark and flash sale strings, and an optional nested banner.
 * Only setAvatar and setUpdate_info_url return this and can be chained; every other setter returns
 * void. Values are stored exactly as given, with no validation and nothing derived from one field
 * to another. The nested BannerBean is a separate holder that the outer object only references.
 */
package com.jalnerex.common.data.pojo;

public class UserCenterPojo {

    private String avatar;
    private String update_info_url;

    /**
     * Stays 0 when never set, which is the same value a caller would read for an explicit 0.
     */
    private int feedback_reply;

    private int user_is_sign;
    /**
     * Held as a String here, unlike the int point in SignInPojo, so numeric use needs parsing.
     */
    private String user_point;


    private String user_sign_html;
    private String user_point_html;

    private String collect;
    private String user_footmark;
    private String flash_sale_own;

    /**
     * Null until setBanner is called, so callers must check it before reading any banner field.
     */
    private BannerBean banner;

    public String getUpdate_info_url() {
        return update_info_url;
    }

    public UserCenterPojo setUpdate_info_url(String update_info_url) {
        this.update_info_url = update_info_url;
        return this;
    }

    public String getAvatar() {
        return avatar;
    }

    public UserCenterPojo setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public int getFeedback_reply() {
        return feedback_reply;
    }

    public void setFeedback_reply(int feedback_reply) {
        this.feedback_reply = feedback_reply;
    }

    public int getUser_is_sign() {
        return user_is_sign;
    }

    public void setUser_is_sign(int user_is_sign) {
        this.user_is_sign = user_is_sign;
    }

    public String getUser_point() {
        return user_point;
    }

    public void setUser_point(String user_point) {
        this.user_point = user_point;
    }

    public String getUser_sign_html() {
        return user_sign_html;
    }

    public void setUser_sign_html(String user_sign_html) {
        this.user_sign_html = user_sign_html;
    }

    public String getUser_point_html() {
        return user_point_html;
    }

    public String getFlash_sale_own() {
        return flash_sale_own;
    }

    public void setFlash_sale_own(String flash_sale_own) {
        this.flash_sale_own = flash_sale_own;
    }

    public void setUser_point_html(String user_point_html) {
        this.user_point_html = user_point_html;
    }

    public String getCollect() {
        return collect;
    }

    public void setCollect(String collect) {
        this.collect = collect;
    }

    public String getUser_footmark() {
        return user_footmark;
    }

    public void setUser_footmark(String user_footmark) {
        this.user_footmark = user_footmark;
    }

    public BannerBean getBanner() {
        return banner;
    }

    public void setBanner(BannerBean banner) {
        this.banner = banner;
    }

    /**
     * Banner fields are independent of each other; nothing ties is_display to whether img_url or
     * link_url is set.
     */
    public static class BannerBean {

        private int is_display;
        private String img_url;
        private int url_type;
        private String link_url;

        public int getIs_display() {
            return is_display;
        }

        public void setIs_display(int is_display) {
            this.is_display = is_display;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public int getUrl_type() {
            return url_type;
        }

        public void setUrl_type(int url_type) {
            this.url_type = url_type;
        }

        public String getLink_url() {
            return link_url;
        }

        public void setLink_url(String link_url) {
            this.link_url = link_url;
        }
    }
}
