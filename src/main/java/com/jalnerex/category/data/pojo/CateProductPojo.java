/*
 * Holds one product record read from JSON through Gson, with each field named after its JSON key.
 * Renaming a field changes which key fills it unless a SerializedName annotation keeps the old
 * key. Most values, prices and times included, are kept as strings; some flags and counters are
 * ints, the discount is a double, and two fields are plain Object. Each accessor reads or writes
 * exactly one field, with no checks or conversions.
 */
package com.jalnerex.category.data.pojo;

import com.google.gson.annotations.SerializedName;

public class CateProductPojo {

    private String id;
    private String title;
    private String pic_url;
    private String coupon_start_time;
    private String coupon_end_time;
    /**
     * Prices, coupon values, times and volume are strings, so any comparison or arithmetic needs
     * parsing first. A missing key leaves the field null rather than zero.
     */
    private String price;
    private String coupon_price;
    private String num_iid;
    private String cate_id;
    private String add_time;
    private String shop_type;
    private String status;
    private String volume;
    private String video_url;
    private String tchaoshi;
    private String haitao;
    private String activity_type;
    /**
     * class is a reserved word in Java, so the field is named classX and this annotation maps the
     * JSON key class onto it. Without the annotation, the field would stay null.
     */
    @SerializedName("class")
    private String classX;
    /**
     * Unlike the price strings, the discount is a double. It defaults to 0.0 when the key is
     * absent, so a real zero cannot be told apart from a missing value.
     */
    private double zk;
    private String itemurl;
    private String jumpurl;
    /**
     * Declared as Object, so Gson fills it with whatever JSON shape arrives, such as a String, a
     * Double for numbers, a List or a Map. Callers check the runtime type before casting.
     */
    private Object cate_name;
    private String promotion;
    private String hits;
    /**
     * group, times, isq, is_jp, is_video and label are ints that default to 0 when their keys are
     * absent, so 0 also stands for missing.
     */
    private int group;
    private int times;
    private int isq;
    private String quan;
    /**
     * Also a plain Object, filled with whatever JSON shape arrives, so its runtime type has to be
     * checked before use in the same way as cate_name.
     */
    private Object couponUrl;
    private int is_jp;
    private String couponMoney;
    private String rank;
    private String historyLabel;
    private int is_video;
    private int label;
    private String awesome_praise_rate;
    /**
     * Unlike the snake_case keys above, this one is filled from JSON only if a key spelled exactly
     * superCategory arrives; otherwise it is filled through its setter.
     */
    private String superCategory;

    public String getSuperCategory() {
        return superCategory;
    }

    /**
     * Returns this so the call can be chained, for example with setAwesome_praise_rate. Every
     * other setter here except that one returns void and cannot be chained.
     */
    public CateProductPojo setSuperCategory(String superCategory) {
        this.superCategory = superCategory;
        return this;
    }

    public String getAwesome_praise_rate() {
        return awesome_praise_rate;
    }

    /**
     * Uses the same chaining form as setSuperCategory, and the rate is kept as a string exactly as
     * given, with no parsing or range check.
     */
    public CateProductPojo setAwesome_praise_rate(String awesome_praise_rate) {
        this.awesome_praise_rate = awesome_praise_rate;
        return this;
    }

    public String getHistoryLabel() {
        return historyLabel;
    }

    public void setHistoryLabel(String historyLabel) {
        this.historyLabel = historyLabel;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
    public String getPromotion() {
        return promotion;
    }

    public void setPromotion(String promotion) {
        this.promotion = promotion;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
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

    public String getCoupon_start_time() {
        return coupon_start_time;
    }

    public void setCoupon_start_time(String coupon_start_time) {
        this.coupon_start_time = coupon_start_time;
    }

    public String getCoupon_end_time() {
        return coupon_end_time;
    }

    public void setCoupon_end_time(String coupon_end_time) {
        this.coupon_end_time = coupon_end_time;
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

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setNum_iid(String num_iid) {
        this.num_iid = num_iid;
    }

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getShop_type() {
        return shop_type;
    }

    public void setShop_type(String shop_type) {
        this.shop_type = shop_type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getTchaoshi() {
        return tchaoshi;
    }

    public void setTchaoshi(String tchaoshi) {
        this.tchaoshi = tchaoshi;
    }

    public String getHaitao() {
        return haitao;
    }

    public void setHaitao(String haitao) {
        this.haitao = haitao;
    }

    public String getActivity_type() {
        return activity_type;
    }

    public void setActivity_type(String activity_type) {
        this.activity_type = activity_type;
    }

    public String getClassX() {
        return classX;
    }

    public void setClassX(String classX) {
        this.classX = classX;
    }

    public double getZk() {
        return zk;
    }

    public void setZk(double zk) {
        this.zk = zk;
    }

    public String getItemurl() {
        return itemurl;
    }

    public void setItemurl(String itemurl) {
        this.itemurl = itemurl;
    }

    public String getJumpurl() {
        return jumpurl;
    }

    public void setJumpurl(String jumpurl) {
        this.jumpurl = jumpurl;
    }

    /**
     * Returns the stored Object unchanged, so the caller sees whichever shape Gson produced for
     * cate_name and must inspect it.
     */
    public Object getCate_name() {
        return cate_name;
    }

    public void setCate_name(Object cate_name) {
        this.cate_name = cate_name;
    }

    public String getHits() {
        return hits;
    }

    public void setHits(String hits) {
        this.hits = hits;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public int getIsq() {
        return isq;
    }

    public void setIsq(int isq) {
        this.isq = isq;
    }

    public String getQuan() {
        return quan;
    }

    public void setQuan(String quan) {
        this.quan = quan;
    }

    public Object getCouponUrl() {
        return couponUrl;
    }

    public void setCouponUrl(Object couponUrl) {
        this.couponUrl = couponUrl;
    }

    public int getIs_jp() {
        return is_jp;
    }

    public void setIs_jp(int is_jp) {
        this.is_jp = is_jp;
    }

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public int getIs_video() {
        return is_video;
    }

    public void setIs_video(int is_video) {
        this.is_video = is_video;
    }

    public int getLabel() {
        return label;
    }

    public void setLabel(int label) {
        this.label = label;
    }

}
