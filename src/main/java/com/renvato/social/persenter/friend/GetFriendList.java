/*
 * Contract for requesting one page of friends with location and filter values.
 */
package com.renvato.social.persenter.friend;

public interface GetFriendList {
    void getFriendList(String url,String page,String pageSize,String userId,String x,String y,String seat,String move);
}
