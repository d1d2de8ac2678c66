/*
 * Holds one push message: an optional DialogPojo payload, type codes, ids, image and link URLs,
 * tip and title text, a Long value and a viewed flag. Only setData and setAdzone_id return this;
 * every other setter returns void, so only those two can be chained.
 */
package com.jalnerex.common.data.pojo;

public class PushMessagePojo {

    private DialogPojo data;
    private String msgType;
    /**
     * A plain int, so it reads 0 when never set.
     */
    private int notType;
    private String adzone_id;
    private String id;

    public DialogPojo getData() {
        return data;
    }

    public PushMessagePojo setData(DialogPojo data) {
        this.data = data;
        return this;
    }

    public String getAdzone_id() {
        return adzone_id;
    }

    public PushMessagePojo setAdzone_id(String adzone_id) {
        this.adzone_id = adzone_id;
        return this;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    private String imgUrl;
    private String linkUrl;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public int getNotType() {
        return notType;
    }

    public void setNotType(int notType) {
        this.notType = notType;
    }

    public String getPushTips() {
        return pushTips;
    }

    public void setPushTips(String pushTips) {
        this.pushTips = pushTips;
    }

    public String getPushTitle() {
        return pushTitle;
    }

    public void setPushTitle(String pushTitle) {
        this.pushTitle = pushTitle;
    }

    public Long getPushData() {
        return pushData;
    }

    public void setPushData(Long pushData) {
        this.pushData = pushData;
    }

    private String pushTips;
    private String pushTitle;
    /**
     * A boxed Long, so it is null until set, and unboxing it to long without a check throws
     * NullPointerException.
     */
    private Long pushData;

    /**
     * Starts false; setHasViewed is the only method here that changes it.
     */
    private boolean hasViewed;

    public boolean isHasViewed() {
        return hasViewed;
    }

    public void setHasViewed(boolean hasViewed) {
        this.hasViewed = hasViewed;
    }


}
