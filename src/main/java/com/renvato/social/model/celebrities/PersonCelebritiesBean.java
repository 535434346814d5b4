package com.renvato.social.model.celebrities;

/**
 * One card of the top-players pager: picture, name, title (wang, e.g. "MVP") and the user or
 * team id it opens.
 */
public class PersonCelebritiesBean {

    public String icon;
    public String name;
    public String wang;
    public String userid;

    public PersonCelebritiesBean(String icon, String name, String wang, String userid) {
        this.icon = icon;
        this.name = name;
        this.wang = wang;
        this.userid = userid;
    }
}
