package com.jalnerex.settings.data.pojo;

/**
 * Answer of user_bw/upload_image: the uploaded image.
 */
public class UploadImagePojo {

    private ImageInfoPojo image_info;

    public ImageInfoPojo getImage_info() {
        return image_info;
    }
}
