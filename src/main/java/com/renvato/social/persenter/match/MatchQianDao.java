/*
 * Request contract sending competition, user and coordinates to a URL.
 */
package com.renvato.social.persenter.match;

public interface MatchQianDao {
    void matchQianDao(String url, String comId, String userId, String x, String y);
}
