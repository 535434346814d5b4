/*
 * Receives the parsed IsHaveShoeBean, or null when the request or the parsing failed.
 */
package com.renvato.social.persenter.store.shoefree;

import com.renvato.social.model.store.IsHaveShoeBean;

public interface ShoeVoucherResult {
    void shoeVoucherResult(IsHaveShoeBean isHaveShoeBean);
}
