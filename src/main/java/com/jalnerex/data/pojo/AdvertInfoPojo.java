/*
 * Plain holder for the launch advert: its version, image address and local image path, with
 * getters and setters only.
 */
package com.jalnerex.data.pojo;

/**
 * 启动页广告：图片地址、版本号，以及下载到本地后的图片路径
 */
public class AdvertInfoPojo {
    private String version;
    private String img;
    /**
     * Local path of the downloaded image, kept apart from img, which is the remote address.
     */
    private String imgUri;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getImgUri() {
        return imgUri;
    }

    public void setImgUri(String imgUri) {
        this.imgUri = imgUri;
    }
}
