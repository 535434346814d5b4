/*
 * Receives the ranking bean on code 20000, otherwise null.
 */
package com.renvato.social.persenter.teammanager;

import com.renvato.social.model.teammanager.MineRankingBean;

public interface GetMineRankingResult {
    void getMineRankingResult(MineRankingBean rankingBean);
}
