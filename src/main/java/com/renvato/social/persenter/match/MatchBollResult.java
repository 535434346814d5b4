/*
 * Callback receiving a parsed competition entry list, or null on failure.
 */
package com.renvato.social.persenter.match;

import com.renvato.social.model.boller.MatchBollBean;

public interface MatchBollResult {
    void matchBollResult(MatchBollBean matchBollBean);
}
