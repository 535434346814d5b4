/*
 * Join-request contract; AddMatchImpl posts competitionId and userId to the url.
 */
package com.renvato.social.persenter.match;

public interface AddMatch {

    void AddMatch(String url, String competitionId, String userId);
}
