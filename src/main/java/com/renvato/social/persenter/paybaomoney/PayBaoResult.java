/*
 * Listener taking a result string or null, plus the pay type string sent with the request.
 */
package com.renvato.social.persenter.paybaomoney;

public interface PayBaoResult {
    void rayBaoResult(String result,String pay);
}
