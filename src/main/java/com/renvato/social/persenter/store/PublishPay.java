package com.renvato.social.persenter.store;

/**
 * Publishes a buying offer for a pair of shoes at url.
 */
public interface PublishPay {
    void publishPay(String url, String userId, String BallerShoppingid, String shoeSizeId, String number, String ExpectMoney, String EarnestMoney, String ServiceMoney, String expressMoney, String income, String addressId, String timeLimit, String orders);
}
