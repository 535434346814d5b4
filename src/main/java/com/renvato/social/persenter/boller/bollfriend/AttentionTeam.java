/*
 * Contract for posting a team id and a user id to a given URL.
 */
package com.renvato.social.persenter.boller.bollfriend;

//关注球队接口
public interface AttentionTeam {
    void attentionTeam(String url, String TeamId, String userId);
}
