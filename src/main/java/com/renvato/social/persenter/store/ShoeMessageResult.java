/*
 * Receives the parsed shoe message bean, or null when the request failed.
 */
package com.renvato.social.persenter.store;

import com.renvato.social.model.store.ShoeMessageBean;

public interface ShoeMessageResult {
    void shoeMessageResult(ShoeMessageBean shoeMessageBean);
}
