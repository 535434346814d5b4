/*
 * Receives a parsed ShoeSizeBean, with no error or message argument.
 */
package com.renvato.social.persenter.store;

import com.renvato.social.model.store.ShoeSizeBean;

public interface ShoeSizeResult {
    void shoeSizeResult(ShoeSizeBean shoeSizeBean);
}
