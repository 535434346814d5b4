package com.renvato.social.model;

/**
 * The image url of one buyable match card.
 */
public class MatchIconBean {

    public String icon;

    public MatchIconBean(String icon) {
        this.icon = icon;
    }
}
