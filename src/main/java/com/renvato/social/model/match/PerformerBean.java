/*
 * Mutable holder for one row that pairs two sides. Each side has a teamemblem, an id and a name,
 * suffixed 1 or 2, and the row also carries the bifen, status, time, itemType and zu strings. An
 * instance gets all its values at once from the constructor. Code can then read or replace them
 * through the getters and setters or, for the public fields, by direct access. ZmatchPressoBean
 * carries eight of these fields, leaving out time, itemType and zu.
 */
package com.renvato.social.model.match;

public class PerformerBean {
    /**
     * time and itemType have no public modifier, so code outside this package can reach them only
     * through getTime, getItemType and their setters, unlike the other nine fields.
     */
    String time;
    String itemType;
    public String bifen;
    public String teamemblem1;
    public int id1;
    public String teamemblem2;
    public int id2;
    public String name1;
    public String name2;
    public String status;
    public String zu;

    public String getZu() {
        return zu;
    }

    public void setZu(String zu) {
        this.zu = zu;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getBifen() {
        return bifen;
    }

    public void setBifen(String bifen) {
        this.bifen = bifen;
    }

    public String getTeamemblem1() {
        return teamemblem1;
    }

    public void setTeamemblem1(String teamemblem1) {
        this.teamemblem1 = teamemblem1;
    }

    public int getId1() {
        return id1;
    }

    public void setId1(int id1) {
        this.id1 = id1;
    }

    public String getTeamemblem2() {
        return teamemblem2;
    }

    public void setTeamemblem2(String teamemblem2) {
        this.teamemblem2 = teamemblem2;
    }

    public int getId2() {
        return id2;
    }

    public void setId2(int id2) {
        this.id2 = id2;
    }

    public String getName1() {
        return name1;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public String getName2() {
        return name2;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * This is the only constructor, so Java adds no no-argument one and every instance must be
     * built with all eleven values. Nine of the arguments are Strings in a fixed positional order,
     * so swapping name1 and name2, for example, still compiles and silently mislabels the sides.
     */
    public PerformerBean(String time, String itemType, String bifen, String teamemblem1, int id1, String teamemblem2, int id2, String name1, String name2, String status, String zu) {
        this.time = time;
        this.itemType = itemType;
        this.bifen = bifen;
        this.teamemblem1 = teamemblem1;
        this.id1 = id1;
        this.teamemblem2 = teamemblem2;
        this.id2 = id2;
        this.name1 = name1;
        this.name2 = name2;
        this.status = status;
        this.zu = zu;
    }
}
