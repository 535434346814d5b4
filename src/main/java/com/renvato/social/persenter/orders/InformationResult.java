/*
 * Receives order information: the bean with a success message, or null with a failure message.
 */
package com.renvato.social.persenter.orders;

import com.renvato.social.model.orders.OrdersInformationBean;

/**
 * @功能 订单信息回调
 */
public interface InformationResult {
    void informationResult(OrdersInformationBean ordersInformationBean, String message);
}
