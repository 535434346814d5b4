/*
 * Contract for a request that takes a url, a comid and a user id.
 */
package com.renvato.social.persenter.drawlots;

public interface DrawLots {
    void drawLosts(String url, String comid, String userId);
}
