/*
 * Receives the AddMatchBean, which AddMatchImpl delivers on its Handler's thread.
 */
package com.renvato.social.persenter.match;

import com.renvato.social.model.match.AddMatchBean;

public interface AddMatchResult {
    void addMatchREsult(AddMatchBean addMatchBean);
}
