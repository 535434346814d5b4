/*
 * Receives one page of market listings, or null on failure.
 */
package com.renvato.social.persenter.store;

import com.renvato.social.model.store.FreedMarketBean;

public interface FreedMarketResult {
    void freedMarketResult(FreedMarketBean freedMarketBean);
}
