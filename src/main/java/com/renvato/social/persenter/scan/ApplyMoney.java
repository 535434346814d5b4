/*
 * Contract for posting an id and userid to a given URL.
 */
package com.renvato.social.persenter.scan;

public interface ApplyMoney {
    void applyMoney(String url, String id, String userid);
}
