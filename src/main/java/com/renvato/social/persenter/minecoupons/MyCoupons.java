/*
 * Request contract taking an endpoint URL and a user id; MyCouponsImple implements it.
 */
package com.renvato.social.persenter.minecoupons;

public interface MyCoupons {
    void myCoupons(String url, String userId);
}
