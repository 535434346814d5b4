/*
 * Contract for posting a team id and a user id to a URL.
 */
package com.renvato.social.persenter.bollfriend;

public interface AttentionTeam {
    void attentionTeam(String url,String teamId,String userId);
}
