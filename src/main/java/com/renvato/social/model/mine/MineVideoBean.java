/*
 * Pairs a url and a title, both set by the only constructor.
 */
package com.renvato.social.model.mine;

public class MineVideoBean {

    public String url;

    public String title;

    public MineVideoBean(String url, String title) {
        this.url = url;
        this.title = title;
    }

}
