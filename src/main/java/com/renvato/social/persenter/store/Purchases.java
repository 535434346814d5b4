package com.renvato.social.persenter.store;

/**
 * Places an order for a store item at url.
 */
public interface Purchases {
    void purchases(String url, String userid, String mallid, String paymode, String addressid, String payType, String orders, String couponid, String remarks, String productType, String ordersmoney);
}
