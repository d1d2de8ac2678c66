/*
 * Carries the values for an end-of-competition dialog: reward texts, a reward multiple, a distance
 * status code and the two teams' distances with matching time strings. Fields are only stored and
 * returned, and setters return this for chaining. Unset ints read as 0 and unset Strings read as
 * null.
 */
package com.jalnerex.hybrid.data.pojo;

public class EndDialogBean {
    private String finalReward;
    /**
     * An int multiple stored apart from finalReward and reward; nothing here applies it to either
     * reward string.
     */
    private int rewardMultiple;
    private String starName;
    private String myGameRecordUrl;
    /**
     * Only the codes 0, 1 and 2 are listed, but any int is accepted. Because an unset int reads 0,
     * a dialog built without setDistanceStatus reports code 0.
     */
    private int distanceStatus; //0超过别人1相等2没赶过

    /**
     * Each distance int is paired with a String time field: myTeamDistance with distanceTime, and
     * opponentDistance with opponentDistanceTime. The two halves are set separately and nothing
     * keeps them consistent.
     */
    private int myTeamDistance; //我的团队在主线中的距离
    private String distanceTime; //距离主线时间
    private int opponentDistance; //对手距离主线距离
    private String opponentDistanceTime; //对手距主线时间
    private String reward; //比赛奖励

    public String getStarName() {
        return starName;
    }

    public EndDialogBean setStarName(String starName) {
        this.starName = starName;
        return this;
    }

    public String getFinalReward() {
        return finalReward;
    }

    public EndDialogBean setFinalReward(String finalReward) {
        this.finalReward = finalReward;
        return this;
    }

    public int getRewardMultiple() {
        return rewardMultiple;
    }

    public EndDialogBean setRewardMultiple(int rewardMultiple) {
        this.rewardMultiple = rewardMultiple;
        return this;
    }

    public String getMyGameRecordUrl() {
        return myGameRecordUrl;
    }

    public EndDialogBean setMyGameRecordUrl(String myGameRecordUrl) {
        this.myGameRecordUrl = myGameRecordUrl;
        return this;
    }

    public int getDistanceStatus() {
        return distanceStatus;
    }

    public EndDialogBean setDistanceStatus(int distanceStatus) {
        this.distanceStatus = distanceStatus;
        return this;
    }

    public int getMyTeamDistance() {
        return myTeamDistance;
    }

    public EndDialogBean setMyTeamDistance(int myTeamDistance) {
        this.myTeamDistance = myTeamDistance;
        return this;
    }

    public String getDistanceTime() {
        return distanceTime;
    }

    public EndDialogBean setDistanceTime(String distanceTime) {
        this.distanceTime = distanceTime;
        return this;
    }

    public int getOpponentDistance() {
        return opponentDistance;
    }

    public EndDialogBean setOpponentDistance(int opponentDistance) {
        this.opponentDistance = opponentDistance;
        return this;
    }

    public String getOpponentDistanceTime() {
        return opponentDistanceTime;
    }

    public EndDialogBean setOpponentDistanceTime(String opponentDistanceTime) {
        this.opponentDistanceTime = opponentDistanceTime;
        return this;
    }

    public String getReward() {
        return reward;
    }

    public EndDialogBean setReward(String reward) {
        this.reward = reward;
        return this;
    }
}
