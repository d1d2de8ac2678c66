/*
 * Holds one snapshot of a competition screen's figures: power, the distances of both teams, the
 * bonus pool, the end time and a nested EndDialogBean. Every setter stores its argument and
 * returns this, so all values can be set in one chained expression. Nothing is computed or checked
 * here.
 */
package com.jalnerex.hybrid.data.pojo;

public class CompetitionSitePojo {
    private int opponentNumber;
    /**
     * Shares the EndDialogBean type with GameIndexPojo. It stays null until setEndDialog is
     * called, so readers must check it before use.
     */
    private EndDialogBean endDialog;
    private int everyPower; //探索新的区域可获得的能量
    private int currentPower; //当前能量
    private int playerId;
    /**
     * teamDistance, opponentDistance and myTeamDistance are plain ints with no link enforced
     * between them. Any comparison of the two teams' distances is left to callers.
     */
    private int teamDistance; //我的团队在比赛频道的距离
    private int opponentDistance; //对手团队在比赛频道的距离
    private int myTeamDistance; //我的团队在主线游戏中的距离
    private int currentBonusPool; //奖金池
    /**
     * Kept as an unparsed String, so its format is whatever the setter received.
     */
    private String activityEndTime; //活动结束时间

    public int getOpponentNumber() {
        return opponentNumber;
    }

    public CompetitionSitePojo setOpponentNumber(int opponentNumber) {
        this.opponentNumber = opponentNumber;
        return this;
    }

    public EndDialogBean getEndDialog() {
        return endDialog;
    }

    public CompetitionSitePojo setEndDialog(EndDialogBean endDialog) {
        this.endDialog = endDialog;
        return this;
    }

    public int getEveryPower() {
        return everyPower;
    }

    public CompetitionSitePojo setEveryPower(int everyPower) {
        this.everyPower = everyPower;
        return this;
    }

    public int getCurrentPower() {
        return currentPower;
    }

    public CompetitionSitePojo setCurrentPower(int currentPower) {
        this.currentPower = currentPower;
        return this;
    }

    public int getPlayerId() {
        return playerId;
    }

    public CompetitionSitePojo setPlayerId(int playerId) {
        this.playerId = playerId;
        return this;
    }

    public int getTeamDistance() {
        return teamDistance;
    }

    public CompetitionSitePojo setTeamDistance(int teamDistance) {
        this.teamDistance = teamDistance;
        return this;
    }

    public int getOpponentDistance() {
        return opponentDistance;
    }

    public CompetitionSitePojo setOpponentDistance(int opponentDistance) {
        this.opponentDistance = opponentDistance;
        return this;
    }

    public int getMyTeamDistance() {
        return myTeamDistance;
    }

    public CompetitionSitePojo setMyTeamDistance(int myTeamDistance) {
        this.myTeamDistance = myTeamDistance;
        return this;
    }

    public int getCurrentBonusPool() {
        return currentBonusPool;
    }

    public CompetitionSitePojo setCurrentBonusPool(int currentBonusPool) {
        this.currentBonusPool = currentBonusPool;
        return this;
    }

    public String getActivityEndTime() {
        return activityEndTime;
    }

    /**
     * Like the other setters here, it returns this rather than void, so it can end a chain.
     */
    public CompetitionSitePojo setActivityEndTime(String activityEndTime) {
        this.activityEndTime = activityEndTime;
        return this;
    }
}
