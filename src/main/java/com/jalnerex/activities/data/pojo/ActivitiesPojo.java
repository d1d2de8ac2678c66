package com.jalnerex.activities.data.pojo;

/**
 * One of my activities (me/get_activity); time is in seconds.
 */
public class ActivitiesPojo {
    private long time;
    private String pic_url;
    private String title;
    private String desc;
    private String url;

    public long getTime() {
        return time;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }
}
