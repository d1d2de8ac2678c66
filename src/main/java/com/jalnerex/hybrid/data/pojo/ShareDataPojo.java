/*
 * Holds three Strings for sharing content: a title, a description and a URL. Each setter returns
 * this, so all three can be set in one chained call.
 */
package com.jalnerex.hybrid.data.pojo;

public class ShareDataPojo {
    private String shareTitle;
    private String shareDesc;
    private String shareUrl;

    public String getShareUrl() {
        return shareUrl;
    }

    public ShareDataPojo setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
        return this;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public ShareDataPojo setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
        return this;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public ShareDataPojo setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
        return this;
    }
}
