/*
 * Receives the full brand list, or null when the request fails.
 */
package com.renvato.social.persenter.store;

import com.renvato.social.model.store.AllBrandBean;

public interface AllBrandListResult {
    void allBrandListResult(AllBrandBean allBrandBean);
}
