/*
 * Listener receiving the parsed BaseBean on success, or null otherwise.
 */
package com.renvato.social.persenter.paymoney;

import com.renvato.social.model.bean.BaseBean;

public interface PayBiResult {
    void payBiResult(BaseBean baseBean);
}
