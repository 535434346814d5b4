/*
 * Callback that receives a ShoseBuyBean result.
 */
package com.renvato.social.persenter;

import com.renvato.social.persenter.store.ShoseBuyBean;

public interface ShoeBuyResult {
    void shoseBuyResult(ShoseBuyBean bean);
}
