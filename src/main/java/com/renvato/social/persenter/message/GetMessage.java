/*
 * Declares getMessage, posting a single user id to a URL.
 */
package com.renvato.social.persenter.message;

public interface GetMessage {
    void getMessage(String url, String userid);
}
