package com.jalnerex.message_center.data.pojo;

/**
 * The feedback row of the message center: the reply status (2 while a reply is unread), the
 * latest reply and its time.
 */
public class FeedBackTipsPojo {

    private int status;
    private String msg;
    private String data;

    public FeedBackTipsPojo(int status, String msg, String data) {
        this.status = status;
        this.msg = msg;
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
