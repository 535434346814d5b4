/*
 * Request contract taking only a URL; JuanMoneyImple implements it.
 */
package com.renvato.social.persenter.minemessage;

public interface JuanMoney {
    void juanMoney(String url);
}
