/*
 * Contract for asking, by user id, whether that user belongs to a team.
 */
package com.renvato.social.persenter.aboutboll;

/**
 * 是否拥有球队
 */

public interface HaveTam {
    void haveTeam(String url, String userId);
}
