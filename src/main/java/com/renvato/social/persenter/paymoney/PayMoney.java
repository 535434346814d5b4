/*
 * Declares a request taking a URL, user id, type and style strings.
 */
package com.renvato.social.persenter.paymoney;

public interface PayMoney {
        void payMoney(String url, String userid, String type, String style);
}
