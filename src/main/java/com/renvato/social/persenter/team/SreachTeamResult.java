/*
 * Receives the parsed search result, or null on parse or network failure.
 */
package com.renvato.social.persenter.team;

import com.renvato.social.model.aboutboll.TeamBean;

public interface SreachTeamResult {
    void sreachTeamResult(TeamBean bean);
}
