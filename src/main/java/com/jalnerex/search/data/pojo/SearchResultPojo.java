/*
 * Holds one search result item as plain fields; Gson's default naming would map each field to a
 * JSON key of the same name. Prices, coupon_price and rank are kept as strings, while quan, hits,
 * group, label and is_video are ints.
 */
package com.jalnerex.search.data.pojo;

public class SearchResultPojo {

    private String id;
    private String keyword_id;
    private int is_video;
    private String title;
    private String pic_url;
    private String price;
    private String tb_p;
    private int quan; // 优惠券面额
    /**
     * Defaults to an empty string; because the class has a no-arg constructor, Gson keeps "" when
     * the key is absent, instead of null.
     */
    private String coupon_price = ""; // 劵后价格
    /**
     * Like coupon_price, starts as "" rather than null.
     */
    private String num_iid = "";
    private String opensearch; // 打开搜索框
    private int hits; // 点击量
    private int group;
    private String min_id;
    private String awesome_praise_rate;// 好评率配置
    private int label; // 标签
    /**
     * Starts as "", so getRank returns "" when no rank was set.
     */
    private String rank = ""; // 排名

    private String historyLabel;
    private String activityId; //活动id

    /**
     * min_id and tb_p are also carried by MsgPojo, so a caller can copy them from the response
     * message onto each item.
     */
    public String getMin_id() {
        return min_id;
    }

    /**
     * Returns this, as do the setters for tb_p, opensearch, keyword_id and is_video, so these five
     * can be chained. Every setter from setId onward returns void.
     */
    public SearchResultPojo setMin_id(String min_id) {
        this.min_id = min_id;
        return this;
    }

    public String getTb_p() {
        return tb_p;
    }

    public SearchResultPojo setTb_p(String tb_p) {
        this.tb_p = tb_p;
        return this;
    }

    public String getOpensearch() {
        return opensearch;
    }

    public SearchResultPojo setOpensearch(String opensearch) {
        this.opensearch = opensearch;
        return this;
    }

    public String getKeyword_id() {
        return keyword_id;
    }

    public SearchResultPojo setKeyword_id(String keyword_id) {
        this.keyword_id = keyword_id;
        return this;
    }

    public int getIs_video() {
        return is_video;
    }

    public SearchResultPojo setIs_video(int is_video) {
        this.is_video = is_video;
        return this;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public String getNum_iid() {
        return num_iid;
    }

    public void setNum_iid(String num_iid) {
        this.num_iid = num_iid;
    }

    public int getHits() {
        return hits;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public int getQuan() {
        return quan;
    }

    public void setQuan(int quan) {
        this.quan = quan;
    }

    public int getLabel() {
        return label;
    }

    public void setLabel(int label) {
        this.label = label;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getAwesome_praise_rate() {
        return awesome_praise_rate;
    }

    public void setAwesome_praise_rate(String awesome_praise_rate) {
        this.awesome_praise_rate = awesome_praise_rate;
    }

    public String getHistoryLabel() {
        return historyLabel;
    }

    public void setHistoryLabel(String historyLabel) {
        this.historyLabel = historyLabel;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }
}
