/*
 * Contract taking a URL, page, boolean flag, coordinates and user id.
 */
package com.renvato.social.persenter.match;

public interface GfMatvh {
    void gfMatch(String url, String page, boolean type, String x, String y, String userid);
}
