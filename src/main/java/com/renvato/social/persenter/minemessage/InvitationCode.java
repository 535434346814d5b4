/*
 * Request contract taking a URL and a user id; InvitationCodeImple implements it.
 */
package com.renvato.social.persenter.minemessage;

public interface InvitationCode {
    void invitationCode(String url, String userId);
}
