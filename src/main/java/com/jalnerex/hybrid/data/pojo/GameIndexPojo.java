/*
 * Gathers the state of a team competition's index view in one mutable object: team identity and
 * members, match and game status codes, power and bonus figures as Strings, star level data, rule
 * texts, an invite list and the end dialog. It nests StarConfigPojo, TeamStarDialogPojo,
 * TeamRulePojo and EndDialogBean, and holds lists of InvitePojo and TeamMatePojo. None of these
 * are created here, so each stays null until its setter runs. All setters return this, letting a
 * caller fill the object in one chain.
 */
package com.jalnerex.hybrid.data.pojo;

import java.util.List;

public class GameIndexPojo {
    /**
     * Kept as a String, so any count must be parsed before arithmetic.
     */
    private String activityMemberNum;
    /**
     * The list is stored by reference: setInviteLists keeps the caller's list object and
     * getInviteLists hands that same object back, so changes made through either side are shared.
     */
    private List<InvitePojo> inviteLists;
    /**
     * The only field named with an underscore. Its getter and setter carry the same underscore
     * (getIndex_images, setIndex_images), so renaming the field means renaming both.
     */
    private String index_images;
    private int indexStatus;
    /**
     * teamStar also appears in StarConfigPojo and TeamStarDialogPojo. The three copies are set
     * independently and nothing here keeps them equal.
     */
    private int teamStar;
    /**
     * Stored as given; its texts are reached through the rule1 to rule7 getters of TeamRulePojo.
     */
    private TeamRulePojo teamRule;
    private StarConfigPojo starConfig;
    private TeamStarDialogPojo teamStarDialog;
    private int status;
    /**
     * A bare int with no codes listed here. EndDialogBean has a field of the same name whose
     * comment lists 0, 1 and 2, but nothing links the two.
     */
    private int distanceStatus; //当前距比赛
    private String myGameRecordUrl;
    /**
     * maxGiveMoney is a String, so any limit compared against it must be parsed first.
     */
    private String maxGiveMoney; //最大赠送金额
    /**
     * Being a String, its sign is carried in the text, and a caller must parse it before comparing
     * it with zero.
     */
    private String distanceDiff; //距离差(正数表超出对手)
    private int matchTime; //当前是第xx次匹配
    /**
     * Stored by reference like inviteLists. Each TeamMatePojo carries its own playerType, separate
     * from this object's playerType.
     */
    private List<TeamMatePojo> teamMates;
    private String invitePower; //主线瓶颈邀请提示
    private String activityEndTime; //结束时间
    private EndDialogBean endDialog;
    /**
     * Codes 1 and 2 are listed; an unset value reads as 0, which is neither.
     */
    private int leaderType; //1队长2队员
    private int canDropTeam; //1能解散
    private int matchStatus; //匹配状态
    /**
     * Like leaderType, an unset value reads 0, which is outside the two listed codes.
     */
    private int gameStatus; //比赛状态 1进行中 2结束
    private int matchNumber;
    private int playerType; //玩家类型
    private String teamId;
    private String teamName;
    private String teamImageUrl;
    /**
     * selectPlayerUrl, myGameRecordUrl, userImageUrl and teamImageUrl are held as plain Strings
     * with no check on their form.
     */
    private String selectPlayerUrl; //选择战队Url
    private String userImageUrl;
    private String userName;
    /**
     * currentPower, currentBonusPool and teamCurrentPower are Strings here, while
     * CompetitionSitePojo keeps currentPower and currentBonusPool as ints. Moving a value between
     * the two needs parsing or formatting.
     */
    private String currentPower; //当前用户能量特数
    private String currentBonusPool; //奖金池金额
    private String teamCurrentPower; //队伍中当前玩家总能量值
    /**
     * An int used as a flag, while firstOpen is a boolean. No values are listed, so which ints
     * show the dot is decided by callers.
     */
    private int showRedDot; //是否显示领取能量红点
    /**
     * Defaults to false until setFirstOpen(true) is called. Its getter is isFirstOpen, following
     * the boolean naming form.
     */
    private boolean firstOpen; //第一次进入
    private String starName;
    private String starReward;
    /**
     * When unset, this reads 0, the code its comment gives for having a team, so a missing value
     * looks like the team case.
     */
    private int hasTeam; //0有队伍，1无队伍

    public String getIndex_images() {
        return index_images;
    }

    public GameIndexPojo setIndex_images(String index_images) {
        this.index_images = index_images;
        return this;
    }

    public int getIndexStatus() {
        return indexStatus;
    }

    public GameIndexPojo setIndexStatus(int indexStatus) {
        this.indexStatus = indexStatus;
        return this;
    }

    public boolean isFirstOpen() {
        return firstOpen;
    }

    public GameIndexPojo setFirstOpen(boolean firstOpen) {
        this.firstOpen = firstOpen;
        return this;
    }

    public String getStarName() {
        return starName;
    }

    public GameIndexPojo setStarName(String starName) {
        this.starName = starName;
        return this;
    }

    public String getStarReward() {
        return starReward;
    }

    public GameIndexPojo setStarReward(String starReward) {
        this.starReward = starReward;
        return this;
    }

    public int getTeamStar() {
        return teamStar;
    }

    public GameIndexPojo setTeamStar(int teamStar) {
        this.teamStar = teamStar;
        return this;
    }

    public StarConfigPojo getStarConfig() {
        return starConfig;
    }

    public GameIndexPojo setStarConfig(StarConfigPojo starConfig) {
        this.starConfig = starConfig;
        return this;
    }

    public TeamStarDialogPojo getTeamStarDialog() {
        return teamStarDialog;
    }

    public GameIndexPojo setTeamStarDialog(TeamStarDialogPojo teamStarDialog) {
        this.teamStarDialog = teamStarDialog;
        return this;
    }

    public String getInvitePower() {
        return invitePower;
    }

    public GameIndexPojo setInvitePower(String invitePower) {
        this.invitePower = invitePower;
        return this;
    }

    public String getActivityMemberNum() {
        return activityMemberNum;
    }

    public GameIndexPojo setActivityMemberNum(String activityMemberNum) {
        this.activityMemberNum = activityMemberNum;
        return this;
    }

    public String getMaxGiveMoney() {
        return maxGiveMoney;
    }

    public GameIndexPojo setMaxGiveMoney(String maxGiveMoney) {
        this.maxGiveMoney = maxGiveMoney;
        return this;
    }

    public int getStatus() {
        return status;
    }

    public GameIndexPojo setStatus(int status) {
        this.status = status;
        return this;
    }

    public TeamRulePojo getTeamRule() {
        return teamRule;
    }

    public GameIndexPojo setTeamRule(TeamRulePojo teamRule) {
        this.teamRule = teamRule;
        return this;
    }

    public int getDistanceStatus() {
        return distanceStatus;
    }

    public GameIndexPojo setDistanceStatus(int distanceStatus) {
        this.distanceStatus = distanceStatus;
        return this;
    }

    public String getDistanceDiff() {
        return distanceDiff;
    }

    public GameIndexPojo setDistanceDiff(String distanceDiff) {
        this.distanceDiff = distanceDiff;
        return this;
    }

    /**
     * Returns the stored list itself, or null if none was set.
     */
    public List<InvitePojo> getInviteLists() {
        return inviteLists;
    }

    public GameIndexPojo setInviteLists(List<InvitePojo> inviteLists) {
        this.inviteLists = inviteLists;
        return this;
    }

    public List<TeamMatePojo> getTeamMates() {
        return teamMates;
    }

    public GameIndexPojo setTeamMates(List<TeamMatePojo> teamMates) {
        this.teamMates = teamMates;
        return this;
    }

    public int getMatchTime() {
        return matchTime;
    }

    public GameIndexPojo setMatchTime(int matchTime) {
        this.matchTime = matchTime;
        return this;
    }

    public String getActivityEndTime() {
        return activityEndTime;
    }

    public GameIndexPojo setActivityEndTime(String activityEndTime) {
        this.activityEndTime = activityEndTime;
        return this;
    }

    public EndDialogBean getEndDialog() {
        return endDialog;
    }

    public GameIndexPojo setEndDialog(EndDialogBean endDialog) {
        this.endDialog = endDialog;
        return this;
    }

    public int getLeaderType() {
        return leaderType;
    }

    public GameIndexPojo setLeaderType(int leaderType) {
        this.leaderType = leaderType;
        return this;
    }

    public int getCanDropTeam() {
        return canDropTeam;
    }

    public GameIndexPojo setCanDropTeam(int canDropTeam) {
        this.canDropTeam = canDropTeam;
        return this;
    }

    public int getMatchStatus() {
        return matchStatus;
    }

    public GameIndexPojo setMatchStatus(int matchStatus) {
        this.matchStatus = matchStatus;
        return this;
    }

    public int getGameStatus() {
        return gameStatus;
    }

    public GameIndexPojo setGameStatus(int gameStatus) {
        this.gameStatus = gameStatus;
        return this;
    }

    public int getMatchNumber() {
        return matchNumber;
    }

    public GameIndexPojo setMatchNumber(int matchNumber) {
        this.matchNumber = matchNumber;
        return this;
    }

    public int getPlayerType() {
        return playerType;
    }

    public GameIndexPojo setPlayerType(int playerType) {
        this.playerType = playerType;
        return this;
    }

    public String getTeamId() {
        return teamId;
    }

    public GameIndexPojo setTeamId(String teamId) {
        this.teamId = teamId;
        return this;
    }

    public String getTeamName() {
        return teamName;
    }

    public GameIndexPojo setTeamName(String teamName) {
        this.teamName = teamName;
        return this;
    }

    public String getTeamImageUrl() {
        return teamImageUrl;
    }

    public GameIndexPojo setTeamImageUrl(String teamImageUrl) {
        this.teamImageUrl = teamImageUrl;
        return this;
    }

    public String getTeamCurrentPower() {
        return teamCurrentPower;
    }

    public GameIndexPojo setTeamCurrentPower(String teamCurrentPower) {
        this.teamCurrentPower = teamCurrentPower;
        return this;
    }

    public String getMyGameRecordUrl() {
        return myGameRecordUrl;
    }

    public GameIndexPojo setMyGameRecordUrl(String myGameRecordUrl) {
        this.myGameRecordUrl = myGameRecordUrl;
        return this;
    }

    public String getSelectPlayerUrl() {
        return selectPlayerUrl;
    }

    public GameIndexPojo setSelectPlayerUrl(String selectPlayerUrl) {
        this.selectPlayerUrl = selectPlayerUrl;
        return this;
    }

    public String getUserImageUrl() {
        return userImageUrl;
    }

    public GameIndexPojo setUserImageUrl(String userImageUrl) {
        this.userImageUrl = userImageUrl;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public GameIndexPojo setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getCurrentPower() {
        return currentPower;
    }

    public GameIndexPojo setCurrentPower(String currentPower) {
        this.currentPower = currentPower;
        return this;
    }

    public String getCurrentBonusPool() {
        return currentBonusPool;
    }

    public GameIndexPojo setCurrentBonusPool(String currentBonusPool) {
        this.currentBonusPool = currentBonusPool;
        return this;
    }

    public int getShowRedDot() {
        return showRedDot;
    }

    public GameIndexPojo setShowRedDot(int showRedDot) {
        this.showRedDot = showRedDot;
        return this;
    }

    public int getHasTeam() {
        return hasTeam;
    }

    public GameIndexPojo setHasTeam(int hasTeam) {
        this.hasTeam = hasTeam;
        return this;
    }
}
