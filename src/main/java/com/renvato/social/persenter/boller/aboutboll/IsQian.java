/*
 * Contract for a request that sends a userid to a url.
 */
package com.renvato.social.persenter.boller.aboutboll;

public interface IsQian {
    void isQian(String url, String userid);
}
