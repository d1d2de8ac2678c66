/*
 * Holds a star level's settings: the level number, its name, a reward multiple and a team member
 * count, all stored as given. Setters return this. Unset ints read 0 and starName reads null.
 */
package com.jalnerex.hybrid.data.pojo;

public class StarConfigPojo {
    private int rewardMultiple;
    private int teamStar;
    private String starName;
    /**
     * An int count with no range check; nothing here compares it with the size of any team list.
     */
    private int teamMember;

    public int getTeamMember() {
        return teamMember;
    }

    public StarConfigPojo setTeamMember(int teamMember) {
        this.teamMember = teamMember;
        return this;
    }

    public int getRewardMultiple() {
        return rewardMultiple;
    }

    public StarConfigPojo setRewardMultiple(int rewardMultiple) {
        this.rewardMultiple = rewardMultiple;
        return this;
    }

    public int getTeamStar() {
        return teamStar;
    }

    public StarConfigPojo setTeamStar(int teamStar) {
        this.teamStar = teamStar;
        return this;
    }

    public String getStarName() {
        return starName;
    }

    public StarConfigPojo setStarName(String starName) {
        this.starName = starName;
        return this;
    }
}
