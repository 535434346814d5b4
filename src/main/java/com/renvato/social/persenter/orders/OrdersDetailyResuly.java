/*
 * Receives loaded order details, or null when the request failed.
 */
package com.renvato.social.persenter.orders;

import com.renvato.social.model.orders.OrdersDetailyBean;

/**
 * @功能 订单详情
 */
public interface OrdersDetailyResuly {
    void ordersDetailyResult(OrdersDetailyBean ordersDetailyBean);
}
