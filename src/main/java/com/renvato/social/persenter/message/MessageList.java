/*
 * Declares messageList, taking a URL, a user id and a type.
 */
package com.renvato.social.persenter.message;

public interface MessageList {
    void messageList(String url, String userId, String type);
}
