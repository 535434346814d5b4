/*
 * Receives the user's collection list, or null on any failure.
 */
package com.renvato.social.persenter.store;

import com.renvato.social.model.store.CollectionBean;

public interface CollectionResult {
    void collectionResult(CollectionBean collectionBean);
}
