/*
 * Request contract posting team and user ids to a URL.
 */
package com.renvato.social.persenter.match;

public interface OutTeam {
    void outTeam(String url, String teamId, String userId);
}
