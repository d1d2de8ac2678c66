/*
 * Describes one member of a team list: a role code, an avatar URL, a name and two power figures
 * held as Strings. Setters return this for chaining.
 */
package com.jalnerex.hybrid.data.pojo;

public class TeamMatePojo {
    /**
     * Codes 1 and 2 are listed; an unset value reads 0.
     */
    private int playerType; //队员类型 1 发起人  2 邀请人
    private String userImageUrl;
    private String userName;
    /**
     * currentPower and invitePower are Strings, so any sum over team members must parse each one
     * first.
     */
    private String currentPower;
    private String invitePower;

    public int getPlayerType() {
        return playerType;
    }

    public TeamMatePojo setPlayerType(int playerType) {
        this.playerType = playerType;
        return this;
    }

    public String getUserImageUrl() {
        return userImageUrl;
    }

    public TeamMatePojo setUserImageUrl(String userImageUrl) {
        this.userImageUrl = userImageUrl;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public TeamMatePojo setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getCurrentPower() {
        return currentPower;
    }

    public TeamMatePojo setCurrentPower(String currentPower) {
        this.currentPower = currentPower;
        return this;
    }

    public String getInvitePower() {
        return invitePower;
    }

    public TeamMatePojo setInvitePower(String invitePower) {
        this.invitePower = invitePower;
        return this;
    }
}
