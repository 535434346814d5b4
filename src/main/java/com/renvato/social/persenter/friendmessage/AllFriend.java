package com.renvato.social.persenter.friendmessage;

/**
 * Fetches friends filtered by nickName, sending x and y with the form.
 */
public interface AllFriend {
    public void allFriend(String url,String x,String y,String userId,String nickName);
}
