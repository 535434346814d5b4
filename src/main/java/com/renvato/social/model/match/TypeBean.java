package com.renvato.social.model.match;

/**
 * One match of a list: start time (or a seat name), match type, picture url, match id and name.
 */
public class TypeBean {

    public String time;
    public int type;
    public String iconUrl;
    public int matchId;
    public String name;

    public TypeBean(String time, int type, String iconUrl, int matchId, String name) {
        this.time = time;
        this.type = type;
        this.iconUrl = iconUrl;
        this.matchId = matchId;
        this.name = name;
    }
}
