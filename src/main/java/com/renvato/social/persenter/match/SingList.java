/*
 * Request contract that posts one match id to a url.
 */
package com.renvato.social.persenter.match;

public interface SingList {
    void  singList(String url, String matchId);
}
