/*
 * Holds everything a product detail page reads, as one serializable tree: base item data and
 * prices, int flag fields, and nested records for the flash sale and its session times, presale
 * info, brand, comments, description images, similar items and a second recommendation list. Most
 * fields are read-only. The setters for zone, items_position and is_favor, and SimilarListBean's
 * setTitle, return the object itself so changes can be chained. Every nested class is static and
 * Serializable, so the whole object can go through Java serialization as long as each runtime list
 * and skuMap value is serializable too.
 */
package com.jalnerex.pruduct.data.pojo;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * desc : 商品详情。items_position: 1 普通/预售, 2 秒杀, 3 零元购
 */
public class ProductDetailPojo implements Serializable {

    private String id;
    private String num_iid;
    private String title;
    private String intro;
    private String pic_url;
    private String jurl;
    /**
     * Prices, coupon amounts, counts and rates are strings, not numbers, so a caller must parse
     * them and deal with null or non-numeric text itself.
     */
    private String price;
    private String coupon_price;
    private String quan;
    private String coupon_end_time;
    private String activityId;
    private String two2oneUrl_app;
    private String video_url;
    private String historyLabel;
    private String top_txt;
    private String comment_nums;
    private String awesome_praise_rate;
    private String hits;
    private String couponMoney;
    private String zone;
    private int items_position;
    /**
     * These flags are ints rather than booleans, so a caller compares them with specific values
     * instead of testing truth.
     */
    private int is_presale;
    private int is_favor;
    private int is_video;
    private int is_awesome;
    private int awesome_num;
    private int dislike_num;
    private int top_status;
    private int label;
    /**
     * Each list field stays null unless filled; no getter substitutes an empty list, so callers
     * check for null before iterating.
     */
    private List<String> pic_carousel_url;
    private FlashDataBean flash_data;
    private PresaleInfoBean presale_info;
    private BrandInfoBean brand_info;
    private List<CommentListBean> comment_list;
    private List<DescSizeBean> desc_size;
    private List<SimilarListBean> similar_list;
    private List<OrlikeBean> orlike;

    public String getId() {
        return id;
    }

    public String getNum_iid() {
        return num_iid;
    }

    public String getTitle() {
        return title;
    }

    public String getIntro() {
        return intro;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getJurl() {
        return jurl;
    }

    public String getPrice() {
        return price;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public String getQuan() {
        return quan;
    }

    public String getCoupon_end_time() {
        return coupon_end_time;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getTwo2oneUrl_app() {
        return two2oneUrl_app;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getHistoryLabel() {
        return historyLabel;
    }

    public String getTop_txt() {
        return top_txt;
    }

    public String getComment_nums() {
        return comment_nums;
    }

    public String getAwesome_praise_rate() {
        return awesome_praise_rate;
    }

    public String getHits() {
        return hits;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public String getZone() {
        return zone;
    }

    /**
     * Returns this so it can be chained with setItems_position and setIs_favor on the same object.
     */
    public ProductDetailPojo setZone(String zone) {
        this.zone = zone;
        return this;
    }

    public int getItems_position() {
        return items_position;
    }

    public ProductDetailPojo setItems_position(int items_position) {
        this.items_position = items_position;
        return this;
    }

    public int getIs_presale() {
        return is_presale;
    }

    public int getIs_favor() {
        return is_favor;
    }

    /**
     * Changes the held object in place, so every holder of this same instance sees the new value.
     */
    public ProductDetailPojo setIs_favor(int is_favor) {
        this.is_favor = is_favor;
        return this;
    }

    public int getIs_video() {
        return is_video;
    }

    public int getIs_awesome() {
        return is_awesome;
    }

    public int getAwesome_num() {
        return awesome_num;
    }

    public int getDislike_num() {
        return dislike_num;
    }

    public int getTop_status() {
        return top_status;
    }

    public int getLabel() {
        return label;
    }

    public List<String> getPic_carousel_url() {
        return pic_carousel_url;
    }

    public FlashDataBean getFlash_data() {
        return flash_data;
    }

    public PresaleInfoBean getPresale_info() {
        return presale_info;
    }

    public BrandInfoBean getBrand_info() {
        return brand_info;
    }

    public List<CommentListBean> getComment_list() {
        return comment_list;
    }

    public List<DescSizeBean> getDesc_size() {
        return desc_size;
    }

    public List<SimilarListBean> getSimilar_list() {
        return similar_list;
    }

    public List<OrlikeBean> getOrlike() {
        return orlike;
    }

    /**
     * 秒杀信息。goods_type: 1 抢购中, 2 未开始, 3/4 可抢, 5 售罄, 6 已下架; percent 为已售比例 0..1
     */
    public static class FlashDataBean implements Serializable {

        /**
         * goods_type drives the flash-sale state; the other codes and push are plain ints with no
         * meaning fixed in this class.
         */
        private int goods_type;
        private int custom_type;
        private int custom_id;
        private int push;
        private String sessions_id;
        /**
         * count and limit_num are strings, unlike percent, which is already a float.
         */
        private String count;
        private String limit_num;
        private float percent;
        private String withdraw_price;
        private String flash_sale_price;
        private String price;
        private String coupon_price;
        private SessionInfoBean session_info;

        public int getGoods_type() {
            return goods_type;
        }

        public int getCustom_type() {
            return custom_type;
        }

        public int getCustom_id() {
            return custom_id;
        }

        public int getPush() {
            return push;
        }

        public String getSessions_id() {
            return sessions_id;
        }

        public String getCount() {
            return count;
        }

        public String getLimit_num() {
            return limit_num;
        }

        public float getPercent() {
            return percent;
        }

        public String getWithdraw_price() {
            return withdraw_price;
        }

        public String getFlash_sale_price() {
            return flash_sale_price;
        }

        public String getPrice() {
            return price;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public SessionInfoBean getSession_info() {
            return session_info;
        }
    }

    /**
     * 场次起止时间，秒
     */
    public static class SessionInfoBean implements Serializable {

        private String start_time;
        private String end_time;

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }
    }

    /**
     * 评价；itemType 1 是列表末尾的“查看更多”
     */
    public static class CommentListBean implements MultiItemEntity, Serializable {

        /**
         * Through MultiItemEntity, getItemType chooses which view type a multi-type adapter uses
         * for this entry. The no-argument constructor leaves it 0, and the int constructor builds
         * an entry with only the type set and every other field null.
         */
        private int itemType;
        private String id;
        private String headPicUrl;
        private String userNick;
        private String feedback;
        /**
         * Declared as Object, so its structure depends on whatever fills it; a non-serializable
         * value here makes serializing the whole detail fail.
         */
        private Object skuMap;
        private List<String> feedPicPathList;

        public CommentListBean() {
        }

        public CommentListBean(int itemType) {
            this.itemType = itemType;
        }

        public int getItemType() {
            return itemType;
        }

        public String getId() {
            return id;
        }

        public String getHeadPicUrl() {
            return headPicUrl;
        }

        public String getUserNick() {
            return userNick;
        }

        public String getFeedback() {
            return feedback;
        }

        public Object getSkuMap() {
            return skuMap;
        }

        public List<String> getFeedPicPathList() {
            return feedPicPathList;
        }
    }

    /**
     * 图文详情图片；size 为高宽比
     */
    public static class DescSizeBean implements Serializable {

        private String url;
        /**
         * Stored as text, so a caller parses it before deriving a height from a known width.
         */
        private String size;

        public String getUrl() {
            return url;
        }

        public String getSize() {
            return size;
        }
    }

    /**
     * Similar item with title, picture, coupon price, quan and num_iid; setTitle is its only
     * mutator and returns this.
     */
    public static class SimilarListBean implements Serializable {

        private String title;
        private String pic_url;
        private String coupon_price;
        private String quan;
        private String num_iid;

        public String getTitle() {
            return title;
        }

        public SimilarListBean setTitle(String title) {
            this.title = title;
            return this;
        }

        public String getPic_url() {
            return pic_url;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getQuan() {
            return quan;
        }

        public String getNum_iid() {
            return num_iid;
        }
    }

    /**
     * Recommendation entry keyed by id rather than num_iid, carrying a hits string alongside
     * picture, title and prices.
     */
    public static class OrlikeBean implements Serializable {

        private String id;
        private String pic_url;
        private String title;
        private String quan;
        private String coupon_price;
        private String hits;

        public String getId() {
            return id;
        }

        public String getPic_url() {
            return pic_url;
        }

        public String getTitle() {
            return title;
        }

        public String getQuan() {
            return quan;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getHits() {
            return hits;
        }
    }

    /**
     * Brand record with five read-only string fields.
     */
    public static class BrandInfoBean implements Serializable {

        private String brand_id;
        private String brand_logo;
        private String brand_label;
        private String brand_name;
        private String brand_english;

        public String getBrand_id() {
            return brand_id;
        }

        public String getBrand_logo() {
            return brand_logo;
        }

        public String getBrand_label() {
            return brand_label;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public String getBrand_english() {
            return brand_english;
        }
    }

    /**
     * Presale record with an int label and description text; this label is separate from the outer
     * class's own label field.
     */
    public static class PresaleInfoBean implements Serializable {

        private int label;
        private String desc;

        public int getLabel() {
            return label;
        }

        public String getDesc() {
            return desc;
        }
    }
}
