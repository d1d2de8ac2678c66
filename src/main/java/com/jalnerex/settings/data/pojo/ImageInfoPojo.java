package com.jalnerex.settings.data.pojo;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One tile of the appeal form's image grid: type 0 is the add tile, type 1 a picked image. An
 * upload's answer carries the same class with the server's url.
 */
public class ImageInfoPojo implements MultiItemEntity {

    private String url;
    private transient String localUrl;
    private transient String ossurl;
    private transient int position;
    private transient boolean error;
    private transient int itemType;

    public ImageInfoPojo(int itemType) {
        this.itemType = itemType;
    }

    public ImageInfoPojo(String localUrl, int itemType) {
        this.localUrl = localUrl;
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getUrl() {
        return url;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getOssurl() {
        return ossurl;
    }

    public void setOssurl(String ossurl) {
        this.ossurl = ossurl;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }
}
