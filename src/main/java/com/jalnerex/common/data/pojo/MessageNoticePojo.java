/*
 * Holds one notice entry: a show flag, a title, a send time kept as a string, and an int flag,
 * with setters that return this for chaining.
 */
package com.jalnerex.common.data.pojo;

public class MessageNoticePojo {

    private boolean show;
    private String title;
    private String send_time;
    /**
     * A plain int, so it reads 0 until set; nothing here limits which values are allowed.
     */
    private int is_red;


    public boolean isShow() {
        return show;
    }

    public MessageNoticePojo setShow(boolean show) {
        this.show = show;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public MessageNoticePojo setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getSend_time() {
        return send_time;
    }

    public MessageNoticePojo setSend_time(String send_time) {
        this.send_time = send_time;
        return this;
    }

    public int getIs_red() {
        return is_red;
    }

    public MessageNoticePojo setIs_red(int is_red) {
        this.is_red = is_red;
        return this;
    }
}
