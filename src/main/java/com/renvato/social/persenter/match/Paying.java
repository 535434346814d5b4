/*
 * Request contract posting user, competition and team ids to a URL.
 */
package com.renvato.social.persenter.match;

public interface Paying {
    void paying(String url, String userid, String comId, String teamId);
}
