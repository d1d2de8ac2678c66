/*
 * Read-only message entry whose four string fields are filled reflectively; send_time stays the
 * received string and is not parsed into a date.
 */
package com.jalnerex.common.data.pojo;

/**
 * One message of the BaiCai message list.
 */
public class BaiCaiPushMessagePojo {

    private String title;
    private String content;
    private String img_url;
    private String send_time;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getSend_time() {
        return send_time;
    }
}
