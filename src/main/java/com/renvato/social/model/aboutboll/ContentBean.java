package com.renvato.social.model.aboutboll;

/**
 * One article tab: its title and the type code its list is fetched with.
 */
public class ContentBean {

    private String name;
    private int code;

    public ContentBean(String name, int code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }
}
