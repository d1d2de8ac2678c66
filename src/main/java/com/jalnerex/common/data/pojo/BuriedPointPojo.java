/*
 * Holds the values of one tracking event and turns them into a string-keyed map for reporting.
 * Callers fill fields through setters, some of which return this so they can be chained while
 * others return void, then call getMapParams. That method reads every field at that moment and
 * builds a new HashMap from them. Only non-null, non-empty string fields are copied, always under
 * keys spelled exactly like the field names. Two time fields are passed through DateFormatUtil on
 * the way, and the two int fields are always included.
 */
package com.jalnerex.common.data.pojo;

import android.text.TextUtils;

import com.jalnerex.common.util.DateFormatUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Field names double as report keys only by convention: getMapParams uses literal strings, so
 * renaming a field leaves its key unchanged unless the matching literal there is edited too.
 */
public class BuriedPointPojo {

    /**
     * Declared first but added to the map last; like the other String fields it stays out of the
     * map while null or empty.
     */
    private String item_seckill_price;

    /**
     * Reported under the lowercase key user_id, a separate entry from User_type; both can appear
     * in one map.
     */
    private String user_id;
    private String adzone_id;
    private String seckill_time;
    private String Search_Keyword;
    private String item_id;
    private String num_iid;
    private String item_short_title;
    private String channel;
    private String coupon_price;
    private String special_id;
    private String coupon_time;
    private String price;
    private String push_time;
    private String item_title;
    private String brand_name;
    private String first_classification;
    private String second_classification;
    private String discount;
    private String disrate;
    private String seller_nick;
    private String historically_top_hot;
    private String last_coupon_time;
    private String last_hot;
    private String last_discount;
    private String last_disrate;
    /**
     * Unlike most fields this is a primitive int, so it starts at 0 rather than null, and
     * getMapParams reports it even when it was never set.
     */
    private int last_coupon_price;
    private String is_white;
    /**
     * Also a primitive int, so it is present in every map; an unset value is reported as "0".
     */
    private int historically_top_order_times;
    private String item_update_time;

    private String command_word;
    private String subject_url;


    /**
     * Starts non-empty, so every map carries is_local unless setIs_local is called with null or an
     * empty string.
     */
    private String is_local = "本地";

    /**
     * Follows the same default-on rule as is_local: the entry is reported unless it is cleared
     * through setDianzan_Good.
     */
    private String Dianzan_Good = "有初始点赞";


    // 是否特卖展示
    private String SpecialSale_Show;

    // 用户类型
    private String User_type;

    // 秒杀类型
    private String Seckill_Type;

    // 使用机会弹窗类型
    private String UseOpportunityPopup_Type;

    // 秒杀优惠券类型
    private String Seckill_Coupon_Type;


    // 推广渠道
    private String Promotion_Channel_11;

    // 推荐布局类型
    private String Recommend_Layout_Type;

    // 推荐点击类型
    private String Recommend_Click_Type;


    public String getItem_seckill_price() {
        return item_seckill_price;
    }

    /**
     * Returns this so several setters can be chained on one instance; a setter further down that
     * returns void can only end such a chain.
     */
    public BuriedPointPojo setItem_seckill_price(String item_seckill_price) {
        this.item_seckill_price = item_seckill_price;
        return this;
    }

    public String getRecommend_Layout_Type() {
        return Recommend_Layout_Type;
    }

    public BuriedPointPojo setRecommend_Layout_Type(String recommend_Layout_Type) {
        Recommend_Layout_Type = recommend_Layout_Type;
        return this;
    }

    public String getRecommend_Click_Type() {
        return Recommend_Click_Type;
    }

    public BuriedPointPojo setRecommend_Click_Type(String recommend_Click_Type) {
        Recommend_Click_Type = recommend_Click_Type;
        return this;
    }

    public String getPromotion_Channel_11() {
        return Promotion_Channel_11;
    }

    public BuriedPointPojo setPromotion_Channel_11(String promotion_Channel_11) {
        Promotion_Channel_11 = promotion_Channel_11;
        return this;
    }

    public String getSeckill_Coupon_Type() {
        return Seckill_Coupon_Type;
    }

    public BuriedPointPojo setSeckill_Coupon_Type(String seckill_Coupon_Type) {
        Seckill_Coupon_Type = seckill_Coupon_Type;
        return this;
    }

    public String getSpecialSale_Show() {
        return SpecialSale_Show;
    }

    public String getSeckill_Type() {
        return Seckill_Type;
    }

    public BuriedPointPojo setSeckill_Type(String seckill_Type) {
        Seckill_Type = seckill_Type;
        return this;
    }

    public String getUser_type() {
        return User_type;
    }

    public BuriedPointPojo setUser_type(String user_type) {
        User_type = user_type;
        return this;
    }

    public String getUser_id() {
        return user_id;
    }

    public BuriedPointPojo setUser_id(String user_id) {
        this.user_id = user_id;
        return this;
    }

    public String getUseOpportunityPopup_Type() {
        return UseOpportunityPopup_Type;
    }

    public BuriedPointPojo setUseOpportunityPopup_Type(String useOpportunityPopup_Type) {
        UseOpportunityPopup_Type = useOpportunityPopup_Type;
        return this;
    }

    /**
     * Builds a new map on each call, so editing the result does not touch this object, and values
     * set later need another call to show up. Each field is tested with TextUtils.isEmpty, which
     * treats null and the zero-length string as empty. A value made only of spaces still counts
     * and is copied. HashMap keeps no insertion order, so consumers must look entries up by key.
     */
    public Map<String, String> getMapParams() {
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(push_time)) {
            map.put("push_time", push_time);
        }
        if (!TextUtils.isEmpty(item_title)) {
            map.put("item_title", item_title);
        }
        if (!TextUtils.isEmpty(brand_name)) {
            map.put("brand_name", brand_name);
        }
        if (!TextUtils.isEmpty(first_classification)) {
            map.put("first_classification", first_classification);
        }
        if (!TextUtils.isEmpty(second_classification)) {
            map.put("second_classification", second_classification);
        }
        if (!TextUtils.isEmpty(discount)) {
            map.put("discount", discount);
        }
        if (!TextUtils.isEmpty(disrate)) {
            map.put("disrate", disrate);
        }
        if (!TextUtils.isEmpty(seller_nick)) {
            map.put("seller_nick", seller_nick);
        }
        if (!TextUtils.isEmpty(historically_top_hot)) {
            map.put("historically_top_hot", historically_top_hot);
        }
        // last_coupon_time is not copied as is. The stored string is handed to
        // DateFormatUtil.getYearMonthDayHourMinutesFormat and that result becomes the value, so
        // the field must hold input that helper accepts.
        if (!TextUtils.isEmpty(last_coupon_time)) {
            map.put("last_coupon_time", DateFormatUtil.getYearMonthDayHourMinutesFormat(last_coupon_time));
        }
        if (!TextUtils.isEmpty(last_hot)) {
            map.put("last_hot", last_hot);
        }
        if (!TextUtils.isEmpty(last_discount)) {
            map.put("last_discount", last_discount);
        }
        if (!TextUtils.isEmpty(last_disrate)) {
            map.put("last_disrate", last_disrate);
        }
        // Concatenating an int with "" never yields an empty string, so this test always passes; 0
        // is reported as "0" and -5 as "-5".
        if (!TextUtils.isEmpty("" + last_coupon_price)) {
            map.put("last_coupon_price", "" + last_coupon_price);
        }
        if (!TextUtils.isEmpty(is_white)) {
            map.put("is_white", is_white);
        }
        // Same int rule as above: the entry is always added, so a never-set count and a real count
        // of 0 both appear as "0".
        if (!TextUtils.isEmpty("" + historically_top_order_times)) {
            map.put("historically_top_order_times", "" + historically_top_order_times);
        }
        if (!TextUtils.isEmpty(item_update_time)) {
            map.put("item_update_time", item_update_time);
        }
        if (!TextUtils.isEmpty(adzone_id)) {
            map.put("adzone_id", adzone_id);
        }
        if (!TextUtils.isEmpty(seckill_time)) {
            map.put("seckill_time", seckill_time);
        }
        if (!TextUtils.isEmpty(Search_Keyword)) {
            map.put("Search_Keyword", Search_Keyword);
        }
        if (!TextUtils.isEmpty(item_id)) {
            map.put("item_id", item_id);
        }
        if (!TextUtils.isEmpty(num_iid)) {
            map.put("num_iid", num_iid);
        }
        if (!TextUtils.isEmpty(item_short_title)) {
            map.put("item_short_title", item_short_title);
        }
        if (!TextUtils.isEmpty(channel)) {
            map.put("channel", channel);
        }
        if (!TextUtils.isEmpty(coupon_price)) {
            map.put("coupon_price", coupon_price);
        }
        if (!TextUtils.isEmpty(special_id)) {
            map.put("special_id", special_id);
        }
        // coupon_time is reported as the result of DateFormatUtil.getDistanceTime, given the
        // current time in milliseconds as a string and the stored coupon_time. The same object
        // therefore yields a different value depending on when the map is built.
        if (!TextUtils.isEmpty(coupon_time)) {
            map.put("coupon_time", DateFormatUtil.getDistanceTime("" + System.currentTimeMillis(), coupon_time));
        }
        if (!TextUtils.isEmpty(price)) {
            map.put("price", price);
        }
        if (!TextUtils.isEmpty(command_word)) {
            map.put("command_word", command_word);
        }
        // is_local starts with a non-empty default, so this entry is present unless the field was
        // cleared.
        if (!TextUtils.isEmpty(is_local)) {
            map.put("is_local", is_local);
        }
        if (!TextUtils.isEmpty(subject_url)) {
            map.put("subject_url", subject_url);
        }
        if (!TextUtils.isEmpty(Dianzan_Good)) {
            map.put("Dianzan_Good", Dianzan_Good);
        }
        if (!TextUtils.isEmpty(Dianzan_Good)) {
            map.put("Dianzan_Good", Dianzan_Good);
        }
        if (!TextUtils.isEmpty(SpecialSale_Show)) {
            map.put("SpecialSale_Show", SpecialSale_Show);
        }
        if (!TextUtils.isEmpty(User_type)) {
            map.put("User_type", User_type);
        }
        if (!TextUtils.isEmpty(user_id)) {
            map.put("user_id", user_id);
        }
        if (!TextUtils.isEmpty(Seckill_Type)) {
            map.put("Seckill_Type", Seckill_Type);
        }
        if (!TextUtils.isEmpty(UseOpportunityPopup_Type)) {
            map.put("UseOpportunityPopup_Type", UseOpportunityPopup_Type);
        }
        if (!TextUtils.isEmpty(Seckill_Coupon_Type)) {
            map.put("Seckill_Coupon_Type", Seckill_Coupon_Type);
        }

        // The key includes the trailing digits of the field name; consumers must match the string
        // "Promotion_Channel_11" exactly.
        if (!TextUtils.isEmpty(Promotion_Channel_11)) {
            map.put("Promotion_Channel_11", Promotion_Channel_11);
        }
        if (!TextUtils.isEmpty(Recommend_Layout_Type)) {
            map.put("Recommend_Layout_Type", Recommend_Layout_Type);
        }
        if (!TextUtils.isEmpty(Recommend_Click_Type)) {
            map.put("Recommend_Click_Type", Recommend_Click_Type);
        }
        if (!TextUtils.isEmpty(item_seckill_price)) {
            map.put("item_seckill_price", item_seckill_price);
        }

        // A key missing from the map means its field was null or empty; nothing is ever reported
        // as a blank string.
        return map;
    }

    /**
     * Chainable like the setters near the top of the class; SpecialSale_Show is reported only when
     * this is given a non-empty value.
     */
    public BuriedPointPojo setSpecialSale_Show(String specialSale_Show) {
        SpecialSale_Show = specialSale_Show;
        return this;
    }

    public String getDianzan_Good() {
        return Dianzan_Good;
    }

    public BuriedPointPojo setDianzan_Good(String dianzan_Good) {
        Dianzan_Good = dianzan_Good;
        return this;
    }

    public String getNum_iid() {
        return num_iid;
    }

    public BuriedPointPojo setNum_iid(String num_iid) {
        this.num_iid = num_iid;
        return this;
    }

    public String getIs_local() {
        return is_local;
    }

    public String getSubject_url() {
        return subject_url;
    }

    /**
     * Returns void, unlike the setters above that return this, so it cannot be followed by another
     * call in a chain.
     */
    public void setSubject_url(String subject_url) {
        this.subject_url = subject_url;
    }

    public String getCommand_word() {
        return command_word;
    }

    public void setCommand_word(String command_word) {
        this.command_word = command_word;
    }

    public String isIs_local() {
        return is_local;
    }

    public void setIs_local(String is_local) {
        this.is_local = is_local;
    }

    public String getAdzone_id() {
        return adzone_id;
    }

    public void setAdzone_id(String adzone_id) {
        this.adzone_id = adzone_id;
    }

    public String getSeckill_time() {
        return seckill_time;
    }

    public void setSeckill_time(String seckill_time) {
        this.seckill_time = seckill_time;
    }

    public String getSearch_Keyword() {
        return Search_Keyword;
    }

    public void setSearch_Keyword(String search_Keyword) {
        Search_Keyword = search_Keyword;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getItem_short_title() {
        return item_short_title;
    }

    public void setItem_short_title(String item_short_title) {
        this.item_short_title = item_short_title;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public String getSpecial_id() {
        return special_id;
    }

    public void setSpecial_id(String special_id) {
        this.special_id = special_id;
    }

    public String getCoupon_time() {
        return coupon_time;
    }

    public void setCoupon_time(String coupon_time) {
        this.coupon_time = coupon_time;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPush_time() {
        return push_time;
    }

    public void setPush_time(String push_time) {
        this.push_time = push_time;
    }

    public String getItem_title() {
        return item_title;
    }

    public void setItem_title(String item_title) {
        this.item_title = item_title;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getFirst_classification() {
        return first_classification;
    }

    public void setFirst_classification(String first_classification) {
        this.first_classification = first_classification;
    }

    public String getSecond_classification() {
        return second_classification;
    }

    public void setSecond_classification(String second_classification) {
        this.second_classification = second_classification;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDisrate() {
        return disrate;
    }

    public void setDisrate(String disrate) {
        this.disrate = disrate;
    }

    public String getSeller_nick() {
        return seller_nick;
    }

    public void setSeller_nick(String seller_nick) {
        this.seller_nick = seller_nick;
    }

    public String getHistorically_top_hot() {
        return historically_top_hot;
    }

    public void setHistorically_top_hot(String historically_top_hot) {
        this.historically_top_hot = historically_top_hot;
    }

    public String getLast_coupon_time() {
        return last_coupon_time;
    }

    public void setLast_coupon_time(String last_coupon_time) {
        this.last_coupon_time = last_coupon_time;
    }

    public String getLast_hot() {
        return last_hot;
    }

    public void setLast_hot(String last_hot) {
        this.last_hot = last_hot;
    }

    public String getLast_discount() {
        return last_discount;
    }

    public void setLast_discount(String last_discount) {
        this.last_discount = last_discount;
    }

    public String getLast_disrate() {
        return last_disrate;
    }

    public void setLast_disrate(String last_disrate) {
        this.last_disrate = last_disrate;
    }

    public int getLast_coupon_price() {
        return last_coupon_price;
    }

    /**
     * Because the map always carries this value, setting 0 cannot be told apart from never setting
     * it once the map is built.
     */
    public void setLast_coupon_price(int last_coupon_price) {
        this.last_coupon_price = last_coupon_price;
    }

    public String getIs_white() {
        return is_white;
    }

    public void setIs_white(String is_white) {
        this.is_white = is_white;
    }

    public int getHistorically_top_order_times() {
        return historically_top_order_times;
    }

    /**
     * Same int rule as last_coupon_price: any value, including the default 0, ends up in the
     * reported map.
     */
    public void setHistorically_top_order_times(int historically_top_order_times) {
        this.historically_top_order_times = historically_top_order_times;
    }

    public String getItem_update_time() {
        return item_update_time;
    }

    public void setItem_update_time(String item_update_time) {
        this.item_update_time = item_update_time;
    }


}
