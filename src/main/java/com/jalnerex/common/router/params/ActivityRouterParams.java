/*
 * Holder for a single link URL passed along when routing to a screen.
 */
package com.jalnerex.common.router.params;

/**
 * ================================================
 * URL参数
 */
public class ActivityRouterParams {


    private String linkUrl;

    public ActivityRouterParams(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    /**
     * Returns this so calls can be chained after construction.
     */
    public ActivityRouterParams setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
        return this;
    }
}
