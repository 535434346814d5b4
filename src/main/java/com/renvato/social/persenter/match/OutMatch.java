/*
 * Request contract posting team, user and competition ids to a URL.
 */
package com.renvato.social.persenter.match;

public interface OutMatch {
    void outMatch(String url, String teamId, String userId, String comId);
}
