/*
 * Stores one comparison row as two parallel sets of fields: unsuffixed ones for the user and ones
 * ending in 2 for the compared user. The accessors come in matching pairs for each side. teamName,
 * playerId, teamName2 and playerId2 have setters but no getters, so readers use those public
 * fields directly. The class is not Parcelable.
 */
package com.renvato.social.model.teammanager;

/**
 * One row of the lineup comparison: a slot (position) with the user's player and, in the fields
 * ending in 2, the compared user's player.
 */
public class AllRankingDetailyBean {

    public String nameChs;
    public String teamName;
    public String photo;
    /**
     * playerId is an int while the other values are Strings, so a row that never had it set reads
     * 0.
     */
    public int playerId;
    /**
     * The score is a String here, whereas AllManagerBean keeps TotalScore as a float, so moving a
     * score between them needs a conversion.
     */
    public String totalScore;
    public String salary;
    /**
     * One position serves both players of the row, which is why there is no position2.
     */
    public String position;
    public String nameChs2;
    public String teamName2;
    public String photo2;
    public int playerId2;
    public String totalScore2;
    public String salary2;

    public String getNameChs() {
        return nameChs;
    }

    public void setNameChs(String nameChs) {
        this.nameChs = nameChs;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPlayerId(int playerId) {
        this.playerId = playerId;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * The second-user accessors mirror the first, and setting one side never changes the other.
     */
    public String getNameChs2() {
        return nameChs2;
    }

    public void setNameChs2(String nameChs2) {
        this.nameChs2 = nameChs2;
    }

    public void setTeamName2(String teamName2) {
        this.teamName2 = teamName2;
    }

    public String getPhoto2() {
        return photo2;
    }

    public void setPhoto2(String photo2) {
        this.photo2 = photo2;
    }

    public void setPlayerId2(int playerId2) {
        this.playerId2 = playerId2;
    }

    public String getTotalScore2() {
        return totalScore2;
    }

    public void setTotalScore2(String totalScore2) {
        this.totalScore2 = totalScore2;
    }

    public String getSalary2() {
        return salary2;
    }

    public void setSalary2(String salary2) {
        this.salary2 = salary2;
    }
}
