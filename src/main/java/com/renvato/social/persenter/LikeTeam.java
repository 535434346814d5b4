/*
 * Contract for posting a user id and a team id to a URL; LikeTeamImple implements it.
 */
package com.renvato.social.persenter;

public interface LikeTeam {
    void requstLike(String url, String userId, String teamId);
}
