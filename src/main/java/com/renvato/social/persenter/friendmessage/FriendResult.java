/*
 * Callback receiving a raw response string, or null on network failure.
 */
package com.renvato.social.persenter.friendmessage;

public interface FriendResult {
    void friendResult(String result);
}
