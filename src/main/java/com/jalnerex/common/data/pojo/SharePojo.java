/*
 * Holds the data for one share action: title, text, link, an image given by URL, file path or
 * resource id, a channel string and a few extra type and id fields. The get*SharePojo helpers fill
 * in several fields on this same instance and return it, so they can be chained after
 * construction. Fields those helpers leave alone keep whatever was set before. The setters for
 * customType, urlType, gift_id and type return this and can be chained; the others return void.
 */
package com.jalnerex.common.data.pojo;

import com.jalnerex.common.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SharePojo {

    private String title;
    private String content;
    private String url;

    private String imageUrl;
    private String imagePath;
    /**
     * Defaults to the app icon resource, so a share that never sets an image id still has a local
     * image.
     */
    private int imageID = R.mipmap.app_icon;
    private String shareType;

    private String customType;
    private String gift_id;
    private int type;
    private int urlType;


    public String getCustomType() {
        return customType;
    }

    public SharePojo setCustomType(String customType) {
        this.customType = customType;
        return this;
    }

    public int getUrlType() {
        return urlType;
    }

    public SharePojo setUrlType(int urlType) {
        this.urlType = urlType;
        return this;
    }

    public String getGift_id() {
        return gift_id;
    }

    public SharePojo setGift_id(String gift_id) {
        this.gift_id = gift_id;
        return this;
    }

    public int getType() {
        return type;
    }

    public SharePojo setType(int type) {
        this.type = type;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public int getImageID() {
        return imageID;
    }

    public void setImageID(int imageID) {
        this.imageID = imageID;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }


    /**
     * Joins the strings exactly as given and overwrites title, content, url and imageUrl; for
     * title "Cup", couponAmount "5" and price "20" the title becomes "Cup¥20元" and the content
     * "领¥5元优惠券，享券后价：¥20", and a null argument shows up as the text "null".
     */
    public SharePojo getProductSharePojo(String title, String couponAmount, String price, String url, String imageUrl) {
        this.setTitle(title + "¥" + price + "元");
        this.setContent("领¥" + couponAmount + "元优惠券，享券后价：¥" + price);
        this.setUrl(url);
        this.setImageUrl(imageUrl);
        return this;
    }

    public SharePojo getCustomSharePojo(String title, String content, String url, String imageUrl) {
        this.setTitle(title);
        this.setContent(content);
        this.setUrl(url);
        this.setImageUrl(imageUrl);
        return this;
    }

    /**
     * Sets only title and url; content and the image fields keep their earlier values.
     */
    public SharePojo getWebSharePojo(String title, String url) {
        this.setTitle(title);
        this.setUrl(url);
        return this;
    }

    /**
     * Uses a fixed title and content and sets no image URL, whereas the three-argument overload
     * below sets a fixed icon URL.
     */
    public SharePojo getNewUserSharePoji(String url) {
        this.setTitle("好物商城新人专享");
        this.setContent("新人福利爆款来袭，首单零元包邮到家！");
        this.setUrl(url);
        return this;
    }

    public SharePojo getNewUserSharePoji(String title, String content, String url) {
        this.setTitle(title);
        this.setContent(content);
        this.setUrl(url);
        this.setImageUrl("https://assets.example/app_icon.png");
        return this;
    }


    /**
     * Has source retention and no members, so it is gone after compilation and checks nothing at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ShareType {

    }

    /**
     * Channel names for shareType; since that field is a plain String, nothing here restricts it
     * to these four values.
     */
    public static final String WECHAT = "WeChat";
    public static final String WECHAT_MOMENTS = "WechatMoments";
    public static final String QQ = "QQ";
    public static final String Q_ZONE = "QZone";
}
