/*
 * Carries the details of one image: name, type, size, md5 text, extension, URL and an error code
 * with message. Every setter returns this, so an instance can be filled in a single chain.
 */
package com.jalnerex.common.data.pojo;

public class ImageInfoPojo {

    private String name;
    private String type;
    /**
     * size and error are boxed Integers, so they stay null until set, and callers unboxing them
     * must check for null first.
     */
    private Integer size;
    private Integer error;
    /**
     * Kept exactly as given; nothing here computes or checks it against the image.
     */
    private String md5;
    private String extension;
    private String url;
    private String error_msg;

    public String getName() {
        return name;
    }

    public ImageInfoPojo setName(String name) {
        this.name = name;
        return this;
    }

    public String getType() {
        return type;
    }

    public ImageInfoPojo setType(String type) {
        this.type = type;
        return this;
    }

    public String getError_msg() {
        return error_msg;
    }

    public ImageInfoPojo setError_msg(String error_msg) {
        this.error_msg = error_msg;
        return this;
    }

    public Integer getSize() {
        return size;
    }

    public ImageInfoPojo setSize(Integer size) {
        this.size = size;
        return this;
    }

    public Integer getError() {
        return error;
    }

    public ImageInfoPojo setError(Integer error) {
        this.error = error;
        return this;
    }

    public String getMd5() {
        return md5;
    }

    public ImageInfoPojo setMd5(String md5) {
        this.md5 = md5;
        return this;
    }

    public String getExtension() {
        return extension;
    }

    public ImageInfoPojo setExtension(String extension) {
        this.extension = extension;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public ImageInfoPojo setUrl(String url) {
        this.url = url;
        return this;
    }
}
