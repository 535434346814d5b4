/*
 * Contract for sending a captain id and a user id to an endpoint.
 */
package com.renvato.social.persenter.friendmessage;

public interface YaoQingTeam {
    public void yaoQingTeam(String url,String myUserId,String userId);
}
