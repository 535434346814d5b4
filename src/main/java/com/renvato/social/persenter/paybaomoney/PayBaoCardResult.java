/*
 * Listener receiving a result string, or null, together with the pay type the request was sent
 * with.
 */
package com.renvato.social.persenter.paybaomoney;

public interface PayBaoCardResult {
    void payBaoCardResult(String result,String payType);
}
