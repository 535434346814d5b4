/*
 * Callback receiving a parsed PayInfoBean, or null on failure.
 */
package com.renvato.social.persenter.match;

import com.renvato.social.model.match.PayInfoBean;

public interface PayInfoResult {
    void payInfoResult(PayInfoBean infoBean);
}
