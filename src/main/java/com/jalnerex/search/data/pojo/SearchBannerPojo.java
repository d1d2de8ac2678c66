/*
 * Holds one search banner's image and link URL; the setters return this so calls can be chained.
 */
package com.jalnerex.search.data.pojo;

public class SearchBannerPojo {

    private String image;
    private String url;

    public String getImage() {
        return image;
    }

    public SearchBannerPojo setImage(String image) {
        this.image = image;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public SearchBannerPojo setUrl(String url) {
        this.url = url;
        return this;
    }
}
