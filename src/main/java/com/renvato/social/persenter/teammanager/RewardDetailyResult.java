/*
 * Callback for RewardDetailyBean; null reports any failure.
 */
package com.renvato.social.persenter.teammanager;

import com.renvato.social.model.teammanager.RewardDetailyBean;

public interface RewardDetailyResult {
    void rewardDetailyResult(RewardDetailyBean bean);
}
