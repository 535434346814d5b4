/*
 * Request contract taking a URL, an id string and an int selector.
 */
package com.renvato.social.persenter.match;

public interface MatchDetaily {
    void matchDetaily(String url, String officalId, int i);
}
