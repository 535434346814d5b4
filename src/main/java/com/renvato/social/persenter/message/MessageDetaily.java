/*
 * Declares messageDetaily, taking a URL, a user id and a type string.
 */
package com.renvato.social.persenter.message;

public interface MessageDetaily {
    void messageDetaily(String url, String userid, String type);
}
