/*
 * Callback that receives the parsed BallerBean, or null when the request fails.
 */
package com.renvato.social.persenter.checkedballerbi;

import com.renvato.social.model.pay.BallerBean;

public interface BiResult {
    void biResult(BallerBean ballerBean);
}
