package com.renvato.social.persenter.paymoney;

/**
 * Declares a request that takes a URL plus orders, type, user id and order amount strings.
 */
public interface PayBi {
    void payBi(String url, String orders, String type, String userid, String ordersmoney);
}
