/*
 * Describes an app version record: download address, id, name, time, an equip string and an int
 * status. All values are stored as given through void setters; the time stays a String and is
 * never parsed.
 */
package com.jalnerex.common.data.pojo;

public class VersionUpdatePojo {

    //更新地址
    private String downloadUrl;
    private String id;
    //版本名
    private String verisonName;
    /**
     * Stored and returned as given; no meaning for its values is defined in this class.
     */
    private String equip;
    //版本时间
    private String verisonTime;
    /**
     * Defaults to 0 when never set; no mapping of status values is defined in this class.
     */
    private int status;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVerisonName() {
        return verisonName;
    }

    public void setVerisonName(String verisonName) {
        this.verisonName = verisonName;
    }

    public String getEquip() {
        return equip;
    }

    public void setEquip(String equip) {
        this.equip = equip;
    }

    public String getVerisonTime() {
        return verisonTime;
    }

    public void setVerisonTime(String verisonTime) {
        this.verisonTime = verisonTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
