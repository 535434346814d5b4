package com.renvato.social.model.bean;

/**
 * One entry of the like/comment popup menu.
 */
public class ActionItem {

    public String title;

    public ActionItem(String title) {
        this.title = title;
    }
}
