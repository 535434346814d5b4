/*
 * Callback receiving a response code string, or null on failure.
 */
package com.renvato.social.persenter.scan;

public interface MoneyRequsetResult {
    void moneyRequsetResult(String msg);
}
