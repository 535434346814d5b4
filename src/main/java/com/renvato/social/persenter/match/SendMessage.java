/*
 * Request contract that posts a message and a user list to a url.
 */
package com.renvato.social.persenter.match;

public interface SendMessage {
    void  sendMessage(String url,String msg, String userList);
}
