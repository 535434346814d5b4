/*
 * Follow contract; AttentionMatchImple posts competitionId and userId to the url.
 */
package com.renvato.social.persenter.match;

public interface AttentionMatch {

    void attentionMatch(String url, String competitionId, String userId);
}
