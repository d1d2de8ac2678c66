/*
 * Holds the result of a like action: a type, a praise-rate string, an is_awesome flag, a message
 * and the two counts. Unlike most sibling classes it is not Serializable, and every setter returns
 * this for chaining.
 */
package com.jalnerex.pruduct.data.pojo;

/**
 * desc：点赞-喜欢
 */
public class PraiseLikePojo {

    private int type;

    /**
     * praise_rate is text, so showing or parsing it is left to the caller. No rate is derived here
     * from awesome_num and dislike_num.
     */
    private String praise_rate;

    private int is_awesome;

    private String msg;// 操作结果提示

    private int awesome_num;// 喜欢数量
    private int dislike_num;// 讨厌数量

    public int getType() {
        return type;
    }

    public PraiseLikePojo setType(int type) {
        this.type = type;
        return this;
    }

    public String getPraise_rate() {
        return praise_rate;
    }

    public PraiseLikePojo setPraise_rate(String praise_rate) {
        this.praise_rate = praise_rate;
        return this;
    }

    public int getIs_awesome() {
        return is_awesome;
    }

    public PraiseLikePojo setIs_awesome(int is_awesome) {
        this.is_awesome = is_awesome;
        return this;
    }

    public String getMsg() {
        return msg;
    }

    public PraiseLikePojo setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public int getAwesome_num() {
        return awesome_num;
    }

    public PraiseLikePojo setAwesome_num(int awesome_num) {
        this.awesome_num = awesome_num;
        return this;
    }

    public int getDislike_num() {
        return dislike_num;
    }

    public PraiseLikePojo setDislike_num(int dislike_num) {
        this.dislike_num = dislike_num;
        return this;
    }
}
