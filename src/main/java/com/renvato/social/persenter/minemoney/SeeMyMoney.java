/*
 * Declares a request that posts a user id to a given URL.
 */
package com.renvato.social.persenter.minemoney;

public interface SeeMyMoney {
    void seeMyMoney(String url,String userid);
}
