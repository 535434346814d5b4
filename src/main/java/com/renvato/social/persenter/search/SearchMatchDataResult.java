/*
 * Receives the parsed search result, or null on any failure.
 */
package com.renvato.social.persenter.search;

import com.renvato.social.model.match.PersonTeamBean;

public interface SearchMatchDataResult {
    void searchMatchDataResult(PersonTeamBean personTeamBean);
}
