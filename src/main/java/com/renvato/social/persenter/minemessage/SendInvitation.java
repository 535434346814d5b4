/*
 * Request contract taking a URL, a user id and a code.
 */
package com.renvato.social.persenter.minemessage;

public interface SendInvitation {
    void sendInvitation(String url, String userId,String code);
}
