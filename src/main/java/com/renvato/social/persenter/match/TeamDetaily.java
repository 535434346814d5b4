/*
 * Request contract that posts a user id and a team id to a url.
 */
package com.renvato.social.persenter.match;

public interface TeamDetaily {
    void  teamDetaily(String url, String userId, String teamId);
}
