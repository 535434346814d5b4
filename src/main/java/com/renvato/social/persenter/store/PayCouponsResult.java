/*
 * Receives the coupon purchase response, or null on failure.
 */
package com.renvato.social.persenter.store;

import com.renvato.social.model.bean.BaseBean;

public interface PayCouponsResult {
    void payCouponsResult(BaseBean baseBean);
}
