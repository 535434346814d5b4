/*
 * Listener receiving the PayBean on success or null, plus the style sent with the request.
 */
package com.renvato.social.persenter.paymoney;

import com.renvato.social.model.pay.PayBean;

public interface PayResult {
      void payResult(PayBean payBean,String style);
}
