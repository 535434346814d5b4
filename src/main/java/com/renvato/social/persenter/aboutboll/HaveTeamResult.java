/*
 * Receives a team id, an empty string, or an error text.
 */
package com.renvato.social.persenter.aboutboll;

public interface HaveTeamResult {
    void haveTeamResult(String teamId);
}
