package com.jalnerex.hybrid.data.pojo;

/**
 * One energy task of the power center. type "1" makes url a web address; any other type makes url
 * a code ("1" to "5") for a native page.
 */
public class PowerCenterBean {
    private String type;
    private String url;
    private String name;
    private String remark;
    private int reward;
    private int is_completion; //0未完成 1已完成

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public int getReward() {
        return reward;
    }

    public int getIs_completion() {
        return is_completion;
    }
}
