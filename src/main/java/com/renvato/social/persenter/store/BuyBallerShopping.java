/*
 * Declares the call that places an order with delivery details and remarks.
 */
package com.renvato.social.persenter.store;

public interface BuyBallerShopping {
    void buyBallerShopping(String url, String userid, String bid, String name, String address, String remarks);
}
