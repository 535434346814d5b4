/*
 * Contract for requesting a user's coupons, filtered by a status value.
 */
package com.renvato.social.persenter.conpous;

public interface CouponsList {
    void couponsList(String url, String userid, String status);
}
