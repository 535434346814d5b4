/*
 * Immutable-by-convention pair of content and week strings, set once through the constructor.
 */
package com.renvato.social.model.match;

public class SearchBean {
    public String content;
    public String week;

    public SearchBean(String content, String week) {
        this.content = content;
        this.week = week;
    }
}
