/*
 * Wraps a list of ImageInfoPojo entries; setUploads returns this for chaining, and getUploads
 * gives back the stored list itself, null until set.
 */
package com.jalnerex.common.data.pojo;

import java.util.List;

public class UploadImagePojo {

    private List<ImageInfoPojo> uploads;

    public List<ImageInfoPojo> getUploads() {
        return uploads;
    }

    public UploadImagePojo setUploads(List<ImageInfoPojo> uploads) {
        this.uploads = uploads;
        return this;
    }
}
