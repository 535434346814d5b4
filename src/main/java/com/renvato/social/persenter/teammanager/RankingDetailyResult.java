/*
 * Callback for RankingDetailyBean; null means the request or code check failed.
 */
package com.renvato.social.persenter.teammanager;

import com.renvato.social.model.teammanager.RankingDetailyBean;

public interface RankingDetailyResult {
    void rankingDetailyResult(RankingDetailyBean bean);
}
