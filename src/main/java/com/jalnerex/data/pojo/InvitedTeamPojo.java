/*
 * Carries one invite entry: string ids for the invite and the team, a user name, image URL and
 * channel, a select-player URL, a current power kept as a string, and an int status. Every setter
 * returns this, so an entry can be built in one chained expression. Nothing is validated: unset
 * strings stay null and status reads 0.
 */
package com.jalnerex.data.pojo;

public class InvitedTeamPojo {
    private String selectPlayerUrl;
    /**
     * Kept as text rather than a number, so any numeric comparison has to parse it first.
     */
    private String currentPower;
    private String teamId;
    private String userName;
    private String userImageUrl;
    /**
     * The only primitive field; it reads 0 until setStatus is called, so a stored 0 cannot be told
     * apart from an unset status.
     */
    private int status;
    private String userChannel;
    private String inviteId;

    public String getSelectPlayerUrl() {
        return selectPlayerUrl;
    }

    public InvitedTeamPojo setSelectPlayerUrl(String selectPlayerUrl) {
        this.selectPlayerUrl = selectPlayerUrl;
        return this;
    }

    public String getUserChannel() {
        return userChannel;
    }

    public InvitedTeamPojo setUserChannel(String userChannel) {
        this.userChannel = userChannel;
        return this;
    }

    public int getStatus() {
        return status;
    }

    public InvitedTeamPojo setStatus(int status) {
        this.status = status;
        return this;
    }

    public String getUserImageUrl() {
        return userImageUrl;
    }

    public InvitedTeamPojo setUserImageUrl(String userImageUrl) {
        this.userImageUrl = userImageUrl;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public InvitedTeamPojo setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getCurrentPower() {
        return currentPower;
    }

    public InvitedTeamPojo setCurrentPower(String currentPower) {
        this.currentPower = currentPower;
        return this;
    }

    public String getTeamId() {
        return teamId;
    }

    public InvitedTeamPojo setTeamId(String teamId) {
        this.teamId = teamId;
        return this;
    }

    public String getInviteId() {
        return inviteId;
    }

    public InvitedTeamPojo setInviteId(String inviteId) {
        this.inviteId = inviteId;
        return this;
    }
}
