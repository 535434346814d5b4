/*
 * Pairs a weburl string with an icon typed as Object, so callers may store any kind of value
 * there.
 */
package com.renvato.social.model.aboutboll;

public class BannerIconBean {
    public Object iconurl;
    public String weburl;

    public BannerIconBean(Object iconurl, String weburl) {
        this.iconurl = iconurl;
        this.weburl = weburl;
    }
}
