/*
 * Callback receiving a team id, an empty string, or an error message.
 */
package com.renvato.social.persenter.boller.aboutboll;

public interface HaveTeamResult {
    void haveTeamResult(String hasTeam);
}
