/*
 * Request contract that posts a user id and a competition id to a url.
 */
package com.renvato.social.persenter.match;

public interface TeamData {
    void  teamData(String url, String userid, String comid);
}
