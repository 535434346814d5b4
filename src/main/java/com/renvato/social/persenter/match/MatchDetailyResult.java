/*
 * Callback receiving a parsed competition detail bean, or null on failure.
 */
package com.renvato.social.persenter.match;

import com.renvato.social.model.match.MatchMessageBean;

public interface MatchDetailyResult {
    void matchDetailyResult(MatchMessageBean matchMessageBean);
}
