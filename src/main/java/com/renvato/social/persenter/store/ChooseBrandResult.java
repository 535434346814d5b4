/*
 * Receives the brands to choose from, or null on failure.
 */
package com.renvato.social.persenter.store;

import com.renvato.social.model.store.AllBrandBean;

public interface ChooseBrandResult {
    void chooseBrandResult(AllBrandBean allBrandBean);
}
