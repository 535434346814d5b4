/*
 * Contract for requesting one page of data for a user, with the caller's id.
 */
package com.renvato.social.persenter.friendmessage;

public interface FriendMessage {
    void friendMessage(String uerl,String userId,String myId,String page);
}
