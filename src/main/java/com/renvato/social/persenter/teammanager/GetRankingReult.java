/*
 * Callback taking a ranking bean on success, or null on any failure.
 */
package com.renvato.social.persenter.teammanager;

import com.renvato.social.model.teammanager.RandkingBean;

public interface GetRankingReult {
    void getRankingResult(RandkingBean bean);
}
