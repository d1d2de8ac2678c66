/*
 * Cached user record; only avatar can be changed in place through its setter, while id, username
 * and mobile keep whatever the JSON held.
 */
package com.jalnerex.common.data.pojo;

/**
 * The logged-in user, cached as JSON by the Auth component.
 */
public class UserInfoPojo {

    private String id;
    private String username;
    private String avatar;
    private String mobile;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMobile() {
        return mobile;
    }
}
