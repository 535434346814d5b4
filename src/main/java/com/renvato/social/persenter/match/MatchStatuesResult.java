/*
 * Callback receiving a parsed status bean, or null on failure.
 */
package com.renvato.social.persenter.match;

import com.renvato.social.model.match.MatchStatuesBean;

public interface MatchStatuesResult {
    void matchStatuesResult(MatchStatuesBean matchStatuesBean);
}
