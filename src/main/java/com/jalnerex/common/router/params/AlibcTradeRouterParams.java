/*
 * Mutable holder for the arguments of a trade-page navigation: a target URL plus two flags and
 * three identifier strings, all set in the constructor and readable or replaceable through getters
 * and setters.
 */
package com.jalnerex.common.router.params;

public class AlibcTradeRouterParams {

    private String url;         // 要进入的地址
    private boolean needChangeUrl;
    /**
     * The three identifier strings are stored exactly as given; nothing here checks or parses
     * them.
     */
    private String nummId;

    private String activityID;
    private String adzoneIden;

    private boolean needTaoBaoToken;    // 是否获取淘宝token

    /**
     * Takes all six values in declaration order; no argument is validated, so null strings are
     * kept as null.
     */
    public AlibcTradeRouterParams(String url, boolean needChangeUrl, String nummId, String activityID, String adzoneIden, boolean needTaoBaoToken) {
        this.url = url;
        this.needChangeUrl = needChangeUrl;
        this.nummId = nummId;
        this.activityID = activityID;
        this.adzoneIden = adzoneIden;
        this.needTaoBaoToken = needTaoBaoToken;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Setters return void, unlike ActivityRouterParams, so updates cannot be chained.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isNeedChangeUrl() {
        return needChangeUrl;
    }

    public void setNeedChangeUrl(boolean needChangeUrl) {
        this.needChangeUrl = needChangeUrl;
    }

    public String getNummId() {
        return nummId;
    }

    public void setNummId(String nummId) {
        this.nummId = nummId;
    }

    public String getActivityID() {
        return activityID;
    }

    public void setActivityID(String activityID) {
        this.activityID = activityID;
    }

    public String getAdzoneIden() {
        return adzoneIden;
    }

    public void setAdzoneIden(String adzoneIden) {
        this.adzoneIden = adzoneIden;
    }

    public boolean isNeedTaoBaoToken() {
        return needTaoBaoToken;
    }

    public void setNeedTaoBaoToken(boolean needTaoBaoToken) {
        this.needTaoBaoToken = needTaoBaoToken;
    }
}
