/*
 * Plain holder of six string values for one bottom icon entry: two image URLs, a title, a type, a
 * link URL and a type-page value. Unlike the other holders in this package, its setters return
 * void, so calls cannot be chained. The accessor names keep the underscores of the fields exactly
 * as written.
 */
package com.jalnerex.data.pojo;

public class BottomIconPojo {

    /**
     * The two URLs are independent strings with no default, so each stays null until its setter is
     * called.
     */
    private String icon_pic_url;
    private String icon_check_url;
    private String icon_title;
    private String icon_type;
    private String link_url;
    private String icon_type_page;

    public String getIcon_pic_url() {
        return icon_pic_url;
    }

    public void setIcon_pic_url(String icon_pic_url) {
        this.icon_pic_url = icon_pic_url;
    }

    public String getIcon_check_url() {
        return icon_check_url;
    }

    public void setIcon_check_url(String icon_check_url) {
        this.icon_check_url = icon_check_url;
    }

    public String getIcon_title() {
        return icon_title;
    }

    public void setIcon_title(String icon_title) {
        this.icon_title = icon_title;
    }

    public String getIcon_type() {
        return icon_type;
    }

    public void setIcon_type(String icon_type) {
        this.icon_type = icon_type;
    }

    public String getLink_url() {
        return link_url;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public String getIcon_type_page() {
        return icon_type_page;
    }

    public void setIcon_type_page(String icon_type_page) {
        this.icon_type_page = icon_type_page;
    }


}
