/*
 * Pairs a code string with an image string; both setters return this so a value can be built in
 * one chained expression.
 */
package com.jalnerex.common.data.pojo;

public class VerifyCodePojo {

    private String code;
    private String image;

    public String getCode() {
        return code;
    }

    public VerifyCodePojo setCode(String code) {
        this.code = code;
        return this;
    }

    public String getImage() {
        return image;
    }

    public VerifyCodePojo setImage(String image) {
        this.image = image;
        return this;
    }
}
