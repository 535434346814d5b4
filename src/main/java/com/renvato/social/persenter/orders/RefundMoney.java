/*
 * Contract for refund requests carrying user, order, type and reason.
 */
package com.renvato.social.persenter.orders;

/**
 * @功能 退款
 */
public interface RefundMoney {
    void refundMoney(String url, String userid, String id, String type, String refundReason);
}
