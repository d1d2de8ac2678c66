package com.jalnerex.common.data.pojo;

/**
 * One invited friend; an empty one stands for the "invite" cell.
 */
public class InviteInfoPojo {

    private String avatar;
    private String username;
    private int status_id;

    public String getAvatar() {
        return avatar;
    }

    public String getUsername() {
        return username;
    }

    public int getStatus_id() {
        return status_id;
    }
}
