/*
 * Listener that receives the list bean, or null on any failure.
 */
package com.renvato.social.persenter.match;

import com.renvato.social.model.match.PersonTeamBean;

public interface ScatMatchResult {
    void scatMatchResult(PersonTeamBean personTeamBean);
}
