/*
 * Request contract posting an id and a round to a URL.
 */
package com.renvato.social.persenter.match;

public interface MatchPresso {
    void matchPresso(String url, String saishiID,String round);
}
