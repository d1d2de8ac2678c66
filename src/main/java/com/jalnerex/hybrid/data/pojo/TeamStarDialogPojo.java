/*
 * Carries the text for a star level dialog: a title, a star name, a message and the level as an
 * int. Setters return this. teamStar repeats a value also held by GameIndexPojo and
 * StarConfigPojo, with no link kept between them.
 */
package com.jalnerex.hybrid.data.pojo;

public class TeamStarDialogPojo {
    private int teamStar;
    private String title;
    private String starName;
    private String starMsg;

    public int getTeamStar() {
        return teamStar;
    }

    public TeamStarDialogPojo setTeamStar(int teamStar) {
        this.teamStar = teamStar;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public TeamStarDialogPojo setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getStarName() {
        return starName;
    }

    public TeamStarDialogPojo setStarName(String starName) {
        this.starName = starName;
        return this;
    }

    public String getStarMsg() {
        return starMsg;
    }

    public TeamStarDialogPojo setStarMsg(String starMsg) {
        this.starMsg = starMsg;
        return this;
    }
}
