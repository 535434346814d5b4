/*
 * Receives a parsed StoreBean together with an accompanying message string.
 */
package com.renvato.social.persenter.store;

import com.renvato.social.model.store.StoreBean;

public interface StoreDataResult {
    void storeDataResult(StoreBean storeBean, String msg);
}
