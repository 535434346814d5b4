/*
 * Contract for requests that post a user id and an order id to a url.
 */
package com.renvato.social.persenter.orders;

/**
 * @功能 订单详情
 */
public interface OrdersDetaily {
    void ordersDetaily(String url, String userid, String id);
}
