/*
 * Request contract taking a URL and a user id; MineIntegralImple implements it.
 */
package com.renvato.social.persenter.minemessage;

public interface MineIntegral {
    void mineIntegral(String url, String userId);
}
