/*
 * Contract taking a URL and a single cid.
 */
package com.renvato.social.persenter.match;

public interface MatchBoll {
    void matchBoll(String url, String cid);
}
