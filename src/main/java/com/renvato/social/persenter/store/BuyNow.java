package com.renvato.social.persenter.store;

/**
 * Places a buy-now order for a pair of shoes at url.
 */
public interface BuyNow {
    void buyNow(String url, String userId, String BallerShoppingid, String shoeSizeId, String number, String ExpectMoney, String EarnestMoney, String timeLimit, String ServiceMoney, String expressMoney, String income, String addressId, String shoeMarketPurId, String orders);
}
