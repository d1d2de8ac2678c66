/*
 * Mutable holder for web-page navigation arguments: a URL, three boolean flags and one identifier
 * string, all set in the constructor.
 */
package com.jalnerex.common.router.params;

public class CommonWebRouterParams {

    private String url;
    private boolean needLogin;
    private boolean hideActionBar;
    private boolean hasShare;
    private String adzoneIden;

    /**
     * All five values are stored unchecked; null strings stay null and the flags carry no defaults
     * beyond what the caller passes.
     */
    public CommonWebRouterParams(String url, boolean needLogin, boolean hideActionBar, boolean hasShare, String adzoneIden) {
        this.url = url;
        this.needLogin = needLogin;
        this.hideActionBar = hideActionBar;
        this.hasShare = hasShare;
        this.adzoneIden = adzoneIden;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Setters return void, so unlike ActivityRouterParams the updates cannot be chained.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }

    public boolean isHideActionBar() {
        return hideActionBar;
    }

    public void setHideActionBar(boolean hideActionBar) {
        this.hideActionBar = hideActionBar;
    }

    public boolean isHasShare() {
        return hasShare;
    }

    public void setHasShare(boolean hasShare) {
        this.hasShare = hasShare;
    }

    public String getAdzoneIden() {
        return adzoneIden;
    }

    public void setAdzoneIden(String adzoneIden) {
        this.adzoneIden = adzoneIden;
    }
}
