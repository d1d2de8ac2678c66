/*
 * Holds one invite list entry: a user name, a power figure kept as a String and an int type with
 * no codes given in the code. Setters return this for chaining.
 */
package com.jalnerex.hybrid.data.pojo;

public class InvitePojo {
    private String currentPower;
    private int type;
    private String userName;

    public int getType() {
        return type;
    }

    public InvitePojo setType(int type) {
        this.type = type;
        return this;
    }

    public String getCurrentPower() {
        return currentPower;
    }

    public InvitePojo setCurrentPower(String currentPower) {
        this.currentPower = currentPower;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public InvitePojo setUserName(String userName) {
        this.userName = userName;
        return this;
    }
}
