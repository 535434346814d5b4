/*
 * Callback receiving a parsed coupon list, or null when the request fails.
 */
package com.renvato.social.persenter.conpous;

import com.renvato.social.model.coupons.CouponsListBean;

public interface CouponsListResult {
    void couponsListResult(CouponsListBean couponsListBean);
}
