/*
 * Callback for PlayerMessageBean; null covers network, parse and code failures.
 */
package com.renvato.social.persenter.teammanager;

import com.renvato.social.model.teammanager.PlayerMessageBean;

public interface PlayerMessageResult {
    void playerMessageResult(PlayerMessageBean bean);
}
