/*
 * Invitation resend contract; AgainSendImple posts userlist, userid and comid as given.
 */
package com.renvato.social.persenter.match;

public interface AgainSend {
    void againSend(String url, String userlist, String userid, String comid);
}
