/*
 * Gathers link, share text, image, user display, item identifier and invite list values for one
 * object. Every setter stores its argument and returns this, so an instance is usually built by
 * one chain of calls. Only three fields start with defaults: qualifications at 2, first_buy at
 * true, and position at 0 as an int. All reference fields start null. No method validates or
 * derives a value, so each getter returns exactly what was last set.
 */
package com.jalnerex.common.data.pojo;

import java.util.List;

public class OpportunityPojo {

    private String download_url;
    /**
     * Starts at 2 rather than the int default of 0, so a fresh object reports 2 until
     * setQualifications changes it.
     */
    private int qualifications = 2;
    private String url;
    private String share_url;
    private String share_content;
    private String share_title;
    /**
     * Both image fields are single strings; no splitting or parsing happens here.
     */
    private String qr_images;
    private String items_images;
    private String zone;
    private String jurl;
    private String username;
    private String avatar;
    private String gift_id;
    private String record_url;
    private String wake_share_url;
    /**
     * items_id, productId and numIid are independent fields, so setting one leaves the others
     * null.
     */
    private String items_id;
    /**
     * items_title and itemTitle are two separate fields; callers must read the same one they
     * wrote.
     */
    private String items_title;
    private String productId;
    private String numIid;
    private String userType;
    private String itemTitle;
    private String share_name;
    private String share_img;


    // 类型
    private String customType;

    /**
     * Although the field is declared below this accessor, Java runs field initialisers before any
     * constructor body, so a new object returns true here until it is changed.
     */
    public boolean isFirst_buy() {
        return first_buy;
    }

    public OpportunityPojo setFirst_buy(boolean first_buy) {
        this.first_buy = first_buy;
        return this;
    }

    private boolean first_buy = true;//默认认为是第一次购买

    /**
     * A plain int, so it is 0 until setPosition is called; no range is enforced.
     */
    private int position;

    /**
     * Null until set. The setter stores the caller's list itself, so later changes to that list
     * show through getInvite_info.
     */
    private List<InviteInfoPojo> invite_info;

    public String getShare_name() {
        return share_name;
    }

    public OpportunityPojo setShare_name(String share_name) {
        this.share_name = share_name;
        return this;
    }

    public String getShare_img() {
        return share_img;
    }

    public OpportunityPojo setShare_img(String share_img) {
        this.share_img = share_img;
        return this;
    }

    public String getCustomType() {
        return customType;
    }

    public OpportunityPojo setCustomType(String customType) {
        this.customType = customType;
        return this;
    }

    public String getDownload_url() {
        return download_url;
    }

    public OpportunityPojo setDownload_url(String download_url) {
        this.download_url = download_url;
        return this;
    }

    public String getItems_id() {
        return items_id;
    }

    public OpportunityPojo setItems_id(String items_id) {
        this.items_id = items_id;
        return this;
    }

    public String getProductId() {
        return productId;
    }

    public OpportunityPojo setProductId(String productId) {
        this.productId = productId;
        return this;
    }

    public String getNumIid() {
        return numIid;
    }

    public OpportunityPojo setNumIid(String numIid) {
        this.numIid = numIid;
        return this;
    }

    public String getUserType() {
        return userType;
    }

    public OpportunityPojo setUserType(String userType) {
        this.userType = userType;
        return this;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public OpportunityPojo setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
        return this;
    }

    public String getGift_id() {
        return gift_id;
    }

    public OpportunityPojo setGift_id(String gift_id) {
        this.gift_id = gift_id;
        return this;
    }

    public String getRecord_url() {
        return record_url;
    }

    public OpportunityPojo setRecord_url(String record_url) {
        this.record_url = record_url;
        return this;
    }

    public String getWake_share_url() {
        return wake_share_url;
    }

    public OpportunityPojo setWake_share_url(String wake_share_url) {
        this.wake_share_url = wake_share_url;
        return this;
    }

    public List<InviteInfoPojo> getInvite_info() {
        return invite_info;
    }

    public OpportunityPojo setInvite_info(List<InviteInfoPojo> invite_info) {
        this.invite_info = invite_info;
        return this;
    }

    public String getAvatar() {
        return avatar;
    }

    public OpportunityPojo setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public String getUsername() {
        return username;
    }

    public OpportunityPojo setUsername(String username) {
        this.username = username;
        return this;
    }

    public String getJurl() {
        return jurl;
    }

    public OpportunityPojo setJurl(String jurl) {
        this.jurl = jurl;
        return this;
    }

    public int getPosition() {
        return position;
    }

    public OpportunityPojo setPosition(int position) {
        this.position = position;
        return this;
    }

    public String getZone() {
        return zone;
    }

    public OpportunityPojo setZone(String zone) {
        this.zone = zone;
        return this;
    }

    public String getItems_images() {
        return items_images;
    }

    public OpportunityPojo setItems_images(String items_images) {
        this.items_images = items_images;
        return this;
    }

    public String getQr_images() {
        return qr_images;
    }

    public OpportunityPojo setQr_images(String qr_images) {
        this.qr_images = qr_images;
        return this;
    }

    public String getShare_title() {
        return share_title;
    }

    public OpportunityPojo setShare_title(String share_title) {
        this.share_title = share_title;
        return this;
    }

    public String getShare_content() {
        return share_content;
    }

    public OpportunityPojo setShare_content(String share_content) {
        this.share_content = share_content;
        return this;
    }

    public String getShare_url() {
        return share_url;
    }

    public OpportunityPojo setShare_url(String share_url) {
        this.share_url = share_url;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public OpportunityPojo setUrl(String url) {
        this.url = url;
        return this;
    }

    public int getQualifications() {
        return qualifications;
    }

    /**
     * Accepts any int, including values other than the default 2; no check is made here.
     */
    public OpportunityPojo setQualifications(int qualifications) {
        this.qualifications = qualifications;
        return this;
    }

    public String getItems_title() {
        return items_title;
    }

    public OpportunityPojo setItems_title(String items_title) {
        this.items_title = items_title;
        return this;
    }

}
