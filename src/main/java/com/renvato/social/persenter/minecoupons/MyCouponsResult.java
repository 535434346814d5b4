/*
 * Callback receiving a CouponsBean, or null whenever MyCouponsImple's request fails.
 */
package com.renvato.social.persenter.minecoupons;

import com.renvato.social.model.mine.CouponsBean;

public interface MyCouponsResult {
    void myCouponsResult(CouponsBean couponsBean);
}
