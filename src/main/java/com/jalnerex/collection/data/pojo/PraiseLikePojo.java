/*
 * Plain data holder for five values: three ints and two strings. Each field is read and written
 * only through its own getter and setter, named after the field with its underscores kept.
 */
package com.jalnerex.collection.data.pojo;

/**
 * Performs no checks: the ints default to 0 and the strings to null until a setter is called.
 */
public class PraiseLikePojo {
    private int awesome_num;
    private int dislike_num;
    private String praise_rate;
    private int is_awesome;
    private String msg;

    public int getAwesome_num() {
        return awesome_num;
    }

    public void setAwesome_num(int awesome_num) {
        this.awesome_num = awesome_num;
    }

    public int getDislike_num() {
        return dislike_num;
    }

    public void setDislike_num(int dislike_num) {
        this.dislike_num = dislike_num;
    }

    public String getPraise_rate() {
        return praise_rate;
    }

    public void setPraise_rate(String praise_rate) {
        this.praise_rate = praise_rate;
    }

    public int getIs_awesome() {
        return is_awesome;
    }

    public void setIs_awesome(int is_awesome) {
        this.is_awesome = is_awesome;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
