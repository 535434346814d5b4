/*
 * Contract for posting a user list, user, team, card type and comId to a URL.
 */
package com.renvato.social.persenter.match;

public interface GfMatchApply {
    void gfMatchApply(String url, String userlist, String userId, String teamid,String cardType,String comId);
}
