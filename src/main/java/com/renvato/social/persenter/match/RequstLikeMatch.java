/*
 * Request contract that posts a competition id and a user id to a url.
 */
package com.renvato.social.persenter.match;

public interface  RequstLikeMatch {
    void  requstLikeMatch(String url, String competitionId, String userId);
}
