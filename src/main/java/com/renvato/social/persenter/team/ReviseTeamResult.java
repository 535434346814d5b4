/*
 * Receives revise data on code 20000, otherwise null.
 */
package com.renvato.social.persenter.team;

import com.renvato.social.model.team.ReviseBean;

public interface ReviseTeamResult {
    void reviseTeamResult(ReviseBean.DataBean bean);
}
