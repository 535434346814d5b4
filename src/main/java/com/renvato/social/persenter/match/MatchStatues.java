/*
 * Request contract posting one competition id to a URL.
 */
package com.renvato.social.persenter.match;

public interface MatchStatues {
    void matchStatues(String url, String comId);
}
