/*
 * Contract for requesting a typed page of entries for a user.
 */
package com.renvato.social.persenter.friendmessage;

public interface FriendSpecimens {
    public void friendSpecimens(String url,String page,String pageSiZe,String mUserId,String userId,String type);
}
